/*
 * Shows a paged list of second-level branches that can be searched and sorted. The injected
 * presenter fetches each page and calls back showList or showError. The page keeps the sort key in
 * mSortType and reads the search key from the search field on every request. Both keys go with the
 * first load, searches, sort switches and the later pages that loadContinues requests. Tapping a
 * row opens ManagerDotPage, and the title bar's right button opens DotVisitRecordPage.
 */
package com.zallerio.ybwp.module.networkdot.ManagerSubbranch;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.Subbranch.SubbranchModel;
import com.zallerio.ybwp.bean.Subbranch.SubbranchNestModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordPage;
import com.zallerio.ybwp.module.networkdot.ManagerDot.ManagerDotPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * Des:二级分行列表
 */
public class DotSubbranchPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.tv_value)
    TextView mValue;
    @BindView(R.id.tv_value_small)
    TextView mValueSmall;
    @BindView(R.id.tv_premium)
    TextView mScale;
    @BindView(R.id.tv_premium_small)
    TextView mScaleSmall;
    @BindView(R.id.iv_value_arrow)
    ImageView mValueArrow;
    @BindView(R.id.iv_scale_arrow)
    ImageView mScaleArrow;
    @BindView(R.id.value_bottom_line)
    View mValueBottomLine;
    @BindView(R.id.scale_bottom_line)
    View mSaleBottomLine;

    @Inject
    DotSubbranchPresent mPresent;


    /**
     * The sort key sent with every request. Only "valuePrem" and "visitCount" are set here. It
     * starts on "valuePrem", which matches the setSelected(false) call in initData.
     */
    String mSortType = "valuePrem";//排序方式

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // getSubbranchData uses getV() for the loading view, the lifecycle binding and both
        // callbacks, so the page must be attached before any request is made.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecycleView assigns mBaseCommonAdapter and initListener then sets a click listener
        // on it, so initListener must run second.
        initToolbar();
        initSearch();
        initRecycleView();
        initListener();
        setSelected(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_dot_subbranch;
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_bank_dot_));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.dot_subbranch_visit_log));
    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        Router.newIntent(this).to(DotVisitRecordPage.class).launch(false);
    }

    private void initSearch() {
        mSearchView.setSearchViewBg(R.drawable.xml_bg_whitesolid_gray_radius25);
        mSearchView.setHint(Resource.tip(this, R.string.tip_search_branch_input));
        mSearchView.getEdit().setCursorVisible(false);
        // Both callbacks reload from page 1 with the current field text, so the presenter passes
        // pullDown true. search shows the loading view, while cancel reloads without it.
        mSearchView.setOnSearchListener(new SearchView.onSearchListener() {
            @Override
            public void search(String content) {
                KeyboardUtils.hideSoftInput(DotSubbranchPage.this, mSearchView.getEdit());
                mPresent.getSubbranchData(mSortType, getSearchKey(), 1, true);
            }

            @Override
            public void cancel() {
                KeyboardUtils.hideSoftInput(DotSubbranchPage.this, mSearchView.getEdit());
                mPresent.getSubbranchData(mSortType, getSearchKey(), 1, false);
            }
        });
    }

    private void initRecycleView() {
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        // Each text is set only when its value is non-empty, so an empty field leaves what the
        // layout or a recycled row already shows. The name uses shortName and falls back to name.
        // In this item layout tv_premium shows valuePrem and tv_value shows visitCount.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<SubbranchModel>(R.layout.adapter_dot_subbranch_item, mData) {
            @Override
            protected void convert(BaseViewHolder helper, SubbranchModel item) {
                if (StringUtil.isNotEmpty(item.shortName)) {
                    helper.setText(R.id.tv_nick_name, item.shortName);
                } else if (StringUtil.isNotEmpty(item.name)) {
                    helper.setText(R.id.tv_nick_name, item.name);
                }
                if (StringUtil.isNotEmpty(item.bankName)) {
                    helper.setText(R.id.tv_bank_type, item.bankName);
                }
                if (StringUtil.isNotEmpty(item.valuePrem)) {
                    helper.setText(R.id.tv_premium, item.valuePrem);
                }
                if (StringUtil.isNotEmpty(item.visitCount)) {
                    helper.setText(R.id.tv_value, item.visitCount);
                }
            }
        });
        // The first load uses the default "valuePrem" sort, an empty keyword and page 1, and shows
        // the loading view.
        mPresent.getSubbranchData(mSortType, "", 1, true);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    private void initListener() {
        // Skips items that are not a SubbranchModel or are null. Otherwise it passes name as
        // "dot_name" and subbranchCode as "dot_code".
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getItem(position) instanceof SubbranchModel) {
                SubbranchModel model = (SubbranchModel) adapter.getItem(position);
                if (model != null) {
                    Router.newIntent(this).to(ManagerDotPage.class).putString("dot_name",model.name).putString("dot_code",model.subbranchCode).launch(false);
                }
            }
        });
    }


    /**
     * A tab acts only when it changes the sort, so tapping the active tab does nothing. When it
     * acts, it sets the sort and highlight, clears the search text and reloads page 1. Because the
     * text is cleared first, that request sends "" as the keyword.
     */
    @OnClick({R.id.rl_value, R.id.rl_sacle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_value:
                if (!"valuePrem".equals(mSortType)){
                    mSortType = "valuePrem";
                    setSelected(false);
                    mSearchView.getEdit().setText("");
                    mPresent.getSubbranchData(mSortType, getSearchKey(), 1, true);
                }
                break;
            case R.id.rl_sacle:
                if (!"visitCount".equals(mSortType)) {
                    mSortType = "visitCount";
                    setSelected(true);
                    mSearchView.getEdit().setText("");
                    mPresent.getSubbranchData(mSortType, getSearchKey(), 1, true);
                }
                break;
        }

    }

    /**
     * true highlights the visitCount tab's views and shows its underline, while the valuePrem tab
     * is dimmed. false does the reverse, so exactly one underline is visible.
     */
    private void setSelected(boolean isSelectScale) {
        mScale.setSelected(isSelectScale);
        mScaleSmall.setSelected(isSelectScale);
        mSaleBottomLine.setVisibility(isSelectScale ? View.VISIBLE : View.GONE);
        mScaleArrow.setSelected(isSelectScale);

        mValueSmall.setSelected(!isSelectScale);
        mValue.setSelected(!isSelectScale);
        mValueArrow.setSelected(!isSelectScale);
        mValueBottomLine.setVisibility(isSelectScale ? View.GONE : View.VISIBLE);
    }


    /**
     * pullDown is true only for page 1. A response that is not a SubbranchNestModel, or whose
     * content is null, changes nothing. A unit label changes only when its unit is non-empty; the
     * unit is filled into tip_rank_unit__. On page 1 the page count is reset from totalPage, and
     * the list goes to CompactUtils.loadData with pullDown.
     */
    public void showList(RemoteResponse response, boolean pullDown) {
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        if (response instanceof SubbranchNestModel) {
            SubbranchNestModel model = (SubbranchNestModel) response;
            if (model.content != null) {
                if (pullDown)
                    setDefaultHasMoreData(model.content.totalPage);


                if (StringUtil.isNotEmpty(model.content.valueUnit)) {
                    String unit = String.format(Resource.tip(this, R.string.tip_rank_unit__), model.content.valueUnit);
                    mValueSmall.setText(unit);
                }
                if (StringUtil.isNotEmpty(model.content.visitUnit)) {
                    String unit = String.format(Resource.tip(this, R.string.tip_rank_unit__), model.content.visitUnit);
                    mScaleSmall.setText(unit);
                }

                if (pullDown)
                    setDefaultHasMoreData(model.content.totalPage);

                if (model.content != null && model.content.list != null)
                    CompactUtils.loadData(mBaseCommonAdapter, model.content.list, pullDown, null);

            }

        }

    }


    @Override
    public void showError(NetServerError error) {
        super.showError(error);
        // The extra toast appears only for DataError while a search key is entered, after the
        // base handling.
        if (error.getType() == NetServerError.Params.DataError && StringUtil.isNotEmpty(getSearchKey())) {
            ToastUtils.showSingleToast(R.string.tip_search_branch_null);
        }
    }

    /**
     * Later pages keep the current sort and search text and show no loading view. For any pageNum
     * other than 1, showList gets pullDown false.
     */
    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        mPresent.getSubbranchData(mSortType, getSearchKey(), pageNum, false);
    }

    private String getSearchKey() {
        return mSearchView.getEdit().getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        super.onDestroy();
    }

}
