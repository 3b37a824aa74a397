/*
 * Builds DotInfoPresenter instances. provideInstance constructs one and then sets its mApi from
 * the Api provider, so each get() yields a new presenter with its API in place.
 * newDotInfoPresenter only constructs, leaving mApi to be set separately.
 */
package com.zallerio.ybwp.module.networkdot.DotBaseInfo;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotInfoPresenter_Factory implements Factory<DotInfoPresenter> {
  private final Provider<Api> mApiProvider;

  public DotInfoPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DotInfoPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static DotInfoPresenter provideInstance(Provider<Api> mApiProvider) {
    DotInfoPresenter instance = new DotInfoPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DotInfoPresenter_Factory create(Provider<Api> mApiProvider) {
    return new DotInfoPresenter_Factory(mApiProvider);
  }

  public static DotInfoPresenter newDotInfoPresenter() {
    return new DotInfoPresenter();
  }
}
