/*
 * Builds the Mine screen's menu of entries. Each entry opens a page through Router from the app's
 * current activity. initData hides the group bound to ll_item for some role types and leaves every
 * other entry as the layout sets it. The click handler dispatches on the tapped view's id, and
 * only the settings entry is launched with a request code.
 */
package com.zallerio.ybwp.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPage;
import com.zallerio.ybwp.module.mine.page.CommentsPage;
import com.zallerio.ybwp.module.mine.page.FeedbackPage;
import com.zallerio.ybwp.module.mine.page.ReceivedPage;
import com.zallerio.ybwp.module.mine.page.SettingPage;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

public class MineItemView extends BaseView {



    @BindView(R.id.mine_feedback_layout)
    LinearLayout mFeedBackItem;

    @BindView(R.id.mine_setting_layout)
    LinearLayout mSettingItem;

    /**
     * This is the only field whose visibility the code changes. The other bound fields are never
     * touched here.
     */
    @BindView(R.id.ll_item)
    LinearLayout mLLItem;

    @BindView(R.id.mine_received)
    TextView mReceivedItem;

    @BindView(R.id.mine_comments)
    TextView mCommentsItem;



    public MineItemView(Context context) {
        super(context);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        // Role types "2", "4", "5" and "6" hide the group. Any other value, including null, leaves
        // the visibility the layout gives it. Nothing here sets the group back to visible, so a
        // hidden group stays hidden for the life of this view.
        if ( "2".equals(UserHelper.userRoleType()) || "4".equals(UserHelper.userRoleType())
                || "5".equals(UserHelper.userRoleType()) || "6".equals(UserHelper.userRoleType())) {
            mLLItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_mine_item_layout;
    }

    /**
     * Listeners go on these six ids. mine_feedback and mine_setting are different ids from the
     * mFeedBackItem and mSettingItem fields, so those fields are not the click targets themselves.
     */
    @OnClick({R.id.mine_feedback,R.id.mine_setting,R.id.mine_received,
            R.id.mine_comments,R.id.mine_same_info,R.id.mine_visit_record})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.mine_visit_record:
                // The visit record list opens for the signed-in user's id, with an empty network
                // id and a title taken from a string resource.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(VisitRecordListPage.class)
                        .putString("member_id",UserHelper.userId())
                        .putString("network_Id","")
                        .putString("title", Resource.tip(getContext(),R.string.dot_my_visit_record))
                        .launch(false);
                break;
            case R.id.mine_same_info:
                // RivalInfoPage is told through "from-key" that it was opened from the Mine
                // module.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putInt("from-key",Constant.FROM_SOURCE.module_mine)
                        .to(RivalInfoPage.class)
                        .launch(false);
                break;
            case R.id.mine_received:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(ReceivedPage.class)
                        .launch(false);
                break;
            case R.id.mine_comments:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(CommentsPage.class)
                        .launch(false);
                break;
            case R.id.mine_feedback:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(FeedbackPage.class)
                        .launch(false);
                break;
            // This request code is also used for the settings page in MineItemViewNew. Keep the
            // two in step so the result is recognised the same way.
            case R.id.mine_setting:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .requestCode(Constant.RequestCode.mineFragmentToSettingPageRequestCode)
                        .to(SettingPage.class)
                        .launch(false);
                break;
        }
    }


}
