/*
 * Sets the mApi field that DotInfoPresenter inherits from BaseActivityPresent on an existing
 * instance, taking a value from the Api provider on each injectMembers call.
 */
package com.zallerio.ybwp.module.networkdot.DotBaseInfo;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DotInfoPresenter_MembersInjector implements MembersInjector<DotInfoPresenter> {
  private final Provider<Api> mApiProvider;

  public DotInfoPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DotInfoPresenter> create(Provider<Api> mApiProvider) {
    return new DotInfoPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DotInfoPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
