/*
 * Fills the profile header on the Mine screen from UserHelper: an avatar loaded from a network
 * URL, the name, the code and an organisation line, plus an unread-message badge. Tapping the
 * avatar opens AvatarPage, and tapping the message button opens MsgPage. setMessageUnReadCount is
 * public and reads only the stored count, so a caller can refresh the badge without rerunning
 * initData.
 */
package com.zallerio.ybwp.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.MsgCenter.MsgPage;
import com.zallerio.ybwp.module.mine.page.AvatarPage;
import com.zallerio.ybwp.widget.TipsView;
import com.ap.lib.imgloader.GLFactory;
import com.ap.lib.router.Router;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.util.StringUtil;

public class MineHeadView extends BaseView {

    @BindView(R.id.mine_user_icon)
    AvatarImageView mUserAvatar;

    @BindView(R.id.mine_user_name)
    TextView mUserName;

    @BindView(R.id.mine_user_ABCode)
    TextView mUserCode;

    @BindView(R.id.mine_user_mechanism)
    TextView mUserMechanism;

    @BindView(R.id.mine_msg_btn)
    TipsView mTipsView;

    public MineHeadView(Context context) {
        super(context);
    }

    public MineHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        GLFactory.getLoader().loadNet(mUserAvatar, UserHelper.userImgUrl() ,null);
        mUserName.setText(UserHelper.userName());
        mUserCode.setText(UserHelper.userAbCode());

        String tip = UserHelper.usergetCompany();
        // Only role types "3" to "6" get the role description appended, and only when it is
        // non-empty. It is joined to the company with no separator, so company "A" and description
        // "B" give "AB". Other roles, including a null role, see the company alone.
        if("3".equals(UserHelper.userRoleType()) || "4".equals(UserHelper.userRoleType())
                || "5".equals(UserHelper.userRoleType()) || "6".equals(UserHelper.userRoleType())){
            if(StringUtil.isNotEmpty(UserHelper.roleDesc()))
            tip = UserHelper.usergetCompany() + UserHelper.roleDesc();
        }
        mUserMechanism.setText(tip);

        // The badge is filled last, from whatever count was last stored, not from any network call
        // made here.
        setMessageUnReadCount();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_mine_head_layout;
    }

    @OnClick({R.id.mine_user_icon, R.id.mine_msg_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.mine_user_icon:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(AvatarPage.class)
                        .launch(false);
                break;
            case R.id.mine_msg_btn:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MsgPage.class)
                        .putInt("position", "1".equals(UserHelper.userRoleType())?1:0)
                        .launch(false);
                break;
        }
    }

    public void setMessageUnReadCount() {
        // The badge text is the string stored under "un_read_message_count", or "0" when nothing
        // has been stored yet.
        mTipsView.setCount(SPHelper.getInstance().getString("un_read_message_count","0"));
    }
}
