/*
 * Binds application-level objects: the YBWPApplication passed to the constructor is offered as
 * Application, and an Api singleton is built around the Retrofit instance the graph supplies.
 */
package com.zallerio.ybwp.injectors.modules;

import android.app.Application;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.app.YBWPApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class AppModule {

    /**
     * Set once by the constructor and returned unchanged by providesApplication.
     */
    YBWPApplication mApplication;

    public AppModule(YBWPApplication application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Api provideApi(Retrofit retrofit) {
        return new Api(retrofit);
    }


}
