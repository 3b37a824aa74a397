/*
 * Fills in the mApi field that Meeting0Presenter inherits, on an already built instance. Each
 * injectMembers call takes a fresh value from the Api provider and hands the assignment to
 * BaseFragmentPresent_MembersInjector.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Meeting0Presenter_MembersInjector implements MembersInjector<Meeting0Presenter> {
  private final Provider<Api> mApiProvider;

  public Meeting0Presenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<Meeting0Presenter> create(Provider<Api> mApiProvider) {
    return new Meeting0Presenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(Meeting0Presenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
  }
}
