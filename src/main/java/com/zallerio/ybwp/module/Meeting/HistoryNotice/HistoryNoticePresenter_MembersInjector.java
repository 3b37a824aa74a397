/*
 * Sets the inherited mApi field on an existing HistoryNoticePresenter by taking one Api from the
 * provider per injectMembers call. The presenter's own mMeetingId is not touched here; it comes
 * from initIntent.
 */
package com.zallerio.ybwp.module.Meeting.HistoryNotice;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryNoticePresenter_MembersInjector implements MembersInjector<HistoryNoticePresenter> {
  private final Provider<Api> mApiProvider;

  public HistoryNoticePresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HistoryNoticePresenter> create(Provider<Api> mApiProvider) {
    return new HistoryNoticePresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HistoryNoticePresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
