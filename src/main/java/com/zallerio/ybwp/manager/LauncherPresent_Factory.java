/*
 * Creates LauncherPresent objects in two steps: it builds one with the no-argument constructor,
 * then sets the inherited mApi field from the Api Provider through
 * BaseActivityPresent_MembersInjector.
 */
package com.zallerio.ybwp.manager;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherPresent_Factory implements Factory<LauncherPresent> {
  private final Provider<Api> mApiProvider;

  public LauncherPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public LauncherPresent get() {
    return provideInstance(mApiProvider);
  }

  public static LauncherPresent provideInstance(Provider<Api> mApiProvider) {
    LauncherPresent instance = new LauncherPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static LauncherPresent_Factory create(Provider<Api> mApiProvider) {
    return new LauncherPresent_Factory(mApiProvider);
  }

  /**
   * Builds an instance without setting mApi, so the caller must fill that field before any request
   * method runs.
   */
  public static LauncherPresent newLauncherPresent() {
    return new LauncherPresent();
  }
}
