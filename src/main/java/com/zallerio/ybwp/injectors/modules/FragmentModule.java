/*
 * Exposes one fragment and its host activity to a per-fragment graph; both bindings read the
 * fragment stored by the constructor.
 */
package com.zallerio.ybwp.injectors.modules;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zallerio.ybwp.injectors.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() {
        return mFragment;
    }

    @PerFragment
    @Provides
    public FragmentActivity provideActivity() {
        // Read at provision time, so it is null if the fragment is not attached then, and the
        // matching factory turns that into a NullPointerException.
        return mFragment.getActivity();
    }

}
