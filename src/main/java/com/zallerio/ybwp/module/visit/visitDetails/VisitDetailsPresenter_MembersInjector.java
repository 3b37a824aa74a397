/*
 * Sets the Api field inherited from BaseActivityPresent on an existing VisitDetailsPresenter,
 * drawing one Api from the provider on each injectMembers call; create only wraps the provider.
 */
package com.zallerio.ybwp.module.visit.visitDetails;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitDetailsPresenter_MembersInjector implements MembersInjector<VisitDetailsPresenter> {
    private final Provider<Api> mApiProvider;

    public VisitDetailsPresenter_MembersInjector(Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<VisitDetailsPresenter> create(Provider<Api> mApiProvider) {
        return new VisitDetailsPresenter_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(VisitDetailsPresenter instance) {
        // The write goes through the base class's injector, because the field belongs to
        // BaseActivityPresent.
        BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    }
}
