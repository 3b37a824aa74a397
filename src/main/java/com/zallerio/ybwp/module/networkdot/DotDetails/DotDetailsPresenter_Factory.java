/*
 * Builds DotDetailsPresenter instances for Dagger. get() creates a presenter with the no-argument
 * constructor and then puts the Api from the provider into the inherited mApi field.
 * newDotDetailsPresenter skips that step, so the presenter it returns has no Api set.
 */
package com.zallerio.ybwp.module.networkdot.DotDetails;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotDetailsPresenter_Factory implements Factory<DotDetailsPresenter> {
  private final Provider<Api> mApiProvider;

  public DotDetailsPresenter_Factory(Provider<Api> mApiProvider) {  
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DotDetailsPresenter get() {  
    return provideInstance(mApiProvider);
  }

  public static DotDetailsPresenter provideInstance(Provider<Api> mApiProvider) {
    DotDetailsPresenter instance = new DotDetailsPresenter();
    // The provider is asked for an Api once per new presenter; whether instances share one Api
    // depends on the provider's scope.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DotDetailsPresenter_Factory create(Provider<Api> mApiProvider) {  
    return new DotDetailsPresenter_Factory(mApiProvider);
  }

  public static DotDetailsPresenter newDotDetailsPresenter() {  
    return new DotDetailsPresenter();
  }
}
