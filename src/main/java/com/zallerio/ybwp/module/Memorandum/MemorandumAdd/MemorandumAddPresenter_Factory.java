/*
 * Builds MemorandumAddPresenter instances for injection. get and provideInstance both construct a
 * new presenter and then set its mApi from the Api provider through the base presenter's injector.
 */
package com.zallerio.ybwp.module.Memorandum.MemorandumAdd;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemorandumAddPresenter_Factory implements Factory<MemorandumAddPresenter> {
  private final Provider<Api> mApiProvider;

  public MemorandumAddPresenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MemorandumAddPresenter get() {
    // Each get creates a separate presenter, because the factory keeps no instance.
    return provideInstance(mApiProvider);
  }

  public static MemorandumAddPresenter provideInstance(Provider<Api> mApiProvider) {
    MemorandumAddPresenter instance = new MemorandumAddPresenter();
    BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MemorandumAddPresenter_Factory create(Provider<Api> mApiProvider) {
    return new MemorandumAddPresenter_Factory(mApiProvider);
  }

  /**
   * This only constructs the presenter, so mApi is left for a members injector to fill.
   */
  public static MemorandumAddPresenter newMemorandumAddPresenter() {
    return new MemorandumAddPresenter();
  }
}
