/*
 * Fills the inherited mApi field of a presenter that already exists from the provider. Unlike the
 * factory, it never constructs the presenter.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotCustomListPresenter_MembersInjector implements MembersInjector<PotCustomListPresenter> {
  private final Provider<Api> mApiProvider;

  public PotCustomListPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PotCustomListPresenter> create(Provider<Api> mApiProvider) {
    return new PotCustomListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PotCustomListPresenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
