/*
 * Fills MatureCustomerListFragment's presenter field. injectMembers asks the provider for a
 * presenter on each call and assigns it through injectMPresenter, and create is a factory with the
 * same effect as the constructor.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatureCustomerListFragment_MembersInjector implements MembersInjector<MatureCustomerListFragment> {
    private final Provider<MatureCustomerListPresenter> mPresenterProvider;

    public MatureCustomerListFragment_MembersInjector(Provider<MatureCustomerListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MatureCustomerListFragment> create(Provider<MatureCustomerListPresenter> mPresenterProvider) {
        return new MatureCustomerListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MatureCustomerListFragment instance) {
        // Whether each get() returns a new presenter or a shared one depends on the provider's
        // scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(MatureCustomerListFragment instance, MatureCustomerListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
