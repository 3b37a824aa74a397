/*
 * Injects the Api field, inherited from BaseActivityPresent, into an existing
 * BenefitDetailPresent. It delegates to the base class's injector.
 */
package com.zallerio.ybwp.module.mine.page.BenefitDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitDetailPresent_MembersInjector implements MembersInjector<BenefitDetailPresent> {
  private final Provider<Api> mApiProvider;

  public BenefitDetailPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BenefitDetailPresent> create(Provider<Api> mApiProvider) {
    return new BenefitDetailPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(BenefitDetailPresent instance) {
    // Fetches the Api from the provider on each call rather than caching it.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
