/*
 * Fills in the Api field of an already built PotentialTrackHistoryPresent from a provider, the
 * same step the factory performs after construction.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PotentialTrackHistoryPresent_MembersInjector implements MembersInjector<PotentialTrackHistoryPresent> {
    private final Provider<Api> mApiProvider;

    public PotentialTrackHistoryPresent_MembersInjector(
            Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<PotentialTrackHistoryPresent> create(
            Provider<Api> mApiProvider) {
        return new PotentialTrackHistoryPresent_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(PotentialTrackHistoryPresent instance) {
        // Only the Api from the base presenter is injected; the presenter declares no injected
        // fields of its own.
        BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    }
}
