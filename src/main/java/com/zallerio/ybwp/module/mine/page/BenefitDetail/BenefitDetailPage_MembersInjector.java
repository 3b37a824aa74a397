/*
 * Sets the presenter field of a BenefitDetailPage from a provider. It can be used either as an
 * instance through injectMembers or through the static injectMPresent.
 */
package com.zallerio.ybwp.module.mine.page.BenefitDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitDetailPage_MembersInjector implements MembersInjector<BenefitDetailPage> {
  private final Provider<BenefitDetailPresent> mPresentProvider;

  public BenefitDetailPage_MembersInjector(Provider<BenefitDetailPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<BenefitDetailPage> create(
      Provider<BenefitDetailPresent> mPresentProvider) {
    return new BenefitDetailPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(BenefitDetailPage instance) {
    // Asks the provider for a presenter each time an activity is injected, so the provider decides
    // whether instances are shared.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(BenefitDetailPage instance, BenefitDetailPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
