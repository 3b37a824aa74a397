/*
 * Shows the honor page as a web page inside the shared H5 fragment base class. It hands its bound
 * title bar and web view to the base-class fields. It then fills its own arguments with the page
 * title, a URL built from the current user id, and the navigation flags, and only then lets the
 * base class initialize. The argument keys are the same ones ProposalH5Page passes to H5Fragment.
 */
package com.zallerio.ybwp.module.honor;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.base.BaseH5Fragment;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.common.view.PbWebView;
import com.ap.lib.ui.resource.Resource;

public class HonorFragment extends BaseH5Fragment {

    @BindView(R.id.title_bar)
    PTitleBarView titleBarView;
    @BindView(R.id.web_view)
    PbWebView pWebView;

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The view fields and the arguments are all set before super.initData, which is the last
        // call here.
        mPTitleBarView = titleBarView;
        mPWebView = pWebView;
        Bundle bundle = new Bundle();
        bundle.putInt("from-key", Constant.FROM_SOURCE.module_honor);
        bundle.putSerializable("title", Resource.tip(getContext(), R.string.tip_honor));
        // The URL is built on each initData call from the user id at that moment, so it follows
        // whoever is logged in then.
        bundle.putSerializable("url", Api.honor(UserHelper.userId()));
        bundle.putSerializable("showNavBar", true);
        bundle.putSerializable("showShareBtn", true);
        bundle.putSerializable("showBackBtn", false);
        this.setArguments(bundle);
        super.initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor_layout;
    }

}
