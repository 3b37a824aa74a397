/*
 * Fills the mApi field that MemorandumAddPresenter inherits from BaseActivityPresent on a
 * presenter that already exists. The assignment is delegated to the base class's injector, using a
 * value from the Api provider.
 */
package com.zallerio.ybwp.module.Memorandum.MemorandumAdd;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemorandumAddPresenter_MembersInjector implements MembersInjector<MemorandumAddPresenter> {
  private final Provider<Api> mApiProvider;

  public MemorandumAddPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MemorandumAddPresenter> create(Provider<Api> mApiProvider) {
    return new MemorandumAddPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MemorandumAddPresenter instance) {
    // Nothing else on MemorandumAddPresenter is injected, so this single call completes it.
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
