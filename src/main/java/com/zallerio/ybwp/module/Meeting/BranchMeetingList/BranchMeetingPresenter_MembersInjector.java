/*
 * Sets the inherited mApi field on an existing BranchMeetingPresenter. Each injectMembers call
 * takes one Api from the provider and passes it to BaseActivityPresent_MembersInjector.injectMApi;
 * BranchMeetingPresenter declares no fields of its own, so this is all there is to set.
 */
package com.zallerio.ybwp.module.Meeting.BranchMeetingList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchMeetingPresenter_MembersInjector implements MembersInjector<BranchMeetingPresenter> {
  private final Provider<Api> mApiProvider;

  public BranchMeetingPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BranchMeetingPresenter> create(Provider<Api> mApiProvider) {
    return new BranchMeetingPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BranchMeetingPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
