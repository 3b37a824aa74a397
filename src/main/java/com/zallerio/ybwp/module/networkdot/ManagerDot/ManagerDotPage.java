/*
 * Shows the network points under one branch as a searchable, paged list and opens a point's home
 * page when a row is tapped. initData reads the branch code and name from the launching intent,
 * then sets up the title bar, the search box, the list and the click handler, and requests page 1
 * through the injected presenter. The presenter reports back through showList or showError. The
 * base activity asks for later pages through loadContinues, and every request sends the current
 * trimmed search text as the keyword.
 */
package com.zallerio.ybwp.module.networkdot.ManagerDot;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.SubbranchChild.SubbranchChildModel;
import com.zallerio.ybwp.bean.SubbranchChild.SubbranchChildNestModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.module.networkdot.ManagerDotHome.ManagerDotHomePage;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * 所辖网点
 */
public class ManagerDotPage extends BaseActivity {

    /**
     * Intent extra keys; initData reads the same two strings as literals, so the keys and those
     * literals must stay equal.
     */
    public static class Params extends BaseParam {
        public static final String DOT_CODE = "dot_code";
        public static final String DOT_NAME = "dot_name";

    }

    /**
     * Header label shown in mDotName; it is applied only when not empty.
     */
    private String mDotNameStr;

    /**
     * Branch code sent with every list request, including search and paging.
     */
    private String mSubbranchCode;

    @Inject
    ManagerDotPresent mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.searchView)
    SearchView mSearchView;

    @BindView(R.id.tv_dot_name)
    TextView mDotName;

    /**
     * The presenter must be injected and attached here before any getSubbranchData call, because
     * its callbacks reach this page through getV().
     */
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDotNameStr = getIntent().getStringExtra("dot_name");
        mSubbranchCode = getIntent().getStringExtra("dot_code");

        // initRecycleView must run before initLinstener, which sets a listener on the adapter that
        // initRecycleView creates.
        initToolbar();

        initSearch();

        initRecycleView();

        initLinstener();

        if (StringUtil.isNotEmpty(mDotNameStr)) {
            mDotName.setText(mDotNameStr);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_manager_dot;
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("所辖网点");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        finish();
    }

    private void initSearch() {
        mSearchView.setSearchViewBg(R.drawable.xml_bg_whitesolid_gray_radius25);
        mSearchView.setHint("输入网点名称进行查找");
        mSearchView.getEdit().setCursorVisible(false);
        // Both callbacks restart at page 1. Search shows the loading view and cancel does not;
        // either way the query is the box's current trimmed text.
        mSearchView.setOnSearchListener(new SearchView.onSearchListener() {
            @Override
            public void search(String content) {
                KeyboardUtils.hideSoftInput(ManagerDotPage.this, mSearchView.getEdit());
                mPresent.getSubbranchData(mSubbranchCode, getSearchKey(), 1, true);
            }

            @Override
            public void cancel() {
                KeyboardUtils.hideSoftInput(ManagerDotPage.this, mSearchView.getEdit());
                mPresent.getSubbranchData(mSubbranchCode, getSearchKey(), 1, false);
            }
        });
    }

    private void initRecycleView() {
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        // mData and mXRecyclerContentLayout come from BaseActivity; the adapter renders each
        // SubbranchChildModel row.
        mBaseCommonAdapter = new BaseCommonAdapter<SubbranchChildModel>(R.layout.adapter_manager_dot, mData) {
            @Override
            protected void convert(BaseViewHolder helper, SubbranchChildModel message) {

                // The short name takes priority; the full name is used only when the short name is
                // null or empty.
                if (StringUtil.isNotEmpty(message.shortName)) {
                    helper.setText(R.id.tv_title, message.shortName);
                } else {
                    helper.setText(R.id.tv_title, message.name);
                }

                helper.setText(R.id.tv_name, message.operator);
                helper.setText(R.id.tv_premium, message.scalePrem);
                helper.setText(R.id.tv_value, message.valuePrem);
                helper.setText(R.id.tv_cancel, message.preCancelPrem);

                // Each unit label is overwritten only when the unit is present; otherwise the text
                // from the layout stays in place.
                if (StringUtil.isNotEmpty(message.scalePremUnit)) {
                    helper.setText(R.id.tv_scale_unit, "本月规模保费(" + message.scalePremUnit + ")");
                }

                if (StringUtil.isNotEmpty(message.valuePremUnit)) {
                    helper.setText(R.id.tv_value_unit, "本月价值保费(" + message.valuePremUnit + ")");
                }

                if (StringUtil.isNotEmpty(message.preCancelPremUnit)) {
                    helper.setText(R.id.tv_cancle_unit, "本月预计退保(" + message.preCancelPremUnit + ")");
                }
            }
        };
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);

        // First load, with the loading view, using whatever is in the search box at that moment.
        mPresent.getSubbranchData(mSubbranchCode, getSearchKey(), 1, true);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }


    private void initLinstener() {
        // The item is type-checked before the cast, so a row of any other type does nothing. The
        // point's agentCom is passed to the home page as "network_id".
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) instanceof SubbranchChildModel) {
                SubbranchChildModel model = (SubbranchChildModel) adapter.getItem(position);
                Router.newIntent(ManagerDotPage.this)
                        .to(ManagerDotHomePage.class)
                        .putSerializable("network_id", model.agentCom)
                        .launch(false);
            }
        });
    }

    /**
     * pullDown is true only for page 1, as set by the presenter. The total page count is reset
     * only then, so later pages keep the count from the first response. A response with no content
     * or no list is ignored.
     */
    public void showList(RemoteResponse response, boolean pullDown) {
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());

        if (response instanceof SubbranchChildNestModel) {
            SubbranchChildNestModel model = (SubbranchChildNestModel) response;
            if (model.content != null && model.content.list != null) {
                if (pullDown) {
                    setDefaultHasMoreData(model.content.totalPage);
                }
                CompactUtils.loadData(mBaseCommonAdapter, model.content.list, pullDown, null);
            }
        }
    }

    @Override
    public void showError(NetServerError error) {
        super.showError(error);
        // The toast shows only for error type 1 while a search keyword is entered; a plain listing
        // failure gets only the base handling.
        if (1 == error.getType() && StringUtil.isNotEmpty(getSearchKey())) {
            ToastUtils.showSingleToast(R.string.tip_search_bank_null);
        }
    }


    /**
     * The base class supplies pageNum. Continuation pages always load without the loading view,
     * whatever needForeIndicator and pullDown hold.
     */
    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        mPresent.getSubbranchData(mSubbranchCode, getSearchKey(), pageNum, false);
    }

    private String getSearchKey() {
        return mSearchView.getEdit().getText().toString().trim();
    }


}
