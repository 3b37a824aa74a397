package com.zallerio.ybwp.module.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindArray;
import butterknife.BindView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;
import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.bean.home.AchievementCompanyModel;
import com.zallerio.ybwp.bean.home.region.RegionModel;
import com.zallerio.ybwp.bean.homeSign.HomeSignModel;
import com.zallerio.ybwp.bean.ranklist.RankListItemModel;
import com.zallerio.ybwp.bean.ranklist.RankListModel;
import com.zallerio.ybwp.bean.ranklist.conversion.RankModel;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.home.view.HeadRankView;
import com.zallerio.ybwp.module.home.view.HeadTargetView1;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.module.rank.RankHelper.RankHelper;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.TabSelectView;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen for role grade 2. It shows a company title, a date tab row, a target header and a
 * two-column rank list. Each selector stores its choice in a field and reloads with the combined
 * state, so the fields always hold the last choice of every selector.
 */
public class HomeGrade2Fragment extends HomeFragment {


    @BindArray(R.array.tab_select_list)
    String[] tabSelectList;
    @BindView(R.id.home_title)
    HeadTitleView mHeadTitleView;
    @BindView(R.id.TabSelectView)
    TabSelectView mTabSelectView;
    @BindView(R.id.home_target)
    HeadTargetView1 mHeadTarget;
    @BindView(R.id.home_rank)
    HeadRankView mHeadRankView;
    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecycler;


    @Inject
    HomePresent mPresent;

    @Override
    protected void injectorComponent() {
        // Injection must come first: mPresent is null until inject sets it, and attachV would fail
        // on null.
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    /**
     * These are the defaults for the first load. Tab index 0 becomes a date type through
     * RankHelper. "86" is the company code sent until the title selector reports another.
     */
    int mSelectIndex = 0;
    String mComCode = "86";
    String mTargetType = "valueprem";
    String mScopeType = "";

    /**
     * Maps userRoleType to the scope sent with the rank list: "3" and "4" map to region, "5" and
     * "6" to team. Any other role gets null from get().
     */
    HashMap<String, String> mScopeTypeMap = new HashMap<>();

    public HomeGrade2Fragment() {
        mScopeTypeMap.put("4", "region");
        mScopeTypeMap.put("3", "region");
        mScopeTypeMap.put("5", "team");
        mScopeTypeMap.put("6", "team");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The base class works through mXRecyclerContentLayout, so it must be set before
        // attachRecyclerView.
        mXRecyclerContentLayout = mXRecycler;
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        // Each RankModel fills one row with two entries: the plain fields on the left, the
        // underscore fields on the right. Text views get "" when a value is empty, so a recycled
        // holder shows no text from an earlier item.
        mBaseCommonAdapter = new BaseCommonAdapter<RankModel>(R.layout.adapter_rank_list_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, RankModel item) {
                AvatarImageView imageView = helper.getView(R.id.avIndex);
                imageView.setTextColor(Color.parseColor("#2982F7"));
                if (StringUtil.isNotEmpty(item.index)) {
                    imageView.setTextAndColor(item.index, Color.parseColor("#ffddf5ff"));
                }
                if (StringUtil.isNotEmpty(item.region)) {
                    helper.setText(R.id.tvRegion, item.region);
                } else {
                    helper.setText(R.id.tvRegion, "");
                }
                if (StringUtil.isNotEmpty(item.showValue)) {
                    helper.setText(R.id.tvShowValue, item.showValue);
                } else {
                    helper.setText(R.id.tvShowValue, "");
                }

                AvatarImageView imageView_ = helper.getView(R.id.avIndex_);
                imageView_.setTextColor(Color.parseColor("#2982F7"));
                // The right badge is hidden when index_ is empty, so a row without a second entry
                // shows only the left one.
                if (StringUtil.isNotEmpty(item.index_)) {
                    imageView_.setVisibility(View.VISIBLE);
                    imageView_.setTextAndColor(item.index_, Color.parseColor("#ffddf5ff"));
                } else {
                    imageView_.setVisibility(View.GONE);
                }
                if (StringUtil.isNotEmpty(item.region_)) {
                    helper.setText(R.id.tvRegion_, item.region_);
                } else {
                    helper.setText(R.id.tvRegion_, "");
                }
                if (StringUtil.isNotEmpty(item.showValue_)) {
                    helper.setText(R.id.tvShowValue_, item.showValue_);
                } else {
                    helper.setText(R.id.tvShowValue_, "");
                }
            }
        };
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);

        mTabSelectView.setTitleList(Arrays.asList(tabSelectList));

