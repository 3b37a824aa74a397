/*
 * Fills the Api field of a BaseFragmentPresent from a stored Provider. create and the constructor
 * keep the provider. injectMembers fetches an Api on each call and assigns it through injectMApi,
 * which can also be called directly with a ready Api.
 */
package com.zallerio.ybwp.base;

import com.zallerio.ybwp.api.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentPresent_MembersInjector<T extends BaseFragment>
    implements MembersInjector<BaseFragmentPresent<T>> {
  private final Provider<Api> mApiProvider;

  public BaseFragmentPresent_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static <T extends BaseFragment> MembersInjector<BaseFragmentPresent<T>> create(
      Provider<Api> mApiProvider) {
    return new BaseFragmentPresent_MembersInjector<T>(mApiProvider);
  }

  @Override
  public void injectMembers(BaseFragmentPresent<T> instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static <T extends BaseFragment> void injectMApi(
      BaseFragmentPresent<T> instance, Api mApi) {
    instance.mApi = mApi;
  }
}
