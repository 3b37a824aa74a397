package com.zallerio.ybwp.module.home;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.home.AchievementModel;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.module.home.view.HeadTargetView0;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.module.organize.OrganizeTrainFragment;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.sp.SPHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen for role grade 4: a title, a target header, and an OrganizeTrainFragment as the
 * body.
 */
public class HomeGrade4Fragment extends HomeFragment {


    @BindView(R.id.home_title)
    HeadTitleView mHeadTitleView;
    @BindView(R.id.home_target)
    HeadTargetView0 mHeadTarget;

    @Inject
    HomePresent mPresent;
    /**
     * Holds the body fragment. It is null until initData has run with a fragment manager.
     */
    OrganizeTrainFragment mOrganizeTrainFragment;

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no fragment manager, neither the body fragment is added nor the message count
        // requested.
        if (getFragmentManager() != null) {
            // replace swaps out whatever fills the container, so another call does not stack
            // fragments. commit runs the transaction later on the main thread.
            getFragmentManager().beginTransaction()
                    .replace(R.id.activity_dot_info_root, mOrganizeTrainFragment = OrganizeTrainFragment.newInstance()).commit();
            mPresent.getUnReadMessageCount();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_grade_4_layout;
    }


    @Override
    public void showAchievementData(RemoteResponse response) {
        // Any other response type is ignored.
        if (response != null && response instanceof AchievementModel) {
            AchievementModel achievementModel = (AchievementModel) response;
            mHeadTarget.refreshData(achievementModel.content);
        }
    }


    @Override
    public void setUnReadMessageCount() {
        // Reads the cached count, or "0" if none is stored.
        mHeadTitleView.setMessageTip(SPHelper.getInstance().getString("un_read_message_count", "0"));
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // Only MessageReadEvent_Tag is handled: it refreshes the message badge.
        switch (event.getTag()) {
            case EventConstant.MessageReadEvent_Tag:
                setUnReadMessageCount();
                break;
        }
    }

}