        // Company and date changes alter both the header totals and the ranking, so both reload.
        mHeadTitleView.addOnSelectChangeListener(comCode -> {
            mComCode = comCode;
            loadAchievementHeadquarters();
            loadRankListData();
        });

        mTabSelectView.setOnTabSelectListener(selectIndex -> {
            mSelectIndex = selectIndex;
            loadAchievementHeadquarters();
            loadRankListData();
        });

        // Target type and scope only affect the ranking, so only the rank list reloads.
        mHeadTarget.addOnSelectChangeListener(targetType -> {
            mTargetType = targetType;
            loadRankListData();
        });
        mHeadRankView.addOnTabListener(selectType -> {
            mScopeType = selectType;
            loadRankListData();
        });
        mScopeType = mScopeTypeMap.get(UserHelper.userRoleType());
        mPresent.getUnReadMessageCount();
        mPresent.loadRegionData(false);


        // Only roles 3, 5 and 6 check and perform sign-in. Other roles never request sign state.
        if ("3".equals(UserHelper.userRoleType()) || "5".equals(UserHelper.userRoleType())
                || "6".equals(UserHelper.userRoleType())) {
            //是否签到
            mPresent.getWheIsSign();
            //签到
            mHeadTitleView.addOnTitleLeftListener(() -> {
                // goSign runs only while the left text is empty. Any text there blocks another
                // request.
                if (StringUtil.isEmpty(mHeadTitleView.getLeftText())) {
                    mPresent.goSign();
                }
            });
        }
        // The first load runs after all listeners and the role scope are set.
        loadAchievementHeadquarters();
        loadRankListData();
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_grade_2_layout;
    }


    @Override
    public void showAchievementData(RemoteResponse response) {
        if (response != null && response instanceof AchievementCompanyModel) {
            AchievementCompanyModel achievementCompanyModel = (AchievementCompanyModel) response;
            mHeadTarget.refreshData(achievementCompanyModel.content);
        }
    }

    @Override
    public void showRankData(RemoteResponse response) {
        // The header is reset to tip_null first, so a null, mistyped or empty response still
        // clears the old unit. Only a non-empty unit on the first entry replaces it, formatted
        // through tip_rank_unit_.
        String unit = Resource.tip(getContext(), R.string.tip_null);
        mHeadRankView.refreshData(unit);
        if (response != null && response instanceof RankListModel) {
            RankListModel rankListModel = (RankListModel) response;
            if (rankListModel.content != null) {
                // Only the first rank entry's unit is read for the header. Later entries are not
                // checked.
                CompactUtils.loadData(mBaseCommonAdapter, RankModel.transformList(rankListModel.content.rankList), true, null);
                if (rankListModel.content.rankList != null && rankListModel.content.rankList.size() > 0) {
                    RankListItemModel model = rankListModel.content.rankList.get(0);
                    if (StringUtil.isNotEmpty(model.unit)) {
                        unit = String.format(Resource.tip(getContext(), R.string.tip_rank_unit_), model.unit);
                    }
                }

                mHeadRankView.refreshData(unit);
            }
        }
    }

    @Override
    public void showRegionData(RemoteResponse response) {
        if (response != null && response instanceof RegionModel) {
            RegionModel regionModel = (RegionModel) response;
            if (regionModel.content != null) {
                mHeadTitleView.setRegionModel(regionModel.content);
            }
        }
    }


    @Override
    public void setUnReadMessageCount() {
        // Reads the cached count under "un_read_message_count", or "0" if none is stored. Nothing
        // is fetched here.
        mHeadTitleView.setMessageTip(SPHelper.getInstance().getString("un_read_message_count", "0"));
    }


    @Override
    public void setGoSign(RemoteResponse response) {
        mHeadTitleView.setLeftBtnIsSign(true);
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_sign_success));
    }

    @Override
    public void getWheIsSign(RemoteResponse response) {
        if (response instanceof HomeSignModel) {
            HomeSignModel model = (HomeSignModel) response;
            mHeadTitleView.setLeftBtnIsSign(model.content);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // MessageReadEvent_Tag refreshes the message badge from the cache. All other tags are ignored.
        switch (event.getTag()) {
            case EventConstant.MessageReadEvent_Tag:
                setUnReadMessageCount();
                break;
        }
    }

    private void loadAchievementHeadquarters() {
        // The date type is derived again from the tab index on every call.
        mPresent.loadAchievementHeadquarters(false, RankHelper.transIndex2DateType(mSelectIndex), mComCode);
    }

    private void loadRankListData() {
        // Always asks for page 1, so every reload restarts the list.
        mPresent.loadRankListData(mComCode, mTargetType, mScopeType, RankHelper.transIndex2DateType(mSelectIndex), 1, true);
    }


}
