/*
 * Sets mApi on an existing presenter instead of creating one, through the same
 * BaseActivityPresent_MembersInjector.injectMApi call the factory uses. Each injectMembers call
 * asks the provider for a value again.
 */
package com.zallerio.ybwp.module.networkdot.DotContactsEdit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotContactsEditPresent_MembersInjector
    implements MembersInjector<DotContactsEditPresent> {
  private final Provider<Api> mApiProvider;

  public DotContactsEditPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DotContactsEditPresent> create(Provider<Api> mApiProvider) {
    return new DotContactsEditPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DotContactsEditPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
