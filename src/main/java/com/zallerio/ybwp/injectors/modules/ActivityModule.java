package com.zallerio.ybwp.injectors.modules;

import dagger.Module;

/**
 * Module of ActivityComponent. It binds nothing: pages get their presenters through @Inject
 * constructors and Api from AppComponent, so DaggerActivityComponent never uses an instance.
 */
@Module
public class ActivityModule {
}
