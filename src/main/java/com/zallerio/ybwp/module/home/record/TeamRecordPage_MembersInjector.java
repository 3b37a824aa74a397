/*
 * Fills TeamRecordPage's presenter field from a Provider. injectMembers takes one instance from
 * the provider on each call and assigns it straight to the package-visible field, so the page can
 * attach it in injectorComponent.
 */
package com.zallerio.ybwp.module.home.record;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamRecordPage_MembersInjector implements MembersInjector<TeamRecordPage> {
  private final Provider<TeamRecordPresent> mPresentProvider;

  public TeamRecordPage_MembersInjector(Provider<TeamRecordPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<TeamRecordPage> create(
      Provider<TeamRecordPresent> mPresentProvider) {
    return new TeamRecordPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(TeamRecordPage instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(TeamRecordPage instance, TeamRecordPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
