/*
 * Binds the BaseView given to the constructor so objects in a PerView graph can receive it.
 */
package com.zallerio.ybwp.injectors.modules;

import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.injectors.scopes.PerView;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule {
    BaseView mView;

    public ViewModule(BaseView view) {
        this.mView = view;
    }

    @PerView
    @Provides
    public BaseView provideView() {
        return mView;
    }

}
