/*
 * Builds PotentialTrackHistoryPresent instances with their Api field set from a provider.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PotentialTrackHistoryPresent_Factory implements Factory<PotentialTrackHistoryPresent> {

    private final Provider<Api> mApiProvider;

    public PotentialTrackHistoryPresent_Factory(
            Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public PotentialTrackHistoryPresent get() {
        // Every get call creates a new presenter; nothing is cached here.
        return provideInstance(mApiProvider);
    }

    public static PotentialTrackHistoryPresent provideInstance(
            Provider<Api> mApiProvider) {
        // The constructor takes no arguments, so the Api is set afterwards through the base
        // presenter's field injector.
        PotentialTrackHistoryPresent instance = new PotentialTrackHistoryPresent();
        BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static PotentialTrackHistoryPresent_Factory create(
            Provider<Api> mApiProvider) {
        return new PotentialTrackHistoryPresent_Factory(mApiProvider);
    }

    /**
     * Returns a presenter whose Api field has not been set, so callers must inject it before any
     * request.
     */
    public static PotentialTrackHistoryPresent newPotentialTrackHistoryPresent() {
        return new PotentialTrackHistoryPresent();
    }
}
