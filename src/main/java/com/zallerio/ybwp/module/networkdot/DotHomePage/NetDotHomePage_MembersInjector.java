/*
 * Sets NetDotHomePage's package-visible mPresenter field from a presenter provider; both
 * injectMembers and the static injectMPresenter do nothing but assign that field.
 */
package com.zallerio.ybwp.module.networkdot.DotHomePage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDotHomePage_MembersInjector implements MembersInjector<NetDotHomePage> {
  private final Provider<NetDotHomePresenter> mPresenterProvider;

  public NetDotHomePage_MembersInjector(Provider<NetDotHomePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetDotHomePage> create(Provider<NetDotHomePresenter> mPresenterProvider) {  
    return new NetDotHomePage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetDotHomePage instance) {  
    // A presenter is requested from the provider for each injection; attaching it to the page is
    // left to the page itself.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NetDotHomePage instance, NetDotHomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
