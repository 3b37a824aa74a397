/*
 * Web page fragment that binds its title bar and web view, hands them to the base H5 fragment's
 * fields, then rebuilds its arguments before the base initialization runs.
 */
package com.zallerio.ybwp.module;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseH5Fragment;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.common.view.PbWebView;

public class H5Fragment extends BaseH5Fragment {

    @BindView(R.id.title_bar)
    PTitleBarView titleBarView;
    @BindView(R.id.web_view)
    PbWebView pWebView;

    public static H5Fragment newInstance() {
        return new H5Fragment();
    }

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both views are assigned before super.initData, so they are set by the time the base
        // initialization runs.
        mPTitleBarView = titleBarView;
        mPWebView = pWebView;

        // Reads the existing arguments, so it requires arguments to have been set, as H5Page does.
        // Defaults apply only to absent keys: from-key -1, showNavBar true, and both button flags
        // false.
        Bundle bundle = new Bundle();
        bundle.putInt("from-key", getArguments().getInt("from-key", -1));
        bundle.putSerializable("title", getArguments().getString("title"));
        bundle.putSerializable("url", getArguments().getString("url"));
        bundle.putSerializable("showNavBar", getArguments().getBoolean("showNavBar", true));
        bundle.putSerializable("showShareBtn", getArguments().getBoolean("showShareBtn", false));
        bundle.putSerializable("showBackBtn", getArguments().getBoolean("showBackBtn", false));
        // Replaces the arguments with the copied bundle before the base class initializes.
        this.setArguments(bundle);
        super.initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor_layout;
    }
}
