/*
 * Sets the Api of an existing Meeting1Presenter from a provider. It delegates to
 * BaseFragmentPresent's injector, because the mApi field is declared in that base class.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Meeting1Presenter_MembersInjector implements MembersInjector<Meeting1Presenter> {
    private final Provider<Api> mApiProvider;

    public Meeting1Presenter_MembersInjector(Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<Meeting1Presenter> create(Provider<Api> mApiProvider) {
        return new Meeting1Presenter_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(Meeting1Presenter instance) {
        BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    }
}
