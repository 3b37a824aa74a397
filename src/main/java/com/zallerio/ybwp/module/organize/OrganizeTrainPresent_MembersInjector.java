/*
 * Dagger members injector for OrganizeTrainPresent. It fills the inherited mApi field on an
 * existing instance from the api provider by delegating to BaseFragmentPresent's injector, the
 * same step the factory performs after construction.
 */
package com.zallerio.ybwp.module.organize;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizeTrainPresent_MembersInjector
    implements MembersInjector<OrganizeTrainPresent> {
  private final Provider<Api> mApiProvider;

  public OrganizeTrainPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<OrganizeTrainPresent> create(Provider<Api> mApiProvider) {
    return new OrganizeTrainPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(OrganizeTrainPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
