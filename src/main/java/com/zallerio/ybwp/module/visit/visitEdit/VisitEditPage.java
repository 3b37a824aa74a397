/*
 * Hosts the visit record edit screen. It reads a network id, a point's latitude and longitude and
 * a flag from the launching Intent, titles the bar by that flag, and places a VisitEditFragment
 * built from the same four values into the visit_fragment container. The title bar's back tip asks
 * for confirmation before the screen closes. Params holds the extra keys that callers must use
 * when they build the Intent.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.ap.lib.base.BaseParam;

public class VisitEditPage extends BaseActivity {

    public String mNetWorkId;
    public double mPointLatitude;
    public double mPointLongitude;
    public boolean mWheHaveDot; //是否有网点网点
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    VisitEditFragment visitEditFragment;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }


    private void initToolbar() {
        mPTitleBarView.setTitleBar(VisitEditPage.this);
        if (mWheHaveDot) { //是否有网点判断
            mPTitleBarView.setPageTitle("新建巡访记录");
        } else {
            mPTitleBarView.setPageTitle("编辑巡访记录");
        }
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void onTitleLeftTipPressed() {
        // The back tip does not finish directly; finish runs from the confirm callback given to
        // the dialog.
        PageDialogUtils.showDoubleBtnDialog(VisitEditPage.this, "确定放弃编辑巡访记录吗?",15, "", v -> finish(), null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_visit_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initIntent must run before initToolbar and before the fragment is created, since both
        // read the fields it fills.
        initIntent(getIntent());
        initToolbar();
        getSupportFragmentManager().beginTransaction().replace(R.id.visit_fragment, visitEditFragment =
                VisitEditFragment.newInstance(mNetWorkId, mPointLatitude, mPointLongitude, mWheHaveDot)).commit();
        // commit is asynchronous, so this flag is set on the new fragment instance, kept by the
        // assignment inside replace(...), before its view exists.
        visitEditFragment.setSubmitSuccessClose(true);
    }

    public void initIntent(Intent intent){
        mNetWorkId = intent.getStringExtra(Params.NETWORK_ID);
        // Missing extras default to 0 for the coordinates and false for the flag, so a launch
        // without them yields a point at 0,0.
        mPointLatitude = intent.getDoubleExtra(Params.LATITUDE, 0);
        mPointLongitude = intent.getDoubleExtra(Params.LONGITUDE, 0);
        mWheHaveDot = intent.getBooleanExtra(Params.NO_NETWORK_DOT, false);
    }

    public static class Params extends BaseParam {
        /**
         * "network_Id"
         */
        public static final String NETWORK_ID = "network_Id";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String NO_NETWORK_DOT = "no_network_dot";
    }


}
