/*
 * Builds VisitDetailsPresenter instances. get and provideInstance construct a presenter with the
 * no-argument constructor, then set its Api field through BaseActivityPresent_MembersInjector,
 * drawing one Api from the provider for each presenter. newVisitDetailsPresenter skips that step,
 * so its presenter has no Api set.
 */
package com.zallerio.ybwp.module.visit.visitDetails;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitDetailsPresenter_Factory implements Factory<VisitDetailsPresenter> {
    private final Provider<Api> mApiProvider;

    public VisitDetailsPresenter_Factory(Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public VisitDetailsPresenter get() {
        return provideInstance(mApiProvider);
    }

    public static VisitDetailsPresenter provideInstance(Provider<Api> mApiProvider) {
        VisitDetailsPresenter instance = new VisitDetailsPresenter();
        // The Api is set after construction, so the constructor must not use mApi.
        BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static VisitDetailsPresenter_Factory create(Provider<Api> mApiProvider) {
        return new VisitDetailsPresenter_Factory(mApiProvider);
    }

    public static VisitDetailsPresenter newVisitDetailsPresenter() {
        return new VisitDetailsPresenter();
    }
}
