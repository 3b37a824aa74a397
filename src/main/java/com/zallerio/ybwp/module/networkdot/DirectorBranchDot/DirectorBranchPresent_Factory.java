/*
 * Creates DirectorBranchPresent objects for dagger. Each one is constructed with its empty
 * constructor, and then its mApi is filled from the Api provider. Each get call creates a new
 * presenter.
 */
package com.zallerio.ybwp.module.networkdot.DirectorBranchDot;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectorBranchPresent_Factory implements Factory<DirectorBranchPresent> {
    private final Provider<Api> mApiProvider;

    public DirectorBranchPresent_Factory(Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public DirectorBranchPresent get() {
        // No instance is cached here, so each call constructs and injects a new presenter.
        return provideInstance(mApiProvider);
    }

    public static DirectorBranchPresent_Factory create(Provider<Api> mApiProvider) {
        return new DirectorBranchPresent_Factory(mApiProvider);
    }

    /**
     * Proxies {@link DirectorBranchPresent#DirectorBranchPresent()}.
     */
    public static DirectorBranchPresent newDirectorBranchPresent() {
        // This path builds a presenter without setting mApi, so loadBankListData cannot use it
        // until mApi is injected.
        return new DirectorBranchPresent();
    }

    public static DirectorBranchPresent provideInstance(Provider<Api> mApiProvider) {
        DirectorBranchPresent instance = new DirectorBranchPresent();
        // mApi is set after the constructor returns, so the constructor must not use it.
        BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }
}
