/*
 * Activity that hosts a single H5Fragment in its root container, turns intent extras into the
 * fragment's arguments, and finishes itself when a FinishEvent is posted on the event bus.
 */
package com.zallerio.ybwp.module;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.event.FinishEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 网页
 */
public class H5Page extends BaseActivity {
    H5Fragment mH5Fragment;
    int mRequestCode;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the fragment restored into the container is reused with its own
        // arguments. Otherwise a new one is created, given arguments from the intent, and placed
        // in the container.
        if (savedInstanceState != null) {
            mH5Fragment = (H5Fragment) getSupportFragmentManager().findFragmentById(R.id.activity_h5_info_root);
        }
        // restored is false on first launch, and also after recreation if no fragment was found in
        // the container.
        boolean restored = mH5Fragment != null;
        if (!restored) {
            mH5Fragment = H5Fragment.newInstance();
        }
        // The argument bundle is built on every creation but is only applied to a new fragment; a
        // restored fragment keeps its own arguments.
        mRequestCode = getIntent().getIntExtra("requestCode", 0);
        Bundle bundle = new Bundle();
        // These defaults differ from the fragment's own: from-key falls back to 0 and showNavBar
        // to false. Because every key is always written here, the fragment's defaults never apply
        // for this page.
        bundle.putInt("from-key", getIntent().getIntExtra("from-key", 0));
        bundle.putString("title", getIntent().getStringExtra("title"));
        bundle.putString("url", getIntent().getStringExtra("url"));
        bundle.putBoolean("showNavBar", getIntent().getBooleanExtra("showNavBar", false));
        bundle.putBoolean("showShareBtn", getIntent().getBooleanExtra("showShareBtn", false));
        bundle.putBoolean("showBackBtn", getIntent().getBooleanExtra("showBackBtn", false));
        if (!restored) {
            mH5Fragment.setArguments(bundle);
            // Adds the new fragment, replacing anything in the container. commit is asynchronous,
            // so the fragment is not attached when onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.activity_h5_info_root, mH5Fragment).commit();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_h5_layout;
    }

    /**
     * Opting into the event bus is what lets onEvent receive FinishEvent posts.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Any posted FinishEvent closes this page, and every open H5Page that is registered receives
     * it.
     */
    @Subscribe
    public void onEvent(FinishEvent finishEvent) {
        finish();
    }
}
