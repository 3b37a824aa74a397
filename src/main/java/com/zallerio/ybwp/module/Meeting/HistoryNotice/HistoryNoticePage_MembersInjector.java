/*
 * Fills the mPresenter field of a HistoryNoticePage. injectMembers takes one presenter from the
 * provider per call and passes it to the static injectMPresenter, which writes the package-access
 * field directly; a caller that already holds a presenter can use injectMPresenter alone.
 */
package com.zallerio.ybwp.module.Meeting.HistoryNotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryNoticePage_MembersInjector implements MembersInjector<HistoryNoticePage> {
  private final Provider<HistoryNoticePresenter> mPresenterProvider;

  public HistoryNoticePage_MembersInjector(Provider<HistoryNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryNoticePage> create(
      Provider<HistoryNoticePresenter> mPresenterProvider) {
    return new HistoryNoticePage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryNoticePage instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HistoryNoticePage instance,
      HistoryNoticePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
