/*
 * Application-wide Dagger graph built from AppModule and ApiModule. Its Api() provision is the
 * only binding dependent components such as ActivityComponent can reach.
 */
package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.injectors.modules.ApiModule;
import com.zallerio.ybwp.injectors.modules.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, ApiModule.class})
@Singleton
public interface AppComponent {
    Api Api();
}
