/*
 * Creates presenters for injection. get and provideInstance build a new presenter and set its mApi
 * from the provider. newDotContactsEditPresent returns a presenter without mApi.
 */
package com.zallerio.ybwp.module.networkdot.DotContactsEdit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotContactsEditPresent_Factory implements Factory<DotContactsEditPresent> {
  private final Provider<Api> mApiProvider;

  public DotContactsEditPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public DotContactsEditPresent get() {
    return provideInstance(mApiProvider);
  }

  public static DotContactsEditPresent provideInstance(Provider<Api> mApiProvider) {
    DotContactsEditPresent instance = new DotContactsEditPresent();
    // mApi is declared in BaseActivityPresent, so that class's injector sets it. addContacts calls
    // mApi, so an instance that skipped this step would hit a null field.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static DotContactsEditPresent_Factory create(Provider<Api> mApiProvider) {
    return new DotContactsEditPresent_Factory(mApiProvider);
  }

  public static DotContactsEditPresent newDotContactsEditPresent() {
    return new DotContactsEditPresent();
  }
}
