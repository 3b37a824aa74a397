/*
 * Dagger MembersInjector that sets BaseActivityPresent.mApi from a Provider of Api. injectMembers
 * asks the provider once per call, and the static injectMApi writes the field directly. It can
 * write the protected field because it is in the same package.
 */
package com.zallerio.ybwp.base;

import com.zallerio.ybwp.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivityPresent_MembersInjector<T extends BaseActivity> implements MembersInjector<BaseActivityPresent<T>> {
  private final Provider<Api> mApiProvider;

  public BaseActivityPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static <T extends BaseActivity> MembersInjector<BaseActivityPresent<T>> create(Provider<Api> mApiProvider) {  
      return new BaseActivityPresent_MembersInjector<T>(mApiProvider);
  }

  @Override
  public void injectMembers(BaseActivityPresent<T> instance) {  
    injectMApi(instance, mApiProvider.get());  
  }

  public static <T extends BaseActivity> void injectMApi(BaseActivityPresent<T> instance, Api mApi) {  
    instance.mApi = mApi;  
  }
}
