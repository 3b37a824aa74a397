/*
 * Dagger members injector that sets AccountPage.mPresent from the provider. injectMPresent is
 * static so a component can also assign a presenter directly, which relies on the field being
 * visible within the package.
 */
package com.zallerio.ybwp.module.mine.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPage_MembersInjector implements MembersInjector<AccountPage> {
  private final Provider<AccountPresent> mPresentProvider;

  public AccountPage_MembersInjector(Provider<AccountPresent> mPresentProvider) {  
    this.mPresentProvider = mPresentProvider;
  }

  public static MembersInjector<AccountPage> create(Provider<AccountPresent> mPresentProvider) {  
    return new AccountPage_MembersInjector(mPresentProvider);
  }

  @Override
  public void injectMembers(AccountPage instance) {  
    injectMPresent(instance, mPresentProvider.get());
  }

 public static void injectMPresent(AccountPage instance, AccountPresent mPresent) {
    instance.mPresent = mPresent;
  }
}
