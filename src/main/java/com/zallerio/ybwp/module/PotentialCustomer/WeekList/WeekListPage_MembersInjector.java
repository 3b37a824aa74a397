/*
 * Dagger member injector that fills WeekListPage's presenter field from a provider. injectMembers
 * asks the provider on every call and passes the result to injectMPresent, which callers can also
 * use directly.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekListPage_MembersInjector implements MembersInjector<WeekListPage> {
    private final Provider<WeekListPresenter> mPresentProvider;

    public WeekListPage_MembersInjector(Provider<WeekListPresenter> mPresentProvider) {
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<WeekListPage> create(
            Provider<WeekListPresenter> mPresentProvider) {
        return new WeekListPage_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(WeekListPage instance) {
        injectMPresent(instance, mPresentProvider.get());
    }

    public static void injectMPresent(WeekListPage instance, WeekListPresenter mPresent) {
        // Writes the package-private field directly, which works because this class shares
        // WeekListPage's package.
        instance.mPresent = mPresent;
    }
}
