/*
 * Dagger members injector for OrganizeTrainFragment. injectMembers asks the presenter provider for
 * an instance and writes it into the fragment's mPresent field. The static injectMPresent sets
 * that field directly from an instance the caller already holds.
 */
package com.zallerio.ybwp.module.organize;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizeTrainFragment_MembersInjector
    implements MembersInjector<OrganizeTrainFragment> {
  private final Provider<OrganizeTrainPresent> mPresentProvider;

  public OrganizeTrainFragment_MembersInjector(Provider<OrganizeTrainPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<OrganizeTrainFragment> create(
      Provider<OrganizeTrainPresent> mPresentProvider) {
    return new OrganizeTrainFragment_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(OrganizeTrainFragment instance) {
    // Calls get on every injection; whether the same presenter comes back depends on the
    // provider's scope.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(OrganizeTrainFragment instance, OrganizeTrainPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
