/*
 * Dagger MembersInjector that sets FeedbackPage.mPresent on an existing page. injectMembers takes
 * a presenter from the provider each time it runs, and the static injectMPresent does the plain
 * field write. That write from another class is why mPresent cannot be private.
 */
package com.zallerio.ybwp.module.mine.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackPage_MembersInjector implements MembersInjector<FeedbackPage> {
  private final Provider<FeedBackPresent> mPresentProvider;

  public FeedbackPage_MembersInjector(Provider<FeedBackPresent> mPresentProvider) {  
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<FeedbackPage> create(Provider<FeedBackPresent> mPresentProvider) {  
      return new FeedbackPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(FeedbackPage instance) {  
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(FeedbackPage instance, FeedBackPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
