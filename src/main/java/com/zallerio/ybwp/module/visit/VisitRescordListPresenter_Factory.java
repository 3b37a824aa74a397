/*
 * Dagger factory for VisitRescordListPresenter: get builds a new presenter and sets its inherited
 * Api from the provider, and newVisitRescordListPresenter only constructs one.
 */
package com.zallerio.ybwp.module.visit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitRescordListPresenter_Factory implements Factory<VisitRescordListPresenter> {
  private final Provider<Api> mApiProvider;

  public VisitRescordListPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public VisitRescordListPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static VisitRescordListPresenter provideInstance(Provider<Api> mApiProvider) {
    VisitRescordListPresenter instance = new VisitRescordListPresenter();
    // The presenter's constructor does nothing, so mApi is set here before the instance is
    // returned.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static VisitRescordListPresenter_Factory create(Provider<Api> mApiProvider) {
    return new VisitRescordListPresenter_Factory(mApiProvider);
  }

  /**
   * Builds a presenter without the Api, so its caller must set mApi before loadData runs.
   */
  public static VisitRescordListPresenter newVisitRescordListPresenter() {
    return new VisitRescordListPresenter();
  }
}
