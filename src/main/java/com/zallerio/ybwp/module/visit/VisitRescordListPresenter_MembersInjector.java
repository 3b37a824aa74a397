/*
 * Dagger members injector for VisitRescordListPresenter that fills its Api dependency from the
 * given provider.
 */
package com.zallerio.ybwp.module.visit;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitRescordListPresenter_MembersInjector implements MembersInjector<VisitRescordListPresenter> {
    private final Provider<Api> mApiProvider;

    public VisitRescordListPresenter_MembersInjector(Provider<Api> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<VisitRescordListPresenter> create(Provider<Api> mApiProvider) {
        return new VisitRescordListPresenter_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(VisitRescordListPresenter instance) {
        // get() is called on every injection, so each presenter receives whatever Api the provider
        // supplies then.
        BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    }
}
