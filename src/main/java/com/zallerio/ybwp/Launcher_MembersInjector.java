/*
 * Dagger members injector for Launcher: injectMembers takes a LauncherPresent from the provider on
 * each call and writes it straight into the activity's mPresent field.
 */
package com.zallerio.ybwp;

import com.zallerio.ybwp.manager.LauncherPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns Launcher's presenter directly, so that field must not be private.
 */
public final class Launcher_MembersInjector implements MembersInjector<Launcher> {
  private final Provider<LauncherPresent> mPresentProvider;

  public Launcher_MembersInjector(Provider<LauncherPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<Launcher> create(Provider<LauncherPresent> mPresentProvider) {
    return new Launcher_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(Launcher instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  /**
   * Static, so a presenter obtained elsewhere can be written in without a provider; the value is
   * stored as given, without any check.
   */
  public static void injectMPresent(Launcher instance, LauncherPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
