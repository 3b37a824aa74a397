/*
 * Fills an existing VisitEditPresenter's mApi field from the stored provider by delegating to the
 * base presenter's injector. It sets no other field, so the rest of the presenter's state stays as
 * constructed.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitEditPresenter_MembersInjector
    implements MembersInjector<VisitEditPresenter> {
  private final Provider<Api> mApiProvider;

  public VisitEditPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<VisitEditPresenter> create(Provider<Api> mApiProvider) {
    return new VisitEditPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(VisitEditPresenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
