/*
 * Creates the presenter and injects its api field. get and provideInstance build a new presenter
 * on every call and set mApi through the base presenter's injector, while newDotVisitRecordPresent
 * only runs the constructor and leaves mApi unset. create wraps a provider into a factory.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotVisitRecordPresent_Factory implements Factory<DotVisitRecordPresent> {
  private final Provider<Api> mApiProvider;

  public DotVisitRecordPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DotVisitRecordPresent get() {
    return provideInstance(mApiProvider);
  }

  public static DotVisitRecordPresent provideInstance(Provider<Api> mApiProvider) {
    DotVisitRecordPresent instance = new DotVisitRecordPresent();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DotVisitRecordPresent_Factory create(Provider<Api> mApiProvider) {
    return new DotVisitRecordPresent_Factory(mApiProvider);
  }

  public static DotVisitRecordPresent newDotVisitRecordPresent() {
    return new DotVisitRecordPresent();
  }
}
