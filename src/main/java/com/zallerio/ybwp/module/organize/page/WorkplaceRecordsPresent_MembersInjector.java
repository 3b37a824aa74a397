/*
 * Sets the api field that WorkplaceRecordsPresent inherits from BaseActivityPresent on an existing
 * instance. It delegates to the base class injector with a value that injectMembers reads from the
 * provider each time it runs.
 */
package com.zallerio.ybwp.module.organize.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkplaceRecordsPresent_MembersInjector implements MembersInjector<WorkplaceRecordsPresent> {
  private final Provider<Api> mApiProvider;

  public WorkplaceRecordsPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WorkplaceRecordsPresent> create(Provider<Api> mApiProvider) {
    return new WorkplaceRecordsPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WorkplaceRecordsPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
