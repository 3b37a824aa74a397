/*
 * Sets the API field that the presenter inherits on an existing instance, taking one Api from the
 * provider on each injectMembers call.
 */
package com.zallerio.ybwp.module.Meeting.MeetingList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingListPresenter_MembersInjector
    implements MembersInjector<MeetingListPresenter> {
  private final Provider<Api> mApiProvider;

  public MeetingListPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MeetingListPresenter> create(Provider<Api> mApiProvider) {
    return new MeetingListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MeetingListPresenter instance) {
    // The field is declared in BaseActivityPresent, so the work is handed to that class's injector
    // and not done here.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
