/*
 * Sets MeetingDetailFragment's mPresenter field from a provider. Each injectMembers call asks the
 * provider for a presenter and assigns it, while injectMPresenter does the plain assignment for
 * callers that already hold a presenter; this works because the field is package-visible.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingDetailFragment_MembersInjector implements MembersInjector<MeetingDetailFragment> {
  private final Provider<MeetingDetailPresenter> mPresenterProvider;

  public MeetingDetailFragment_MembersInjector(Provider<MeetingDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingDetailFragment> create(Provider<MeetingDetailPresenter> mPresenterProvider) {
    return new MeetingDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeetingDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MeetingDetailFragment instance, MeetingDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
