/*
 * Sets mApi on an existing MeetingDetailPresenter through BaseFragmentPresent's injector. Unlike
 * the factory, it creates no presenter, and each injectMembers call asks the provider for an Api
 * again.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailPresenter_MembersInjector implements MembersInjector<MeetingDetailPresenter> {
  private final Provider<Api> mApiProvider;

  public MeetingDetailPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MeetingDetailPresenter> create(Provider<Api> mApiProvider) {
    return new MeetingDetailPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MeetingDetailPresenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
