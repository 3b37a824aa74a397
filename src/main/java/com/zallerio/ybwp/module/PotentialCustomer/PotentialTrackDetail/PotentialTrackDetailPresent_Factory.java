/*
 * Dagger factory for the presenter. Every get builds a new presenter and then sets its inherited
 * mApi through BaseActivityPresent_MembersInjector, because that field belongs to the base class,
 * not to the presenter's constructor.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotentialTrackDetailPresent_Factory
    implements Factory<PotentialTrackDetailPresent> {
  private final Provider<Api> mApiProvider;

  public PotentialTrackDetailPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PotentialTrackDetailPresent get() {
    return provideInstance(mApiProvider);
  }

  public static PotentialTrackDetailPresent provideInstance(Provider<Api> mApiProvider) {
    PotentialTrackDetailPresent instance = new PotentialTrackDetailPresent();
    // Without this step the instance would have no mApi, and loadDetail depends on it.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static PotentialTrackDetailPresent_Factory create(Provider<Api> mApiProvider) {
    return new PotentialTrackDetailPresent_Factory(mApiProvider);
  }

  /**
   * Returns a presenter whose mApi is still unset. A caller must inject it before loadDetail can
   * use the Api.
   */
  public static PotentialTrackDetailPresent newPotentialTrackDetailPresent() {
    return new PotentialTrackDetailPresent();
  }
}
