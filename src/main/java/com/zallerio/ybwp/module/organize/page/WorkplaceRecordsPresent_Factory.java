/*
 * Builds WorkplaceRecordsPresent instances for injection. get and provideInstance create one with
 * the no-argument constructor and then set its inherited api field from the provider.
 * newWorkplaceRecordsPresent returns one without that step. create only wraps the provider, which
 * is read on each get.
 */
package com.zallerio.ybwp.module.organize.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkplaceRecordsPresent_Factory implements Factory<WorkplaceRecordsPresent> {
  private final Provider<Api> mApiProvider;

  public WorkplaceRecordsPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public WorkplaceRecordsPresent get() {
    return provideInstance(mApiProvider);
  }

  public static WorkplaceRecordsPresent provideInstance(Provider<Api> mApiProvider) {
    WorkplaceRecordsPresent instance = new WorkplaceRecordsPresent();
    // getWorkplaceRecordsList reads mApi, so this assignment must happen before the page asks for
    // records.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static WorkplaceRecordsPresent_Factory create(Provider<Api> mApiProvider) {
    return new WorkplaceRecordsPresent_Factory(mApiProvider);
  }

  public static WorkplaceRecordsPresent newWorkplaceRecordsPresent() {
    return new WorkplaceRecordsPresent();
  }
}
