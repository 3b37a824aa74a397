/*
 * Builds Meeting0Presenter instances for injection. get and provideInstance make a new presenter
 * on every call and set its mApi from the Api provider, while newMeeting0Presenter only runs the
 * constructor and leaves mApi unset.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Meeting0Presenter_Factory implements Factory<Meeting0Presenter> {
  private final Provider<Api> mApiProvider;

  public Meeting0Presenter_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public Meeting0Presenter get() {
    return provideInstance(mApiProvider);
  }

  public static Meeting0Presenter provideInstance(Provider<Api> mApiProvider) {
    Meeting0Presenter instance = new Meeting0Presenter();
    // The constructor takes no arguments, so the Api is set as a field after construction.
    BaseFragmentPresent_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static Meeting0Presenter_Factory create(Provider<Api> mApiProvider) {
    return new Meeting0Presenter_Factory(mApiProvider);
  }

  /** Proxies {@link Meeting0Presenter#Meeting0Presenter()}. */
  public static Meeting0Presenter newMeeting0Presenter() {
    return new Meeting0Presenter();
  }
}
