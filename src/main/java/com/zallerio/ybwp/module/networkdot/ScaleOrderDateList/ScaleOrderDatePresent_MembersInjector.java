/*
 * Fills the Api field that ScaleOrderDatePresent inherits from BaseActivityPresent. Each
 * injectMembers call fetches a value from the stored provider and hands the write to the
 * base-class injector.
 */
package com.zallerio.ybwp.module.networkdot.ScaleOrderDateList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleOrderDatePresent_MembersInjector implements MembersInjector<ScaleOrderDatePresent> {
  private final Provider<Api> mApiProvider;

  public ScaleOrderDatePresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ScaleOrderDatePresent> create(Provider<Api> mApiProvider) {
    return new ScaleOrderDatePresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ScaleOrderDatePresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
