/*
 * Sets the presenter field of a RivalEditPage by assigning it directly, which works only because
 * the field is not private and this class sits in the same package.
 */
package com.zallerio.ybwp.module.RivalInfo.RivalEditPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RivalEditPage_MembersInjector implements MembersInjector<RivalEditPage> {
  private final Provider<RivalEditPresent> mPresentProvider;

  public RivalEditPage_MembersInjector(Provider<RivalEditPresent> mPresentProvider) {
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<RivalEditPage> create(Provider<RivalEditPresent> mPresentProvider) {
    return new RivalEditPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(RivalEditPage instance) {
    // Each call takes a new value from the provider; attaching the page to that presenter is left
    // to the page's own injectorComponent.
    injectMPresent(instance, mPresentProvider.get());
  }

  public static void injectMPresent(RivalEditPage instance, RivalEditPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
