/*
 * Sets the api field that WorkplacePresent inherits from BaseActivityPresent on an instance that
 * already exists. It delegates to the base class injector with a value read from the provider on
 * each injectMembers call.
 */
package com.zallerio.ybwp.module.organize.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkplacePresent_MembersInjector implements MembersInjector<WorkplacePresent> {
  private final Provider<Api> mApiProvider;

  public WorkplacePresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<WorkplacePresent> create(Provider<Api> mApiProvider) {
    return new WorkplacePresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(WorkplacePresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
