/*
 * Sets mApi on an existing BankOutletsPresent, using BaseFragmentPresent_MembersInjector. The Api
 * instance comes from the provider on each injectMembers call.
 */
package com.zallerio.ybwp.module.home.bank;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankOutletsPresent_MembersInjector
    implements MembersInjector<BankOutletsPresent> {
  private final Provider<Api> mApiProvider;

  public BankOutletsPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BankOutletsPresent> create(Provider<Api> mApiProvider) {
    return new BankOutletsPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BankOutletsPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
