/*
 * Fills VisitDetailsPage's presenter field from a provider. injectMembers takes one presenter from
 * the provider on each call and hands it to injectMPresenter, which writes the package-private
 * field directly.
 */
package com.zallerio.ybwp.module.visit.visitDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitDetailsPage_MembersInjector implements MembersInjector<VisitDetailsPage> {
    private final Provider<VisitDetailsPresenter> mPresenterProvider;

    public VisitDetailsPage_MembersInjector(Provider<VisitDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VisitDetailsPage> create(Provider<VisitDetailsPresenter> mPresenterProvider) {
        return new VisitDetailsPage_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VisitDetailsPage instance) {
        // Whether each call yields a new presenter depends on the provider passed to the
        // constructor.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(VisitDetailsPage instance, VisitDetailsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
