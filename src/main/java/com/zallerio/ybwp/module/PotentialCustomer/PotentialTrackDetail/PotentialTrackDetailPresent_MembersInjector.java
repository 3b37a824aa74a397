/*
 * Dagger members injector for an existing presenter. Its only step is to set the inherited mApi
 * from the provider, delegating to BaseActivityPresent_MembersInjector, because the presenter
 * itself declares no injected fields.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialTrackDetailPresent_MembersInjector
    implements MembersInjector<PotentialTrackDetailPresent> {
  private final Provider<Api> mApiProvider;

  public PotentialTrackDetailPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PotentialTrackDetailPresent> create(
      Provider<Api> mApiProvider) {
    return new PotentialTrackDetailPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PotentialTrackDetailPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
