/*
 * Dagger MembersInjector that sets CommentsPage.mPresent on an existing page. injectMembers takes
 * a presenter from the provider each time it runs, and the static injectMPresent does the plain
 * field write. That write from another class is why mPresent cannot be private.
 */
package com.zallerio.ybwp.module.mine.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsPage_MembersInjector implements MembersInjector<CommentsPage> {
  private final Provider<CommentsPresent> mPresentProvider;

  public CommentsPage_MembersInjector(Provider<CommentsPresent> mPresentProvider) {  
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<CommentsPage> create(Provider<CommentsPresent> mPresentProvider) {  
      return new CommentsPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(CommentsPage instance) {  
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(CommentsPage instance, CommentsPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
