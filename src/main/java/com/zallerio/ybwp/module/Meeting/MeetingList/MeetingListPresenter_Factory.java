/*
 * Builds MeetingListPresenter instances. Each get call creates a new presenter and sets its
 * inherited API field from the provider before returning it, so no shared instance is kept here.
 */
package com.zallerio.ybwp.module.Meeting.MeetingList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingListPresenter_Factory implements Factory<MeetingListPresenter> {
  private final Provider<Api> mApiProvider;

  public MeetingListPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MeetingListPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static MeetingListPresenter provideInstance(Provider<Api> mApiProvider) {
    MeetingListPresenter instance = new MeetingListPresenter();
    // The constructor takes no arguments, so mApi has to be set here; the load methods call mApi
    // and would fail on a presenter without it.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MeetingListPresenter_Factory create(Provider<Api> mApiProvider) {
    return new MeetingListPresenter_Factory(mApiProvider);
  }

  /**
   * The presenter returned here has no API set, so it has to be injected before any load method is
   * called.
   */
  public static MeetingListPresenter newMeetingListPresenter() {
    return new MeetingListPresenter();
  }
}
