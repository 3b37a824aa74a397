/*
 * Sets the inherited mApi field on an existing ManagerDotHomePresenter, taking an Api from the
 * provider on each injectMembers call. The presenter declares no injected fields of its own, so
 * mApi is the only member this fills.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDotHome;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerDotHomePresenter_MembersInjector
    implements MembersInjector<ManagerDotHomePresenter> {
  private final Provider<Api> mApiProvider;

  public ManagerDotHomePresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ManagerDotHomePresenter> create(Provider<Api> mApiProvider) {
    return new ManagerDotHomePresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ManagerDotHomePresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
