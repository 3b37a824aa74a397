/*
 * Builds HistoryNoticePresenter instances for injection. get creates a fresh presenter on every
 * call and sets its inherited mApi from the Api provider through
 * BaseActivityPresent_MembersInjector. create wraps a provider in a new factory, while
 * newHistoryNoticePresenter only calls the constructor and sets no fields, so a presenter from it
 * has no Api until something injects one.
 */
package com.zallerio.ybwp.module.Meeting.HistoryNotice;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryNoticePresenter_Factory implements Factory<HistoryNoticePresenter> {
  private final Provider<Api> mApiProvider;

  public HistoryNoticePresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HistoryNoticePresenter get() {
    return provideInstance(mApiProvider);
  }

  public static HistoryNoticePresenter provideInstance(Provider<Api> mApiProvider) {
    HistoryNoticePresenter instance = new HistoryNoticePresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HistoryNoticePresenter_Factory create(Provider<Api> mApiProvider) {
    return new HistoryNoticePresenter_Factory(mApiProvider);
  }

  public static HistoryNoticePresenter newHistoryNoticePresenter() {
    return new HistoryNoticePresenter();
  }
}
