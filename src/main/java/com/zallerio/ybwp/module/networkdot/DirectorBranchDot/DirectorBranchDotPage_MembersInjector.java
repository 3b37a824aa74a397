/*
 * Fills DirectorBranchDotPage's injected mPresent field from a Provider. It implements dagger's
 * MembersInjector, so the page's component can inject the page's fields after the page is
 * constructed.
 */
package com.zallerio.ybwp.module.networkdot.DirectorBranchDot;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectorBranchDotPage_MembersInjector implements MembersInjector<DirectorBranchDotPage> {
    private final Provider<DirectorBranchPresent> mPresentProvider;

    public DirectorBranchDotPage_MembersInjector(Provider<DirectorBranchPresent> mPresentProvider) {
        this.mPresentProvider = mPresentProvider;
    }

    public static MembersInjector<DirectorBranchDotPage> create(Provider<DirectorBranchPresent> mPresentProvider) {
        return new DirectorBranchDotPage_MembersInjector(mPresentProvider);
    }

    @Override
    public void injectMembers(DirectorBranchDotPage instance) {
        // Each injection asks the provider again, so whether the page gets a shared or a new
        // presenter depends on the provider.
        injectMPresent(instance, mPresentProvider.get());
    }

    public static void injectMPresent(DirectorBranchDotPage instance, DirectorBranchPresent mPresent) {
        // This writes the field directly, which is why mPresent in the page cannot be private.
        instance.mPresent = mPresent;
    }
}
