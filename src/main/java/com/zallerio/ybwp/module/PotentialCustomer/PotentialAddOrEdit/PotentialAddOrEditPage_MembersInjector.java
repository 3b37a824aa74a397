/*
 * Injects PotentialAddOrEditPage's fields with Dagger: it holds a Provider of
 * PotAddOrEditPresenter, and injectMembers takes one instance from it and stores it in the page's
 * package-visible mPresent field.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialAddOrEditPage_MembersInjector implements MembersInjector<PotentialAddOrEditPage> {
  private final Provider<PotAddOrEditPresenter> mPresentProvider;

  public PotentialAddOrEditPage_MembersInjector(Provider<PotAddOrEditPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<PotentialAddOrEditPage> create(
      Provider<PotAddOrEditPresenter> mPresentProvider) {
    return new PotentialAddOrEditPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(PotentialAddOrEditPage instance) {
    // get() runs on every injection; whether the presenter is new or shared depends on the
    // provider's binding.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(PotentialAddOrEditPage instance,
      PotAddOrEditPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
