/*
 * Hosts an H5Fragment in a plain activity and copies the title, URL, origin key and navigation
 * flags from the launching intent into the fragment's arguments. Back presses go to the fragment
 * rather than closing the activity directly. Any FinishEvent posted on the event bus closes the
 * activity. The requestCode extra is stored in a field but is not read again here.
 */
package com.zallerio.ybwp.module.honor;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.event.FinishEvent;
import com.zallerio.ybwp.module.H5Fragment;

import org.greenrobot.eventbus.Subscribe;

public class ProposalH5Page extends BaseActivity {

    H5Fragment mH5Fragment;


    int mRequestCode;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the fragment manager may already hold the fragment in the container,
        // so that one is reused; on a fresh start, or if none is found, a new one is created.
        if (savedInstanceState != null) {
            mH5Fragment = (H5Fragment) getSupportFragmentManager().findFragmentById(R.id.activity_h5_info_root);
        }
        if (mH5Fragment == null) {
            mH5Fragment = H5Fragment.newInstance();
        }
        // Missing extras fall back to 0, null or false, so a bare intent gives a fragment with no
        // title or URL and every button hidden.
        mRequestCode = getIntent().getIntExtra("requestCode", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("from-key", getIntent().getIntExtra("from-key", 0));
        bundle.putString("title", getIntent().getStringExtra("title"));
        bundle.putString("url", getIntent().getStringExtra("url"));
        bundle.putBoolean("showNavBar", getIntent().getBooleanExtra("showNavBar", false));
        bundle.putBoolean("showShareBtn", getIntent().getBooleanExtra("showShareBtn", false));
        bundle.putBoolean("showBackBtn", getIntent().getBooleanExtra("showBackBtn", false));
        mH5Fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_h5_info_root, mH5Fragment).commit();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.page_h5_layout;
    }

    @Override
    public void onBackPressed() {
        // The fragment's title-left handler decides what back does; finish is reached only when
        // there is no fragment.
        if (mH5Fragment != null) {
            mH5Fragment.onTitleLeftTipPressed();
        } else {
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        // Turned on so that the subscribed handler below can receive FinishEvent posts.
        return true;
    }

    @Subscribe
    public void onEvent(FinishEvent finishEvent) {
        finish();
    }
}
