/*
 * Sets the Api on an existing presenter through the base presenter's injector, taking a fresh
 * value from the provider on each injectMembers call.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingFeedBackPresenter_MembersInjector implements MembersInjector<MeetingFeedBackPresenter> {
  private final Provider<Api> mApiProvider;

  public MeetingFeedBackPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MeetingFeedBackPresenter> create(Provider<Api> mApiProvider) {
    return new MeetingFeedBackPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MeetingFeedBackPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
