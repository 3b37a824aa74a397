/*
 * Builds IdentitySwitchPresent instances for injection. get and provideInstance create a new
 * presenter on every call and set its api through the base presenter's injector.
 * newIdentitySwitchPresent only constructs one and leaves the api unset.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentitySwitchPresent_Factory implements Factory<IdentitySwitchPresent> {
  private final Provider<Api> mApiProvider;

  public IdentitySwitchPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public IdentitySwitchPresent get() {
    return provideInstance(mApiProvider);
  }

  public static IdentitySwitchPresent provideInstance(Provider<Api> mApiProvider) {
    IdentitySwitchPresent instance = new IdentitySwitchPresent();
    // The api has to be set before any request is made, because loadData calls straight through
    // mApi.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static IdentitySwitchPresent_Factory create(Provider<Api> mApiProvider) {
    return new IdentitySwitchPresent_Factory(mApiProvider);
  }

  public static IdentitySwitchPresent newIdentitySwitchPresent() {
    return new IdentitySwitchPresent();
  }
}
