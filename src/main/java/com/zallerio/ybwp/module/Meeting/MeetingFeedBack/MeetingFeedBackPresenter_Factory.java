/*
 * Builds presenters for injection. get() makes a new presenter with the no-argument constructor
 * and sets its Api through the base presenter's injector. newMeetingFeedBackPresenter returns one
 * with no Api set.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingFeedBackPresenter_Factory implements Factory<MeetingFeedBackPresenter> {
  private final Provider<Api> mApiProvider;

  public MeetingFeedBackPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MeetingFeedBackPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static MeetingFeedBackPresenter provideInstance(Provider<Api> mApiProvider) {
    MeetingFeedBackPresenter instance = new MeetingFeedBackPresenter();
    // The Api is set after construction, so it is still null inside the constructor.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MeetingFeedBackPresenter_Factory create(Provider<Api> mApiProvider) {
    return new MeetingFeedBackPresenter_Factory(mApiProvider);
  }

  public static MeetingFeedBackPresenter newMeetingFeedBackPresenter() {
    return new MeetingFeedBackPresenter();
  }
}
