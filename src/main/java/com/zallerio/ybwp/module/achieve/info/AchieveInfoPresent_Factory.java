/*
 * Builds presenters for injection, creating each one and then setting its inherited Api field from
 * the provider. Each get() call returns a new instance.
 */
package com.zallerio.ybwp.module.achieve.info;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveInfoPresent_Factory implements Factory<AchieveInfoPresent> {
  private final Provider<Api> mApiProvider;

  public AchieveInfoPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AchieveInfoPresent get() {
    return provideInstance(mApiProvider);
  }

  public static AchieveInfoPresent provideInstance(Provider<Api> mApiProvider) {
    AchieveInfoPresent instance = new AchieveInfoPresent();
    // The Api is set through the base presenter's injector because the field is declared on the
    // base class.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AchieveInfoPresent_Factory create(Provider<Api> mApiProvider) {
    return new AchieveInfoPresent_Factory(mApiProvider);
  }

  /**
   * Returns a presenter whose Api field is not yet set; the caller must inject it before loading
   * data.
   */
  public static AchieveInfoPresent newAchieveInfoPresent() {
    return new AchieveInfoPresent();
  }
}
