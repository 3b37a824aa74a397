/*
 * Builds BranchMeetingPresenter instances for injection. get creates a fresh presenter on every
 * call and sets its inherited mApi from the Api provider through
 * BaseActivityPresent_MembersInjector. create wraps a provider in a new factory, while
 * newBranchMeetingPresenter only calls the constructor and sets no fields, so a presenter from it
 * has no Api until something injects one.
 */
package com.zallerio.ybwp.module.Meeting.BranchMeetingList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchMeetingPresenter_Factory implements Factory<BranchMeetingPresenter> {
  private final Provider<Api> mApiProvider;

  public BranchMeetingPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BranchMeetingPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static BranchMeetingPresenter provideInstance(Provider<Api> mApiProvider) {
    BranchMeetingPresenter instance = new BranchMeetingPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BranchMeetingPresenter_Factory create(Provider<Api> mApiProvider) {
    return new BranchMeetingPresenter_Factory(mApiProvider);
  }

  public static BranchMeetingPresenter newBranchMeetingPresenter() {
    return new BranchMeetingPresenter();
  }
}
