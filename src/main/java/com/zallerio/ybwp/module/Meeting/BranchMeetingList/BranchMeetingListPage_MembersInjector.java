/*
 * Fills the mPresenter field of a BranchMeetingListPage from a provider of BranchMeetingPresenter.
 * injectMembers takes one presenter from the provider on each call and hands it to the static
 * injectMPresenter, which assigns the field directly; that works because the field has package
 * access and both classes share a package.
 */
package com.zallerio.ybwp.module.Meeting.BranchMeetingList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchMeetingListPage_MembersInjector implements MembersInjector<BranchMeetingListPage> {
  private final Provider<BranchMeetingPresenter> mPresenterProvider;

  public BranchMeetingListPage_MembersInjector(Provider<BranchMeetingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BranchMeetingListPage> create(Provider<BranchMeetingPresenter> mPresenterProvider) {
    return new BranchMeetingListPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BranchMeetingListPage instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BranchMeetingListPage instance,
      BranchMeetingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
