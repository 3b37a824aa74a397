/*
 * Builds WorkplacePresent instances for injection. get and provideInstance create one with the
 * no-argument constructor and then set its inherited api field from the provider.
 * newWorkplacePresent returns one without setting the api. create only wraps the provider, which
 * is first read when get is called.
 */
package com.zallerio.ybwp.module.organize.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkplacePresent_Factory implements Factory<WorkplacePresent> {
  private final Provider<Api> mApiProvider;

  public WorkplacePresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WorkplacePresent get() {
    return provideInstance(mApiProvider);
  }

  public static WorkplacePresent provideInstance(Provider<Api> mApiProvider) {
    WorkplacePresent instance = new WorkplacePresent();
    // getWorkplaceList reads mApi, so an instance made without this step has no api for that call.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WorkplacePresent_Factory create(Provider<Api> mApiProvider) {
    return new WorkplacePresent_Factory(mApiProvider);
  }

  public static WorkplacePresent newWorkplacePresent() {
    return new WorkplacePresent();
  }
}
