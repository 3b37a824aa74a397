/*
 * Fills the mPresent field of a WorkplaceRecordsPage with a presenter from the stored provider.
 * The constructor and create only keep the provider. injectMembers asks the provider for an
 * instance each time it runs and assigns it through injectMPresent.
 */
package com.zallerio.ybwp.module.organize.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkplaceRecordsPage_MembersInjector implements MembersInjector<WorkplaceRecordsPage> {
  private final Provider<WorkplaceRecordsPresent> mPresentProvider;

  public WorkplaceRecordsPage_MembersInjector(Provider<WorkplaceRecordsPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<WorkplaceRecordsPage> create(
      Provider<WorkplaceRecordsPresent> mPresentProvider) {
    return new WorkplaceRecordsPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(WorkplaceRecordsPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(WorkplaceRecordsPage instance,
      WorkplaceRecordsPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
