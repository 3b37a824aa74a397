/*
 * Dagger factory for AccountPresent. get builds the presenter with its no-argument constructor and
 * then fills its inherited mApi from the provider through BaseActivityPresent_MembersInjector.
 * newAccountPresent returns a presenter with no api set.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresent_Factory implements Factory<AccountPresent> {
    private final Provider<Api> mApiProvider;

    public AccountPresent_Factory(Provider<Api> mApiProvider) {  
        this.mApiProvider = mApiProvider;
    }

    @Override
    public AccountPresent get() {  
        return provideInstance(mApiProvider);
    }

    public static AccountPresent provideInstance(Provider<Api> mApiProvider) {  
        AccountPresent instance = new AccountPresent();
        BaseActivityPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
        return instance;
    }

    public static AccountPresent_Factory create(Provider<Api> mApiProvider) {  
        return new AccountPresent_Factory(mApiProvider);
    }

    public static AccountPresent newAccountPresent() {  
        return new AccountPresent();
    }
}
