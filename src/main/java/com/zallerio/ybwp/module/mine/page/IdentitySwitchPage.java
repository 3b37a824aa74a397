/*
 * Lets the signed-in user pick one of their roles and logs in again under it. On start the
 * presenter logs in with the saved credentials and an empty role type. If the reply carries a role
 * list, one radio button per role is built with the current role pre-checked, and checking another
 * role opens a confirmation dialog. Confirming repeats the login with the chosen role. A reply
 * without a role list saves the token and the user record, then closes the page with RESULT_OK.
 */
package com.zallerio.ybwp.module.mine.page;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.login.LoginDataIdentityModel;
import com.zallerio.ybwp.bean.login.LoginModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.db.DBEngine;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 角色切换界面
 */
public class IdentitySwitchPage extends BaseActivity {

    @Inject
    IdentitySwitchPresent mPresenter;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.llContent)
    RadioGroup mContent;

    /**
     * Set just before the cancel path re-checks the current role, so the listener ignores the
     * change event that this re-check raises and then clears the flag.
     */
    boolean mCancel;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // The page must be attached before initData sends the first request, because the presenter
        // reports back through getV().
        mPresenter.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_identity_switch_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        // The first request shows the loading indicator, and its reply decides whether the role
        // buttons are built or the page finishes.
        mPresenter.loadData(UserHelper.getUserN(),UserHelper.getUserP(),true,"");
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this,R.string.tip_change_identity_title));
        mPTitleBarView.setPageLeftBackDrawable(this,-1);
    }

    /**
     * Called by the presenter with each login reply. A non-empty role list means a role must be
     * chosen, so the buttons are rebuilt. Any other non-null content is treated as a finished
     * login: it is saved and reported to the caller. A null model or null content does nothing.
     */
    public void loadSuccess(LoginModel loginModel) {
        if(loginModel != null && loginModel.content != null && loginModel.content.roleList != null && loginModel.content.roleList.size() > 0) {
            initContent(loginModel.content.roleList);
        } else if(loginModel != null && loginModel.content != null) {
            UserHelper.saveUserToken(loginModel.content.userVo.getToken());
            DBEngine.getInstance().saveUserDao(loginModel.content.userVo);

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void initContent(List<LoginDataIdentityModel> list) {
        // Clearing first makes a rebuild from a later reply replace the buttons rather than add to
        // them.
        mContent.removeAllViews();
        LinearLayout.LayoutParams paramsDiv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,UiUtils.getIntForScalY(this,40));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,UiUtils.getIntForScalY(this,50));
        params.gravity = Gravity.CENTER;
        ColorStateList cs = getResources().getColorStateList(R.color.common_textview_write_red_selector);
        int size = list.size();
        for(int i = 0; i < size; i++) {
            LoginDataIdentityModel model = list.get(i);
            RadioButton rButton = new RadioButton(this);
            // A blank role becomes "1" and is written back into the model, so the parseInt calls
            // in the listener read the same value.
            if(StringUtil.isEmpty(model.role)) {
                model.role = "1";
            }
            // The role, parsed as an integer, becomes the button's view id, which is how the
            // listener maps a checkedId back to its role.
            rButton.setId(Integer.parseInt(model.role));
            rButton.setText(model.desc);
            rButton.setLayoutParams(params);
            rButton.setTextColor(cs);
            rButton.setBackgroundResource(R.drawable.btn_write_red_selector_);
            rButton.setButtonDrawable(null);
            rButton.setTextSize(18.0f);
            rButton.setGravity(Gravity.CENTER);
            // This runs before the listener is registered below, so pre-selecting the current role
            // does not open the dialog.
            if(UserHelper.userRoleType().equals(model.role)) {
                rButton.setChecked(true);
            }

            // Spacers go only between buttons, so three roles give five children: button, spacer,
            // button, spacer, button.
            if(i != 0) {
                TextView div = new TextView(this);
                div.setLayoutParams(paramsDiv);
                div.setGravity(Gravity.CENTER);
                mContent.addView(div);
            }

            mContent.addView(rButton);
        }
        mContent.setOnCheckedChangeListener((group, checkedId) -> {
            if(mCancel) {
                mCancel = false;
            } else {
                // If no role in the list matches checkedId, the dialog names the manager title and
                // the request keeps the current role type.
                String choiceIdentityNme = Resource.tip(this,R.string.tip_change_identity_manager);
                String choiceIdentityType = UserHelper.userRoleType();
                for(LoginDataIdentityModel item:list) {
                    if(checkedId == Integer.parseInt(item.role)) {
                        choiceIdentityNme = item.desc;
                        choiceIdentityType = item.role;
                    }
                }

                String type = choiceIdentityType;
                String identity = String.format(Resource.tip(this,R.string.tip_change_identity),choiceIdentityNme);
                PageDialogUtils.showDoubleBtnDialog(this,
                        Resource.tip(this,R.string.tip_null),
                        identity,
                        Resource.tip(this,R.string.tip_close),
                        Resource.tip(this,R.string.tip_confirm),
                        view -> {
                            // Logs in again with the chosen role, and the reply returns through
                            // loadSuccess.
                            mPresenter.loadData(UserHelper.getUserN(),UserHelper.getUserP(),true,type);
                        },
                        view -> {
                            // restore the current role's button after the user cancels
                            mCancel = true;
                            // Only RadioButton children are compared, which skips the spacer
                            // TextViews, and the current role's id is derived the same way the ids
                            // were assigned.
                            for(int index = 0; index < mContent.getChildCount();index++) {
                                View view1 = mContent.getChildAt(index);
                                if(view1 instanceof RadioButton) {
                                    RadioButton rb = (RadioButton)view1;
                                    if(rb.getId() == Integer.parseInt(UserHelper.userRoleType())) {
                                        rb.setChecked(true);
                                    }
                                }
                            }
                        }
                );
            }
        });
    }
}
