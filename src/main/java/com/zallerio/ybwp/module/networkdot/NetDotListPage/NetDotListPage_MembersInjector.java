/*
 * Fills the presenter field of a NetDotListPage from a stored Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectMPresenter, which writes the
 * package-private field directly; create and the constructor only keep the provider.
 */
package com.zallerio.ybwp.module.networkdot.NetDotListPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDotListPage_MembersInjector implements MembersInjector<NetDotListPage> {
  private final Provider<NetDotListPresenter> mPresenterProvider;

  public NetDotListPage_MembersInjector(Provider<NetDotListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetDotListPage> create(
      Provider<NetDotListPresenter> mPresenterProvider) {
    return new NetDotListPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetDotListPage instance) {
    // A new get() on each injection leaves the choice of sharing or creating instances to the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NetDotListPage instance, NetDotListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
