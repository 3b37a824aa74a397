/*
 * Sets the fragment's presenter field from a provider: injectMembers fetches one presenter per
 * call and injectMPresent does the plain field write, which the fragment's injectorComponent
 * relies on before it calls attachV.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotVisitRecordFragment_MembersInjector implements MembersInjector<DotVisitRecordFragment> {
  /**
   * Supplies the presenter each time injectMembers runs.
   */
  private final Provider<DotVisitRecordPresent> mPresentProvider;

  public DotVisitRecordFragment_MembersInjector(Provider<DotVisitRecordPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<DotVisitRecordFragment> create(
      Provider<DotVisitRecordPresent> mPresentProvider) {
    return new DotVisitRecordFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(DotVisitRecordFragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(DotVisitRecordFragment instance,
      DotVisitRecordPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
