/*
 * Sets mApi on an existing HomePresent by reading mApiProvider and calling the same
 * BaseFragmentPresent_MembersInjector setter that HomePresent_Factory uses. The provider is read
 * again on every injectMembers call.
 */
package com.zallerio.ybwp.module.home;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresent_MembersInjector implements MembersInjector<HomePresent> {
  private final Provider<Api> mApiProvider;

  public HomePresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HomePresent> create(Provider<Api> mApiProvider) {
    return new HomePresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HomePresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
