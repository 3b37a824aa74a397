/*
 * Dagger member injector that fills DailyListPage's presenter field from a provider. injectMembers
 * asks the provider on every call and passes the result to injectMPresent, which callers can also
 * use directly.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyListPage_MembersInjector implements MembersInjector<DailyListPage> {
    private final Provider<WeekListPresenter> mPresentProvider;

    public DailyListPage_MembersInjector(Provider<WeekListPresenter> mPresentProvider) {
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<DailyListPage> create(
            Provider<WeekListPresenter> mPresentProvider) {
        return new DailyListPage_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(DailyListPage instance) {
        injectMPresent(instance, mPresentProvider.get());
    }

    public static void injectMPresent(DailyListPage instance, WeekListPresenter mPresent) {
        // Writes the package-private field directly, which works because this class shares
        // DailyListPage's package.
        instance.mPresent = mPresent;
    }
}
