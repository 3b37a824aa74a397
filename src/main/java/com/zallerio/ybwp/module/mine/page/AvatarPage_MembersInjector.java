/*
 * Dagger members injector that sets AvatarPage.mPresent from the provider. injectMPresent is
 * static so a component can also assign a presenter directly, which needs the field visible within
 * the package.
 */
package com.zallerio.ybwp.module.mine.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvatarPage_MembersInjector implements MembersInjector<AvatarPage> {
  private final Provider<AvatarPresent> mPresentProvider;

  public AvatarPage_MembersInjector(Provider<AvatarPresent> mPresentProvider) {  
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<AvatarPage> create(Provider<AvatarPresent> mPresentProvider) {  
    return new AvatarPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(AvatarPage instance) {  
    injectMPresent(instance, mPresentProvider.get());
  }

 public static void injectMPresent(AvatarPage instance, AvatarPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
