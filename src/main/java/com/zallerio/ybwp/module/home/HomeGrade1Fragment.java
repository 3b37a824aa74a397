package com.zallerio.ybwp.module.home;

import android.os.Bundle;
import android.view.View;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.home.AchievementModel;
import com.zallerio.ybwp.bean.homeSign.HomeSignModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardModel;
import com.zallerio.ybwp.module.home.view.HeadTargetView0;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.module.home.view.HeadWeeklyView;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen for role "2": title bar with sign-in, quick entries (HeadQuickGrade1View), month
 * figures with province ranks (value type) and weekly cards, which open the team record page.
 */
public class HomeGrade1Fragment extends HomeFragment {

    HeadTitleView mHeadTitleView;
    HeadTargetView0 mHeadTarget;
    HeadWeeklyView mHeadWeeklyView;

    @Inject
    HomePresent mPresent;

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_grade_1_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View root = getView();
        mHeadTitleView = root.findViewById(R.id.home_title);
        mHeadTarget = root.findViewById(R.id.home_target);
        mHeadWeeklyView = root.findViewById(R.id.home_weekly);

        //签到：左侧已有文字（已签到）时不再请求
        mHeadTitleView.addOnTitleLeftListener(() -> {
            if (StringUtil.isEmpty(mHeadTitleView.getLeftText())) {
                mPresent.goSign();
            }
        });
        mPresent.getUnReadMessageCount();
        mPresent.getWheIsSign();
        mPresent.loadAchievementData(false, 0);
        mPresent.loadWeeklyData(false);
    }

    @Override
    public void showAchievementData(RemoteResponse response) {
        if (response instanceof AchievementModel) {
            mHeadTarget.refreshData(((AchievementModel) response).content);
        }
    }

    @Override
    public void showWeeklyData(RemoteResponse response) {
        if (response instanceof WeeklyCardModel) {
            mHeadWeeklyView.refreshData((WeeklyCardModel) response);
        }
    }

    @Override
    public void setUnReadMessageCount() {
        mHeadTitleView.setMessageTip(SPHelper.getInstance().getString("un_read_message_count", "0"));
    }

    @Override
    public void getWheIsSign(RemoteResponse response) {
        if (response instanceof HomeSignModel) {
            mHeadTitleView.setLeftBtnIsSign(((HomeSignModel) response).content);
        }
    }

    @Override
    public void setGoSign(RemoteResponse response) {
        mHeadTitleView.setLeftBtnIsSign(true);
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_sign_success));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // 1014: 未读消息数已更新
        if (event.getTag() == 1014) {
            setUnReadMessageCount();
        }
    }
}
