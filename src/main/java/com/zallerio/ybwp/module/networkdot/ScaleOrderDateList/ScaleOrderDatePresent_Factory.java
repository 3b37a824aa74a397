/*
 * Builds ScaleOrderDatePresent instances for the dependency container. get and provideInstance
 * construct the presenter and then set its inherited Api through the base-class injector, so
 * loadData can reach mApi. newScaleOrderDatePresent constructs one without setting that field.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderDateList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScaleOrderDatePresent_Factory
    implements
      Factory<ScaleOrderDatePresent> {
  private final Provider<Api> mApiProvider;

  public ScaleOrderDatePresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public ScaleOrderDatePresent get() {
    return provideInstance(mApiProvider);
  }

  public static ScaleOrderDatePresent provideInstance(Provider<Api> mApiProvider) {
    ScaleOrderDatePresent instance = new ScaleOrderDatePresent();
    // mApi must be set before loadData runs, because loadData calls mApi directly.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static ScaleOrderDatePresent_Factory create(Provider<Api> mApiProvider) {
    return new ScaleOrderDatePresent_Factory(mApiProvider);
  }

  public static ScaleOrderDatePresent newScaleOrderDatePresent() {
    return new ScaleOrderDatePresent();
  }
}
