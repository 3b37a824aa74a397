/*
 * Builds MeetingDetailPresenter instances for injection. get creates a new presenter on every call
 * and sets its mApi from the provider through BaseFragmentPresent_MembersInjector, so each
 * injection gets its own presenter with the API already in place.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingDetailPresenter_Factory implements Factory<MeetingDetailPresenter> {
  private final Provider<Api> mApiProvider;

  public MeetingDetailPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MeetingDetailPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static MeetingDetailPresenter provideInstance(Provider<Api> mApiProvider) {
    MeetingDetailPresenter instance = new MeetingDetailPresenter();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MeetingDetailPresenter_Factory create(Provider<Api> mApiProvider) {
    return new MeetingDetailPresenter_Factory(mApiProvider);
  }

  /** Proxies {@link MeetingDetailPresenter#MeetingDetailPresenter()}. */
  public static MeetingDetailPresenter newMeetingDetailPresenter() {
    // Returns a presenter without mApi set; it must be injected before any request is made.
    return new MeetingDetailPresenter();
  }
}
