/*
 * Supplies the BaseView binding by delegating get() through provideInstance to proxyProvideView,
 * which reads ViewModule.provideView.
 */
package com.zallerio.ybwp.injectors.modules;

import com.zallerio.ybwp.base.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvideViewFactory implements Factory<BaseView> {
  private final ViewModule module;

  public ViewModule_ProvideViewFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public BaseView get() {
    return provideInstance(module);
  }

  public static BaseView provideInstance(ViewModule module) {
    return proxyProvideView(module);
  }

  public static ViewModule_ProvideViewFactory create(ViewModule module) {
    return new ViewModule_ProvideViewFactory(module);
  }

  public static BaseView proxyProvideView(ViewModule instance) {
    // A ViewModule built with a null view fails here with a NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
