/*
 * Fills the presenter field of a Meeting1Fragment through Dagger's MembersInjector contract.
 * injectMembers asks the provider for a presenter on each call and assigns it through the static
 * injectMPresenter, which can also be called on its own with a presenter already in hand.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Meeting1Fragment_MembersInjector implements MembersInjector<Meeting1Fragment> {
    private final Provider<Meeting1Presenter> mPresenterProvider;

    public Meeting1Fragment_MembersInjector(Provider<Meeting1Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<Meeting1Fragment> create(Provider<Meeting1Presenter> mPresenterProvider) {
        return new Meeting1Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(Meeting1Fragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(Meeting1Fragment instance, Meeting1Presenter mPresenter) {
        // Writes the field directly, which works because the fragment's field is package-private
        // and both classes share one package.
        instance.mPresenter = mPresenter;
    }
}
