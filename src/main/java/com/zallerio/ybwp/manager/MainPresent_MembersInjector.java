/*
 * Injects the Api dependency into an already constructed MainPresent by delegating to the base
 * presenter's injector, pulling a value from the provider each time injectMembers runs.
 */
package com.zallerio.ybwp.manager;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresent_MembersInjector implements MembersInjector<MainPresent> {
  private final Provider<Api> mApiProvider;

  public MainPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MainPresent> create(Provider<Api> mApiProvider) {
    return new MainPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MainPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
