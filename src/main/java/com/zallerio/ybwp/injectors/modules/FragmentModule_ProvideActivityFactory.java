/*
 * Supplies the FragmentActivity binding by calling FragmentModule.provideActivity through
 * provideInstance and proxyProvideActivity on every get(), with no caching of its own.
 */
package com.zallerio.ybwp.injectors.modules;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideActivityFactory implements Factory<FragmentActivity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return provideInstance(module);
  }

  public static FragmentActivity provideInstance(FragmentModule module) {
    return proxyProvideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static FragmentActivity proxyProvideActivity(FragmentModule instance) {
    // A detached fragment yields null from getActivity, so this check throws a
    // NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
