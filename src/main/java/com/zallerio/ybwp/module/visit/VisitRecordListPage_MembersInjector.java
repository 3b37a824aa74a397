/*
 * Dagger members injector that sets VisitRecordListPage's presenter field. create wraps a
 * presenter provider, and each injectMembers call takes a new value from that provider.
 */
package com.zallerio.ybwp.module.visit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitRecordListPage_MembersInjector implements MembersInjector<VisitRecordListPage> {
  private final Provider<VisitRescordListPresenter> mPresentProvider;

  public VisitRecordListPage_MembersInjector(
      Provider<VisitRescordListPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<VisitRecordListPage> create(
      Provider<VisitRescordListPresenter> mPresentProvider) {
    return new VisitRecordListPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(VisitRecordListPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Writes the field directly, so mPresent must stay visible to this package.
   */
  public static void injectMPresent(VisitRecordListPage instance,
      VisitRescordListPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
