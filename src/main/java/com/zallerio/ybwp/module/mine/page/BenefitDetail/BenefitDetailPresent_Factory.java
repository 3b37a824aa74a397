/*
 * Creates BenefitDetailPresent instances with their Api field set from a provider. get and
 * provideInstance both build a new presenter and inject it, while create wraps a provider into a
 * factory.
 */
package com.zallerio.ybwp.module.mine.page.BenefitDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitDetailPresent_Factory implements Factory<BenefitDetailPresent> {
  private final Provider<Api> mApiProvider;

  public BenefitDetailPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public BenefitDetailPresent get() {
    return provideInstance(mApiProvider);
  }

  public static BenefitDetailPresent provideInstance(Provider<Api> mApiProvider) {
    BenefitDetailPresent instance = new BenefitDetailPresent();
    // The Api field lives in BaseActivityPresent, so it is set through that class's injector.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static BenefitDetailPresent_Factory create(Provider<Api> mApiProvider) {
    return new BenefitDetailPresent_Factory(mApiProvider);
  }

  /**
   * Builds a presenter with no Api set; loadData on such an instance needs mApi to be injected
   * separately first.
   */
  public static BenefitDetailPresent newBenefitDetailPresent() {
    return new BenefitDetailPresent();
  }
}
