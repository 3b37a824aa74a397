/*
 * Sets the api field on an already constructed RivalDetailPresent, handing the work to the base
 * presenter's injector because that field is inherited rather than declared here.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalDetailPage;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RivalDetailPresent_MembersInjector
    implements MembersInjector<RivalDetailPresent> {
  private final Provider<Api> mApiProvider;

  public RivalDetailPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RivalDetailPresent> create(Provider<Api> mApiProvider) {
    return new RivalDetailPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RivalDetailPresent instance) {
    // The provider is read on each injectMembers call, so injecting the same presenter twice may
    // replace its api with another instance.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
