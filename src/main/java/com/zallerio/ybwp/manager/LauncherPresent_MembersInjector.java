/*
 * Fills the dependencies of an already created LauncherPresent; its only field is the inherited
 * mApi, which it sets through BaseActivityPresent_MembersInjector.
 */
package com.zallerio.ybwp.manager;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherPresent_MembersInjector implements MembersInjector<LauncherPresent> {
  private final Provider<Api> mApiProvider;

  public LauncherPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LauncherPresent> create(Provider<Api> mApiProvider) {
    return new LauncherPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LauncherPresent instance) {
    // Each call asks the Provider again and overwrites any Api already set on the instance.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
