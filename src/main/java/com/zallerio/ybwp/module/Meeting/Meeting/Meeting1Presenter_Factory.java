/*
 * Supplies Meeting1Presenter instances as a Dagger Factory. provideInstance calls the no-argument
 * constructor and then injects mApi from the provider, so each get() returns a new presenter with
 * its Api set. newMeeting1Presenter only constructs one, without the Api.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Meeting1Presenter_Factory implements Factory<Meeting1Presenter> {
    private final Provider<Api> mApiProvider;

    public Meeting1Presenter_Factory(Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public Meeting1Presenter get() {
        return provideInstance(mApiProvider);
    }

    public static Meeting1Presenter provideInstance(Provider<Api> mApiProvider) {
        Meeting1Presenter instance = new Meeting1Presenter();
        // mApi is declared in BaseFragmentPresent, so it is set through that class's injector.
        BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static Meeting1Presenter_Factory create(Provider<Api> mApiProvider) {
        return new Meeting1Presenter_Factory(mApiProvider);
    }

    public static Meeting1Presenter newMeeting1Presenter() {
        return new Meeting1Presenter();
    }
}
