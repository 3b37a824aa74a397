/*
 * Fills the mPresent field of a WorkplacePage with a presenter taken from the stored provider. The
 * constructor and create only keep the provider, and injectMembers asks it for an instance on each
 * call.
 */
package com.zallerio.ybwp.module.organize.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkplacePage_MembersInjector implements MembersInjector<WorkplacePage> {
  private final Provider<WorkplacePresent> mPresentProvider;

  public WorkplacePage_MembersInjector(Provider<WorkplacePresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<WorkplacePage> create(
      Provider<WorkplacePresent> mPresentProvider) {
    return new WorkplacePage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(WorkplacePage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(WorkplacePage instance, WorkplacePresent mPresent) {
    instance.mPresent = mPresent;
  }
}
