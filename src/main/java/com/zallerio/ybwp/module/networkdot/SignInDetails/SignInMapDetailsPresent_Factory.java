/*
 * Dagger factory for the presenter: get builds a new presenter through the no-argument constructor
 * and sets its mApi from the provider. newSignInMapDetailsPresent returns a presenter without mApi
 * set, which then has no API to send its requests through.
 */
package com.zallerio.ybwp.module.networkdot.SignInDetails;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInMapDetailsPresent_Factory implements Factory<SignInMapDetailsPresent> {
    private final Provider<Api> mApiProvider;

    public SignInMapDetailsPresent_Factory(Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public SignInMapDetailsPresent get() {
        return provideInstance(mApiProvider);
    }

    public static SignInMapDetailsPresent provideInstance(Provider<Api> mApiProvider) {
        SignInMapDetailsPresent present = new SignInMapDetailsPresent();
        // mApi is set after construction, so the constructor itself must not use it.
        BaseActivityPresent_MembersInjector.injectMApi(present, mApiProvider.get());
        return present;
    }

    public static SignInMapDetailsPresent_Factory create(Provider<Api> mApiProvider) {
        return new SignInMapDetailsPresent_Factory(mApiProvider);
    }

    public static SignInMapDetailsPresent newSignInMapDetailsPresent() {
        return new SignInMapDetailsPresent();
    }
}
