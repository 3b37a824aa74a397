/*
 * Injects the Api dependency into an existing DotContactsPresent. injectMembers fetches one Api
 * from the provider per call and hands it to the base presenter's injector, which sets mApi the
 * same way DotContactsPresent_Factory does.
 */
package com.zallerio.ybwp.module.networkdot.DotContacts;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotContactsPresent_MembersInjector implements MembersInjector<DotContactsPresent> {
  private final Provider<Api> mApiProvider;

  public DotContactsPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DotContactsPresent> create(Provider<Api> mApiProvider) {
    return new DotContactsPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DotContactsPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
