/*
 * Puts a MemorandumAddPresenter into a MemorandumAddPage's package-private mPresenter field.
 * injectMembers fetches the presenter from the provider on each call, while the static
 * injectMPresenter assigns a presenter it is given directly.
 */
package com.zallerio.ybwp.module.Memorandum.MemorandumAdd;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemorandumAddPage_MembersInjector implements MembersInjector<MemorandumAddPage> {
  private final Provider<MemorandumAddPresenter> mPresenterProvider;

  public MemorandumAddPage_MembersInjector(Provider<MemorandumAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemorandumAddPage> create(
      Provider<MemorandumAddPresenter> mPresenterProvider) {
    return new MemorandumAddPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemorandumAddPage instance) {
    // Whether each call gets a fresh presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MemorandumAddPage instance,
      MemorandumAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
