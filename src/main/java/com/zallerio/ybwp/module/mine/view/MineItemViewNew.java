/*
 * Builds the newer Mine menu: my account, identity switch, work log, meeting list, feedback and
 * settings. initData sets each optional row to either visible or gone from the user's role type or
 * multi-identity flag, so calling it again after the user changes re-evaluates every row. Clicks
 * are routed through Router from the current activity. Settings and identity switch carry request
 * codes so their results can be told apart on return.
 */
package com.zallerio.ybwp.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage;
import com.zallerio.ybwp.module.mine.page.FeedbackPage;
import com.zallerio.ybwp.module.mine.page.IdentitySwitchPage;
import com.zallerio.ybwp.module.mine.page.MyAccountPage;
import com.zallerio.ybwp.module.mine.page.SettingPage;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPage;
import com.ap.lib.router.Router;

public class MineItemViewNew extends BaseView {

    @BindView(R.id.mine_user_switch_layout)
    LinearLayout mUserSwitch;
    @BindView(R.id.mine_account_layout)
    LinearLayout mAccount;
    @BindView(R.id.mine_log_layout)
    LinearLayout mUserLog;
    @BindView(R.id.mine_meeting_log_layout)
    LinearLayout mMeetingLog;


    public MineItemViewNew(Context context) {
        super(context);
    }

    public MineItemViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineItemViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // The account row appears only for role type "1" or "2". A null or other role hides it.
        if("1".equals(UserHelper.userRoleType()) || "2".equals(UserHelper.userRoleType())){
            mAccount.setVisibility(View.VISIBLE);
        }else{
            mAccount.setVisibility(View.GONE);
        }

        // The identity switch row depends only on whether UserHelper reports more than one
        // identity type, not on the role type.
        if(UserHelper.isMoreType()){
            mUserSwitch.setVisibility(View.VISIBLE);
        }else{
            mUserSwitch.setVisibility(View.GONE);
        }

        // The work log row is shown only for role type "11", and the meeting log row below only
        // for "13". A user can therefore never see both.
        if("11".equals(UserHelper.userRoleType())){
            mUserLog.setVisibility(View.VISIBLE);
        }else{
            mUserLog.setVisibility(View.GONE);
        }

        if("13".equals(UserHelper.userRoleType())){
            mMeetingLog.setVisibility(View.VISIBLE);
        }else{
            mMeetingLog.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_mine_item_layout_new;
    }

    /**
     * The listeners for account, work log and meeting log sit on ids other than the *_layout rows
     * whose visibility initData toggles. The identity switch is the exception: its listener is on
     * the same layout view that gets shown or hidden.
     */
    @OnClick({R.id.mine_feedback,R.id.mine_setting,
            R.id.mine_user_switch_layout,
            R.id.mine_account,R.id.mine_log,
            R.id.mine_meeting_log})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.mine_account:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MyAccountPage.class)
                        .launch(false);
                break;
            case R.id.mine_log:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(WorkplaceRecordsPage.class)
                        .launch(false);
                break;
            case R.id.mine_feedback:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(FeedbackPage.class)
                        .launch(false);
                break;
            case R.id.mine_setting:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .requestCode(Constant.RequestCode.mineFragmentToSettingPageRequestCode)
                        .to(SettingPage.class)
                        .launch(false);
                break;
            // Its own code keeps the identity-switch result separate from settings.
            case R.id.mine_user_switch_layout://切换身份
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .requestCode(Constant.RequestCode.mineFragmentToIdentityPageRequestCode)
                        .to(IdentitySwitchPage.class)
                        .launch(false);
                break;
            case R.id.mine_meeting_log:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MeetingListPage.class)
                        .launch(false);
                break;
        }
    }
}
