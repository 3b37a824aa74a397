/*
 * Home header holding a single meeting entry. It is shown only for certain user role types and
 * opens BranchMeetingListPage when tapped. Visibility is decided once in initData, so a role
 * change after that is not reflected until initData runs again.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.Meeting.BranchMeetingList.BranchMeetingListPage;
import com.ap.lib.router.Router;

public class HeadMeetingView extends BaseView {


    @BindView(R.id.target_achievement_meeting)
    TextView mMeeting;
    public HeadMeetingView(Context context) {
        super(context);
    }

    public HeadMeetingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HeadMeetingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Visible only when UserHelper.userRoleType() returns "3", "5" or "6". A null or any other
        // value hides it, and the literal-first equals keeps null from throwing.
        if("3".equals(UserHelper.userRoleType()) ||
                "5".equals(UserHelper.userRoleType())||
                "6".equals(UserHelper.userRoleType())){
            mMeeting.setVisibility(VISIBLE);
        }else{
            // GONE removes the entry from the layout, so it takes no space and cannot be clicked.
            mMeeting.setVisibility(GONE);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_meeting_layout;
    }
    @OnClick({R.id.target_achievement_meeting})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.target_achievement_meeting:
                // Opens the branch meeting list from the current activity with no extras.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(BranchMeetingListPage.class)
                        .launch(false);
                break;
            default:
                break;
        }

    }

}
