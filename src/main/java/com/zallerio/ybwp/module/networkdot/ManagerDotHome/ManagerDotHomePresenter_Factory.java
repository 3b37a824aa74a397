/*
 * Creates ManagerDotHomePresenter instances for injection. get and provideInstance build a new
 * presenter on every call and set its mApi from the Api provider.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDotHome;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerDotHomePresenter_Factory implements Factory<ManagerDotHomePresenter> {
  private final Provider<Api> mApiProvider;

  public ManagerDotHomePresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ManagerDotHomePresenter get() {
    return provideInstance(mApiProvider);
  }

  public static ManagerDotHomePresenter provideInstance(Provider<Api> mApiProvider) {
    ManagerDotHomePresenter instance = new ManagerDotHomePresenter();
    // mApi is declared on BaseActivityPresent, so that class's injector is the one that sets it.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ManagerDotHomePresenter_Factory create(Provider<Api> mApiProvider) {
    return new ManagerDotHomePresenter_Factory(mApiProvider);
  }

  /**
   * Builds a presenter without setting mApi, which then has to be injected separately.
   */
  public static ManagerDotHomePresenter newManagerDotHomePresenter() {
    return new ManagerDotHomePresenter();
  }
}
