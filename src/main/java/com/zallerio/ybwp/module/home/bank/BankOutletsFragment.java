/*
 * Shows one tab's list of bank outlets and loads it through BankOutletsPresent, which calls back
 * loadBankSuccess or showError. The tab index from the arguments fixes the sort key, mType, that
 * is sent with every request. Only tab 0 loads on start. The other tabs wait for a
 * BankRefreshEvent that carries their index. The first list from an initialization request is
 * cached in BankHelper under mType, and a recovery event later redraws from that cache without a
 * network call. A tapped row either goes back to the potential-feature page through
 * VisitRefreshEvent or opens NetDotHomePage for that outlet.
 */
package com.zallerio.ybwp.module.home.bank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.zallerio.ybwp.common.event.BankRefreshEvent;
import com.zallerio.ybwp.common.event.SignInSuccessEvent;
import com.zallerio.ybwp.common.event.VisitRefreshEvent;
import com.zallerio.ybwp.common.helper.BankHelper;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePage;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class BankOutletsFragment extends BaseFragment {

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecycler;
    @Inject
    BankOutletsPresent mPresent;
    /**
     * Tab index: 0, 1 or 2 as BankOutletsPage creates them. It chooses mType, and it filters
     * BankRefreshEvent so only the matching tab reacts.
     */
    int mPosition;
    /*联动模式*/
    private boolean isComePotential;//是否来自意向特征录入页面
    /**
     * Sort value passed to getBankList, and also the key under which BankHelper caches this tab's
     * first list.
     */
    String mType;

    /**
     * Values go into the arguments Bundle rather than fields, so the fragment can read them again
     * in initData if the system re-creates it.
     */
    public static BankOutletsFragment newInstance(int position, boolean isComePotential) {
        Bundle bundle = new Bundle();
        bundle.putInt(Params.POSITION, position);
        bundle.putBoolean(Params.COME_POTENTIAL, isComePotential);
        BankOutletsFragment fragment = new BankOutletsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectorComponent() {
        // mPresent is null until inject runs, so attachV must come after it. getV() in the
        // presenter relies on this attachment.
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class reads mXRecyclerContentLayout, so it must be set before
        // attachRecyclerView below.
        mXRecyclerContentLayout = mXRecycler;

        if (getArguments() != null) {
            mPosition = getArguments().getInt(Params.POSITION, 0);
            isComePotential = getArguments().getBoolean(Params.COME_POTENTIAL);
        }

        // Mapping: 1 gives dayCount, 2 gives monthPremTarget, and 0 or any other value gives
        // visitTime. This matches the tab title order in BankOutletsPage.
        if (mPosition == 1) {
            mType = Params.TYPE_DayCount;
        } else if (mPosition == 2) {
            mType = Params.TYPE_MonthPremTarget;
        } else {
            mType = Params.TYPE_VisitTime;
        }

        mBaseCommonAdapter = new BaseCommonAdapter<BankDataModel>(R.layout.adapter_bank_outlests_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, BankDataModel item) {

                AvatarImageView bankIcon = helper.getView(R.id.bank_icon);
                // With a logo, the icon shows its text on item.color, or on the default colour
                // when color is empty. Without a logo, it shows empty text on the default colour.
                // Color.parseColor receives item.color exactly as the server sent it.
                if (StringUtil.isNotEmpty(item.logo)) {
                    String colorValue = "#B8C4F2";
                    if (StringUtil.isNotEmpty(item.color)) {
                        colorValue = item.color;
                    }
                    bankIcon.setTextAndColor(item.logo, Color.parseColor(colorValue));
                } else {
                    bankIcon.setTextAndColor("", Color.parseColor("#B8C4F2"));
                }
                // A non-empty visitTime gives the title the auxiliary colour. Every other row gets
                // the common text colour.
                if (StringUtil.isNotEmpty(item.visitTime)) {
                    helper.setTextColor(R.id.bank_title, Resource.color(mContext, R.color.auxiliary_color_41986E));
                } else {
                    helper.setTextColor(R.id.bank_title, Resource.color(mContext, R.color.common_color_333333));
                }
                // Title preference is aliasName, then shortName, then name. When all three are
                // empty, setText is not called.
                if (StringUtil.isNotEmpty(item.aliasName)) {
                    helper.setText(R.id.bank_title, item.aliasName);
                } else if (StringUtil.isNotEmpty(item.shortName)) {
                    helper.setText(R.id.bank_title, item.shortName);
                } else if (StringUtil.isNotEmpty(item.name)) {
                    helper.setText(R.id.bank_title, item.name);
                }

            }
        };
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);

        // Tabs 1 and 2 make no request here. Their first data comes from the BankRefreshEvent that
        // the page posts when the tab is selected.
        if (mPosition == 0) {
            mPresent.loadBankListData(true, "", mType, true);
        }
        setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_outlets_layout;
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    /**
     * Last search key received from BankRefreshEvent. Empty or null means no search, and it is
     * reused by loadContinues and sign-in reloads.
     */
    String mSearchKey;

    public void loadBankSuccess(RemoteResponse response, boolean initializationFlag) {
        if (response != null && response instanceof BankModel) {
            BankModel model = (BankModel) response;

            // Only initialization loads are cached. Later recovery events read this snapshot back
            // through BankHelper.bankModel(mType).
            if (initializationFlag) {
                BankHelper.saveBankModel(mType, model);
            }

            if (model.content != null) {
                // The empty-result toast appears only while a search key is set, so an empty
                // unfiltered list shows no message.
                if (model.content.size() == 0 && StringUtil.isNotEmpty(mSearchKey)) ToastUtils.showSingleToast(R.string.tip_search_bank_null);
                CompactUtils.loadData(mBaseCommonAdapter, model.content, true, null);
            }
        }
    }

    @Override
    public void showError(NetServerError error) {
        super.showError(error);
        // After the base class handles the error, a type 1 error during a search also shows the
        // no-result toast.
        if (1 == error.getType()) {
            if (StringUtil.isNotEmpty(mSearchKey)) ToastUtils.showSingleToast(R.string.tip_search_bank_null);
        }
    }

    @Override
    protected void loadContinues(int page, boolean viewIndicator, boolean updateNow) {
        // The page and indicator arguments are not used. Each call re-requests the whole list with
        // the current search key, without the loading view and without updating the cache.
        mPresent.loadBankListData(false, mSearchKey, mType,false);
    }

    private void setListener() {
        mBaseCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object object = adapter.getItem(position);
                if(object != null&&object instanceof BankDataModel) {
                    // In potential mode the chosen outlet goes back through the bus and the host
                    // activity closes. Otherwise the outlet page opens with both the id and the
                    // whole model.
                    if (isComePotential) {
                        BankDataModel model = (BankDataModel) object;
                        //将选择的网点传递给意向特征录入页面
                        BusProvider.getBus().post(new VisitRefreshEvent(model));
                        getActivity().finish();
                    } else {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .putString("bank_object", ((BankDataModel) object).id)
                                .putSerializable("bank_model", ((BankDataModel) object))
                                .to(NetDotHomePage.class)
                                .launch(false);
                    }
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(BankRefreshEvent event) {
        // Every tab fragment receives each event, so the position check limits the work to the
        // addressed tab. mSearchKey is updated before branching, even on an initialization event,
        // which itself requests with an empty key.
        if (event.getPosition() == mPosition) {
            mSearchKey = event.getSearchKey();
            //区分是初始化还是搜索
            if (event.isInitialization()) {
                mPresent.loadBankListData(true, "", mType, true);
            } else {
                // Recovery redraws from the cached first list without a request. A plain search
                // fetches from the server with the key and does not overwrite the cache.
                if (event.isRecoveryData()) {
                    BankModel model = BankHelper.bankModel(mType);
                    CompactUtils.loadData(mBaseCommonAdapter, model.content, true, null);
                } else {
                    mPresent.loadBankListData(true, mSearchKey, mType, false);
                }
            }
        }
    }

    @Subscribe
    public void onEvent(SignInSuccessEvent event) {
        // No position filter, so all three live tabs reload with their own key and sort, without
        // the loading view.
        mPresent.loadBankListData(false, mSearchKey, mType, false);
    }

    /**
     * The TYPE_ values are sent to the server as the sort parameter. POSITION and COME_POTENTIAL
     * are argument keys.
     */
    public static class Params extends BaseParam {
        static final String TYPE_VisitTime = "visitTime";
        static final String TYPE_DayCount = "dayCount";
        static final String TYPE_MonthPremTarget = "monthPremTarget";

        static final String POSITION = "position";
        public static final String COME_POTENTIAL = "come_from_potential";
    }
}
