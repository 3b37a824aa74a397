/*
 * Activity that hosts MeetingDetailFragment in the activity_meeting_detail_info_root container. It
 * reads the edit flag and meeting id from its intent, picks the title from the edit flag, and
 * passes both values to the fragment as arguments, where the presenter reads them in initIntent.
 * The home flag is not passed, so a fragment hosted here runs with homeFlag false and closes this
 * activity after a successful submit.
 */
package com.zallerio.ybwp.module.Meeting.MeetingDetail;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.H5Fragment;
import com.ap.lib.ui.resource.Resource;

/**
 * 会议
 */

public class MeetingDetailPage extends BaseActivity {


    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;

    MeetingDetailFragment mMeetingDetailFragment;

    //编辑跳转标志 默认浏览
    boolean editFlag; //默认false
    String meetingId; //默认null

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //获取编辑跳转标志 默认浏览
        editFlag = getIntent().getBooleanExtra(MeetingDetailPresenter.Params.EDIT_FLAG, false);
        meetingId = getIntent().getStringExtra(MeetingDetailPresenter.Params.MEETING_ID);

        initTitleBar();

        // After the activity is recreated, the fragment already in the container is reused instead
        // of making a new one.
        if (savedInstanceState != null) {
            mMeetingDetailFragment = (MeetingDetailFragment) getSupportFragmentManager().findFragmentById(R.id.activity_meeting_detail_info_root);
        }
        if (mMeetingDetailFragment == null) {
            mMeetingDetailFragment = MeetingDetailFragment.newInstance();
        }

        // Arguments are set before the transaction commits, since the fragment's initData reads
        // them through the presenter.
        Bundle bundle = new Bundle();
        bundle.putBoolean(MeetingDetailPresenter.Params.EDIT_FLAG, editFlag);
        bundle.putString(MeetingDetailPresenter.Params.MEETING_ID, meetingId);
        mMeetingDetailFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_meeting_detail_info_root, mMeetingDetailFragment).commit();

    }

    @Override
    public int getLayoutId() {
        return R.layout.page_meeting_detail_layout;
    }

    private void initTitleBar() {
        mTitleBar.setTitleBar(this);
        // editFlag picks the create title; otherwise the plain meeting title is shown.
        if (editFlag) {
            mTitleBar.setPageTitle(Resource.tip(this, R.string.meeting_create_title));
        } else {
            mTitleBar.setPageTitle(Resource.tip(this, R.string.meeting_title));
        }
        mTitleBar.setPageLeftBackDrawable(this, -1);
    }


}
