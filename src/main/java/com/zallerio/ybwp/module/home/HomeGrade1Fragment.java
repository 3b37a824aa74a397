package com.zallerio.ybwp.module.home;

import android.support.v4.app.Fragment;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting1Fragment;
import com.zallerio.ybwp.bean.home.AchievementModel;
import com.ap.lib.remote.data.RemoteResponse;

/**
 * Home screen for role "2": the role-1 home (HomeGrade0Fragment) with the role-2 quick entries
 * (HeadQuickGrade1View) and without the bank outlet header; its month figures come with province
 * ranks (value type), and the weekly cards open the team record page.
 */
public class HomeGrade1Fragment extends HomeGrade0Fragment {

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
    protected void loadData() {
        mPresent.loadAchievementData(false, Constant.RankList.target_type_value);
        mPresent.loadWeeklyData(false);
    }

    @Override
    protected Fragment meetingCard() {
        return new Meeting1Fragment();
    }

    @Override
    public void showAchievementData(RemoteResponse response) {
        if (response instanceof AchievementModel) {
            mHeadTarget.refreshData(((AchievementModel) response).content);
        }
    }
}
