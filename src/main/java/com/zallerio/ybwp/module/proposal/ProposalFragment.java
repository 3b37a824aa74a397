/*
 * Shows a web page inside a fragment. initData first passes the bound title bar and web view to
 * the base class's fields. It then builds the arguments: source module, an empty title, the page
 * URL, the nav bar hidden, and the share and back buttons shown. Only after that does it call
 * super.initData. goBackPressed steps back through the web view's history and asks the MainPage
 * activity to exit only when no history is left.
 */
package com.zallerio.ybwp.module.proposal;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Constants;
import com.zallerio.ybwp.base.BaseH5Fragment;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.common.view.PbWebView;
import com.zallerio.ybwp.module.MainPage;

public class ProposalFragment extends BaseH5Fragment {
    @BindView(R.id.title_bar)
    PTitleBarView titleBarView;
    @BindView(R.id.view_status_bar)
    View mViewStausBar;
    @BindView(R.id.web_view)
    PbWebView pWebView;


    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These fields and the arguments are set before super.initData so they are already in
        // place when the base class's initData runs.
        mPTitleBarView = titleBarView;
        mPWebView = pWebView;
        Bundle bundle = new Bundle();
        bundle.putInt("from-key", Constant.FROM_SOURCE.module_Proposal);
        bundle.putSerializable("title", "");
        bundle.putSerializable("url", Constants.h5("http://h5.example/proposal/h5/index.html#/product-center"));
        bundle.putSerializable("showNavBar", false);
        bundle.putSerializable("showShareBtn", true);
        bundle.putSerializable("showBackBtn", true);
        // setArguments replaces the whole bundle, so any arguments the fragment was created with
        // are overwritten on every initData call.
        setArguments(bundle);
        super.initData(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_proposal_h5_layout;
    }

    //回退处理
    public void goBackPressed() {
        // When there is no history, getActivity() is cast to MainPage, so this fragment must be
        // hosted by a MainPage or the cast throws ClassCastException.
        if (mPWebView.pWebView.canGoBack()) {
            mPWebView.pWebView.goBack();
        } else {
            ((MainPage) getActivity()).exit();
        }
    }
}
