/*
 * Supplies a VisitEditFragment with its presenter: injectMembers asks the stored provider for a
 * VisitEditPresenter and writes it straight into the fragment's mPresent field. The static create
 * and injectMPresent let callers build the injector or set the field without one.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitEditFragment_MembersInjector
    implements MembersInjector<VisitEditFragment> {
  private final Provider<VisitEditPresenter> mPresentProvider;

  public VisitEditFragment_MembersInjector(Provider<VisitEditPresenter> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<VisitEditFragment> create(
      Provider<VisitEditPresenter> mPresentProvider) {
    return new VisitEditFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(VisitEditFragment instance) {
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(VisitEditFragment instance, VisitEditPresenter mPresent) {
    instance.mPresent = mPresent;
  }
}
