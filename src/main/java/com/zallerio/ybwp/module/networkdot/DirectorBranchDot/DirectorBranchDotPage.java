/*
 * Shows a searchable list of BankDataModel entries. When the user taps one, the page posts a
 * VisitRefreshEvent with that entry on the event bus and closes. The flow runs in one loop:
 * initData builds the adapter and asks DirectorBranchPresent for data, and the presenter calls
 * back showData or showError. Search, cancel and continued loading all reload with the current
 * trimmed search text. mPresent must be injected and attached before initData runs, because
 * initData calls it straight away.
 */
package com.zallerio.ybwp.module.networkdot.DirectorBranchDot;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.zallerio.ybwp.common.event.VisitRefreshEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.KeyboardUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

/**
 * 支行网点
 */

public class DirectorBranchDotPage extends BaseActivity {

    /**
     * ButterKnife fills these view fields through DirectorBranchDotPage_ViewBinding, so they are
     * null before binding and after unbind.
     */
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;

    @BindView(R.id.searchView)
    SearchView mSearchView;

    /**
     * The page's injection component fills this field. It is only usable after injectorComponent
     * has run.
     */
    @Inject
    DirectorBranchPresent mPresent;

    @Override
    protected void injectorComponent() {
        // Injection must come first. attachV is called on mPresent, which is still null until
        // inject returns.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_search_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        initSearch();

        // Pull-to-refresh is off, so only search, cancel and loadContinues trigger a reload.
        mXRecyclerContentLayout.refreshEnabled(false);
        // The adapter is assigned here, and setListener relies on it, so setListener has to run
        // after this call.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<BankDataModel>(R.layout.adapter_bank_outlests_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, BankDataModel item) {
                AvatarImageView imageView = helper.getView(R.id.bank_icon);
                // Without a logo the avatar is cleared to empty text; the color falls back to
                // #B8C4F2. Color.parseColor throws IllegalArgumentException on a malformed
                // item.color, so the server value must look like #RRGGBB.
                if (StringUtil.isNotEmpty(item.logo)) {
                    String color = "#B8C4F2";
                    if (StringUtil.isNotEmpty(item.color)) {
                        color = item.color;
                    }
                    imageView.setTextAndColor(item.logo, Color.parseColor(color));
                } else {
                    imageView.setTextAndColor("", Color.parseColor("#B8C4F2"));
                }
                // A non-empty visitTime colors the title with the green auxiliary color. Otherwise
                // it uses the default dark text color.
                if (StringUtil.isNotEmpty(item.visitTime)) {
                    helper.setTextColor(R.id.bank_title, Resource.color(mContext, R.color.auxiliary_color_41986E));
                } else {
                    helper.setTextColor(R.id.bank_title, Resource.color(mContext, R.color.common_color_333333));
                }
                // The title shows aliasName first, then shortName, then name. If all three are
                // empty, setText is not called for the title.
                if (StringUtil.isNotEmpty(item.aliasName)) {
                    helper.setText(R.id.bank_title, item.aliasName);
                } else {
                    if (StringUtil.isNotEmpty(item.shortName)) {
                        helper.setText(R.id.bank_title, item.shortName);
                    } else if (StringUtil.isNotEmpty(item.name)) {
                        helper.setText(R.id.bank_title, item.name);
                    }
                }
            }
        });
        // The first load shows the loading indicator and passes the current search text, which is
        // normally empty at this point.
        setListener();
        mPresent.loadBankListData(getSearchKey(), true);
    }

    private void initTitleBar() {
        mTitleBar.setTitleBar(this);
        mTitleBar.setPageTitle("全部网点");
        mTitleBar.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        finish();
    }

    private void setListener() {
        // The event carries the tapped model to whoever subscribes on the bus. The keyboard is
        // hidden before finish so it does not stay open over the next screen.
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object object = adapter.getItem(position);
            if (object != null && object instanceof BankDataModel) {
                BankDataModel model = (BankDataModel) object;
                // 事件总线通知
                BusProvider.getBus().post(new VisitRefreshEvent(model));

                KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
                finish();
            }
        });
    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        // The page number is not passed on. Each continued load repeats the same search without a
        // loading indicator.
        mPresent.loadBankListData(getSearchKey(), false);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    private void initSearch() {
        mSearchView.setSearchViewBg(R.drawable.xml_bg_whitesolid_gray_radius25);
        mSearchView.setHint(Resource.tip(this, R.string.tip_search_branch_input));
        // The cursor is hidden from the start. The edit text still supplies the key through
        // getSearchKey.
        mSearchView.getEdit().setCursorVisible(false);
        mSearchView.setOnSearchListener(new SearchView.onSearchListener() {
            @Override
            public void search(String content) {
                KeyboardUtils.hideSoftInput(DirectorBranchDotPage.this, mSearchView.getEdit());
                mPresent.loadBankListData(getSearchKey(), true);
            }

            @Override
            public void cancel() {
                KeyboardUtils.hideSoftInput(DirectorBranchDotPage.this, mSearchView.getEdit());
                mPresent.loadBankListData(getSearchKey(), true);
            }
        });
    }

    private String getSearchKey() {
        // The key is trimmed, so input made only of spaces searches as an empty string.
        return mSearchView.getEdit().getText().toString().trim();
    }

    @Override
    public void showError(NetServerError error) {
        // The base class handles the error first. The extra toast appears only when the error type
        // is 1 and the user actually typed a key.
        super.showError(error);

        // 搜索无结果时提示
        if (1 == error.getType()
                && StringUtil.isNotEmpty(getSearchKey())) {
            ToastUtils.showSingleToast(R.string.tip_search_branch_null);
        }
    }

    @Override
    public void showData(RemoteResponse data) {
        // 隐藏系统键盘
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        // A null response, a non-BankModel response or a null content list leaves the adapter
        // unchanged. An empty list still reaches loadData after the toast.
        if (data != null && data instanceof BankModel) {
            BankModel bankModel = (BankModel) data;
            if (bankModel.content != null) {
                if (bankModel.content.size() == 0) {
                    ToastUtils.showSingleToast(R.string.tip_search_bank_null);
                }
                CompactUtils.loadData(mBaseCommonAdapter, bankModel.content, true, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while the search view is still bound.
        KeyboardUtils.hideSoftInput(this, mSearchView.getEdit());
        super.onDestroy();
    }
}
