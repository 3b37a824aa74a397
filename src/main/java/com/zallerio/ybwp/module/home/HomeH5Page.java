/*
 * Activity that hosts an H5Fragment in the activity_h5_info_root container and closes when its
 * close button is tapped. onCreate either reuses the fragment restored into that container or
 * builds a new one whose arguments copy four extras from the launching intent. The new fragment is
 * then put in place with a replace transaction.
 */
package com.zallerio.ybwp.module.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.module.H5Fragment;

public class HomeH5Page extends BaseActivity {

    H5Fragment mH5Fragment;

    /**
     * Injects this activity's dependencies through the activity component.
     */
    @Override
    protected void injectorComponent() {
        getActivityComponent().
                inject(this);
    }

    /**
     * The layout must contain activity_h5_info_root, where the fragment is placed, and
     * activity_h5_close, which the view binding looks up for the click handler.
     */
    @Override
    public int getLayoutId() {
        return R.layout.page_home_h5_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation, reuse the fragment restored into the root container instead of
        // creating a second instance.
        if(savedInstanceState != null){
            mH5Fragment = (H5Fragment)getSupportFragmentManager().findFragmentById(R.id.activity_h5_info_root);
        }
        if(mH5Fragment == null) {
            mH5Fragment = H5Fragment.newInstance();

            // Arguments are built from the launching intent when the fragment is created. Missing
            // extras become 0, null, null and false.
            Bundle arg = new Bundle();
            arg.putInt("from-key", getIntent().getIntExtra("from-key", 0));
            arg.putString("title" , getIntent().getStringExtra("title"));
            arg.putString("url" , getIntent().getStringExtra("url"));
            arg.putBoolean("showNavBar" , getIntent().getBooleanExtra("showNavBar", false));
            mH5Fragment.setArguments(arg);

            // replace rather than add, so anything already in the container is removed before the
            // fragment is shown.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_h5_info_root, mH5Fragment)
                    .commit();
        }
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Only the close button is wired here, and it ends the activity. Any other id that reached
     * this method would fall through the switch and do nothing.
     */
    @OnClick({R.id.activity_h5_close})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.activity_h5_close:
                finish();
                break;
        }
    }
}
