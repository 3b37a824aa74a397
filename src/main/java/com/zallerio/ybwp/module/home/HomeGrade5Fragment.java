package com.zallerio.ybwp.module.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.bean.home.AchievementModel;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailFragment;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPresenter;
import com.zallerio.ybwp.module.home.view.HeadTargetView0;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditFragment;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.zallerio.ybwp.widget.NoScrollViewPager;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen for role grade 5. Below the header is a pager without swiping, holding two tabs:
 * meeting detail and visit edit. The second tab is not reachable yet.
 */
public class HomeGrade5Fragment extends HomeFragment {


    @BindView(R.id.home_title)
    HeadTitleView mHeadTitleView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.home_viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.home_target)
    HeadTargetView0 mHeadTarget;

    List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();

    @Inject
    HomePresent mPresent;
    CommonFragmentAdapter mAdapter;

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tab listener is added before setupWithViewPager, so it already sees the tab changes
        // made by the pager.
        setTabTouchListener();
        mFragmentList.clear();
        mTitles.add(Resource.tip(getContext(), R.string.meeting_afternoon));
        mTitles.add(Resource.tip(getContext(), R.string.meeting_accompanying));
        MeetingDetailFragment meetingDetailFragment = MeetingDetailFragment.newInstance();
        Bundle args = new Bundle();
        // Both flags are set on the meeting fragment, so it opens in edit mode as part of the home
        // page.
        args.putBoolean(MeetingDetailPresenter.Params.EDIT_FLAG, true);
        args.putBoolean(MeetingDetailPresenter.Params.HOME_FLAG, true);
        meetingDetailFragment.setArguments(args);
        mFragmentList.add(meetingDetailFragment);

        mFragmentList.add(VisitEditFragment.newInstance(true));
        // Titles and fragments pair by position: meeting_afternoon with the meeting fragment,
        // meeting_accompanying with the visit editor.
        mAdapter = new CommonFragmentAdapter(getContext(), getFragmentManager(), mTitles, mFragmentList, false);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mPresent.getUnReadMessageCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_grade_5_layout;
    }

    @Override
    public void showAchievementData(RemoteResponse response) {
        if (response != null && response instanceof AchievementModel) {
            AchievementModel achievementModel = (AchievementModel) response;
            mHeadTarget.refreshData(achievementModel.content);
        }
    }


    /**
     * Reads the cached count, or "0" if none is stored.
     */
    @Override
    public void setUnReadMessageCount() {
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

    private void setTabTouchListener() {
        // Posted so the indicator is set after the TabLayout has been laid out.
        mTabLayout.post(() -> UiUtils.setIndicator(mTabLayout, 60, 60));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // the second tab is not available yet: show a notice and go back to the first one
                if (tab.getPosition() == 1) {
                    ToastUtils.showSingleToast(R.string.tip_building);
                    // Moving back to item 0 selects tab 0, which does not hit this branch, so
                    // there is no loop.
                    mViewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
