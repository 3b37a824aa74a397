/*
 * Sets TeamListFragment.mPresent for Dagger. injectMembers asks the provider once per call and
 * writes the result straight into the field.
 */
package com.zallerio.ybwp.module.team;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamListFragment_MembersInjector implements MembersInjector<TeamListFragment> {
  private final Provider<TeamListPresent> mPresentProvider;

  public TeamListFragment_MembersInjector(Provider<TeamListPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<TeamListFragment> create(
      Provider<TeamListPresent> mPresentProvider) {
    return new TeamListFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(TeamListFragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * This is a direct field write, so mPresent must stay visible inside the package.
   */
  public static void injectMPresent(TeamListFragment instance, TeamListPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
