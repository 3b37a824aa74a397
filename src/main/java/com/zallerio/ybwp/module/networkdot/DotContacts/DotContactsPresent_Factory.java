/*
 * Dagger factory for DotContactsPresent. get builds a new presenter on every call and fills its
 * mApi field from one Api taken from the provider through the base presenter's injector.
 */
package com.zallerio.ybwp.module.networkdot.DotContacts;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotContactsPresent_Factory implements Factory<DotContactsPresent> {
  private final Provider<Api> mApiProvider;

  public DotContactsPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DotContactsPresent get() {
    return provideInstance(mApiProvider);
  }

  public static DotContactsPresent provideInstance(Provider<Api> mApiProvider) {
    DotContactsPresent instance = new DotContactsPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DotContactsPresent_Factory create(Provider<Api> mApiProvider) {
    return new DotContactsPresent_Factory(mApiProvider);
  }

  /**
   * Returns a presenter with mApi unset. Callers must inject mApi separately, for example through
   * DotContactsPresent_MembersInjector, before calling getContacts.
   */
  public static DotContactsPresent newDotContactsPresent() {
    return new DotContactsPresent();
  }
}
