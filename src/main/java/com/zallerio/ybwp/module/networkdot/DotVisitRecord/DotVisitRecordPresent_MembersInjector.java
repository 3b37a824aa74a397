/*
 * Fills in an already built presenter: injectMembers takes an Api from the provider on each call
 * and stores it through the base presenter's injector, the same step provideInstance in the
 * factory performs after construction.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotVisitRecordPresent_MembersInjector
    implements MembersInjector<DotVisitRecordPresent> {
  private final Provider<Api> mApiProvider;

  public DotVisitRecordPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DotVisitRecordPresent> create(Provider<Api> mApiProvider) {
    return new DotVisitRecordPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DotVisitRecordPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
