/*
 * Builds a BankOutletsPresent for each get() call. It uses the no-argument constructor, then sets
 * mApi through BaseFragmentPresent_MembersInjector from the provider. newBankOutletsPresent
 * returns an instance without mApi set, so a request made through it has no API to call.
 */
package com.zallerio.ybwp.module.home.bank;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankOutletsPresent_Factory implements Factory<BankOutletsPresent> {
  private final Provider<Api> mApiProvider;

  public BankOutletsPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BankOutletsPresent get() {
    return provideInstance(mApiProvider);
  }

  public static BankOutletsPresent provideInstance(Provider<Api> mApiProvider) {
    BankOutletsPresent instance = new BankOutletsPresent();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BankOutletsPresent_Factory create(Provider<Api> mApiProvider) {
    return new BankOutletsPresent_Factory(mApiProvider);
  }

  public static BankOutletsPresent newBankOutletsPresent() {
    return new BankOutletsPresent();
  }
}
