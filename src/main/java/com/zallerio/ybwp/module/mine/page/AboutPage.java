/*
 * Activity for the about screen. initData sets up the title bar with its title and back drawable.
 * It then shows the app version name prefixed with "v".
 */
package com.zallerio.ybwp.module.mine.page;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.ApkUtil;

/**
 * Describe:关于页面
 */
public class AboutPage extends BaseActivity {

    @BindView(R.id.title_bar) PTitleBarView mPTitleBarView;
    @BindView(R.id.versionName) TextView    mVersionName;

    @Override protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override public void initData(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_about));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);

        // The text is "v" followed by ApkUtil.getVersionName's result.
        mVersionName.setText("v" + ApkUtil.getVersionName(this));

    }


    @Override public int getLayoutId() {
        return R.layout.page_about_layout;
    }
}
