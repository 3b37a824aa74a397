/*
 * Builds VisitEditPresenter instances. Each get call constructs a new presenter and sets its mApi
 * from the stored Api provider through the base presenter's injector, so every call yields a
 * distinct presenter and a fresh provider lookup. newVisitEditPresenter skips that step and
 * returns a presenter with mApi unset.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitEditPresenter_Factory implements Factory<VisitEditPresenter> {
  private final Provider<Api> mApiProvider;

  public VisitEditPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public VisitEditPresenter get() {
    return provideInstance(mApiProvider);
  }

  public static VisitEditPresenter provideInstance(Provider<Api> mApiProvider) {
    VisitEditPresenter instance = new VisitEditPresenter();
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static VisitEditPresenter_Factory create(Provider<Api> mApiProvider) {
    return new VisitEditPresenter_Factory(mApiProvider);
  }

  public static VisitEditPresenter newVisitEditPresenter() {
    return new VisitEditPresenter();
  }
}
