/*
 * Injects the Api into a presenter that already exists, through the base presenter's injector,
 * which owns that field.
 */
package com.zallerio.ybwp.module.achieve.info;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveInfoPresent_MembersInjector
    implements MembersInjector<AchieveInfoPresent> {
  private final Provider<Api> mApiProvider;

  public AchieveInfoPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AchieveInfoPresent> create(Provider<Api> mApiProvider) {
    return new AchieveInfoPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AchieveInfoPresent instance) {
    // A fresh value is taken from the provider on each injection.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
