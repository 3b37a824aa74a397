/*
 * Dagger factory for OrganizeTrainPresent. Each get call builds a new presenter and sets its mApi
 * field through BaseFragmentPresent's injector, using a value from the api provider.
 * newOrganizeTrainPresent returns a presenter without mApi set.
 */
package com.zallerio.ybwp.module.organize;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizeTrainPresent_Factory implements Factory<OrganizeTrainPresent> {
  private final Provider<Api> mApiProvider;

  public OrganizeTrainPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public OrganizeTrainPresent get() {
    return provideInstance(mApiProvider);
  }

  public static OrganizeTrainPresent provideInstance(Provider<Api> mApiProvider) {
    OrganizeTrainPresent instance = new OrganizeTrainPresent();
    // The constructor takes no arguments, so the api is injected into the field right after
    // construction; submitData depends on it.
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static OrganizeTrainPresent_Factory create(Provider<Api> mApiProvider) {
    return new OrganizeTrainPresent_Factory(mApiProvider);
  }

  public static OrganizeTrainPresent newOrganizeTrainPresent() {
    return new OrganizeTrainPresent();
  }
}
