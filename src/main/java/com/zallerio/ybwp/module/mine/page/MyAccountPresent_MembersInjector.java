/*
 * Injects the api into an already built MyAccountPresent by delegating to the base presenter's
 * injector. injectMembers pulls a fresh value from the provider on every call.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountPresent_MembersInjector implements MembersInjector<MyAccountPresent> {
  private final Provider<Api> mApiProvider;

  public MyAccountPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyAccountPresent> create(Provider<Api> mApiProvider) {
    return new MyAccountPresent_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MyAccountPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
