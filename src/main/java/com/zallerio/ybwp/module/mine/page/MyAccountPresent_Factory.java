/*
 * Supplies MyAccountPresent instances. get and provideInstance build a new presenter on each call
 * and inject its api through the base presenter's injector. newMyAccountPresent returns a
 * presenter with no api, which cannot make requests until the api is injected.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountPresent_Factory implements Factory<MyAccountPresent> {
  private final Provider<Api> mApiProvider;

  public MyAccountPresent_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MyAccountPresent get() {
    return provideInstance(mApiProvider);
  }

  public static MyAccountPresent provideInstance(Provider<Api> mApiProvider) {
    MyAccountPresent instance = new MyAccountPresent();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MyAccountPresent_Factory create(Provider<Api> mApiProvider) {
    return new MyAccountPresent_Factory(mApiProvider);
  }

  public static MyAccountPresent newMyAccountPresent() {
    return new MyAccountPresent();
  }
}
