/*
 * Injects the page's presenter. injectMembers takes a presenter from the provider on every call
 * and assigns it straight to the page's package-visible mPresenter field, with no other setup.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack;

import dagger.MembersInjector;

import javax.inject.Provider;

// MembersInjector for com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage
public final class MeetingFeedBackPage_MembersInjector implements MembersInjector<MeetingFeedBackPage> {
  private final Provider<MeetingFeedBackPresenter> mPresenterProvider;

  @Override
  public void injectMembers(MeetingFeedBackPage instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public MeetingFeedBackPage_MembersInjector(Provider<MeetingFeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeetingFeedBackPage> create(
      Provider<MeetingFeedBackPresenter> mPresenterProvider) {
    return new MeetingFeedBackPage_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(MeetingFeedBackPage instance,
      MeetingFeedBackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
