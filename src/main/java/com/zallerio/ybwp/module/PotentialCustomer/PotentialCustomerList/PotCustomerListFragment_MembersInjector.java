/*
 * Sets the @Inject presenter field on a fragment that already exists, taking a presenter from the
 * provider each time. The static injectMPresenter assigns the field directly, which works because
 * the field is package-private and this class is in the same package.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotCustomerListFragment_MembersInjector implements MembersInjector<PotCustomerListFragment> {
  private final Provider<PotCustomListPresenter> mPresenterProvider;

  public PotCustomerListFragment_MembersInjector(
      Provider<PotCustomListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PotCustomerListFragment> create(
      Provider<PotCustomListPresenter> mPresenterProvider) {
    return new PotCustomerListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PotCustomerListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PotCustomerListFragment instance, PotCustomListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
