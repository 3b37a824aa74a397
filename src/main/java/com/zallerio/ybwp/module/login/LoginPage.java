/*
 * Login screen. On start it asks the presenter for an upgrade check and wires a checkbox that
 * toggles password visibility. Tapping login validates the input locally, then the presenter sends
 * the credentials and reports back through loginSuccess, loadBankSuccess and upgrade. If the
 * account has several roles, a picker opens and the login is repeated with the chosen role. If the
 * response carries a token, the session is stored and the screen either fetches the bank card list
 * first (role type "1") or goes straight to MainPage.
 */
package com.zallerio.ybwp.module.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.zallerio.ybwp.bean.login.LoginModel;
import com.zallerio.ybwp.bean.upgrade.UpgradeModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.BankHelper;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.db.DBEngine;
import com.zallerio.ybwp.manager.UpdateManage;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.login.dialog.IdentityDialog;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.WindowSoftModeAdjustResizeExecutor;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class LoginPage extends BaseActivity {

    @Inject
    LoginPresent mPresent;

    @BindView(R.id.login_input_name)
    EditText mName;
    @BindView(R.id.login_input_pwd)
    EditText mPwd;

    @BindView(R.id.login_input_pwd_btn)
    CheckBox mSwitchPwd;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // attachV needs the presenter field, so inject must run first.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresent.actionUpgrade();
        WindowSoftModeAdjustResizeExecutor.assistActivity(this); //监听软键盘弹起、收起
        // The checkbox state goes straight to changePasswordStyle: checked hides the password,
        // unchecked shows it.
        mSwitchPwd.setOnCheckedChangeListener((buttonView, isChecked) -> changePasswordStyle(isChecked));
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_login_layout;
    }

    @OnClick(R.id.login_btn)
    public void onClick(View view) {
        CheckResult result = checkCommit();
        if (!result.IsValid) {
            ToastUtils.showSingleToast(result.ErrorTip);
        } else {
            // Both fields are trimmed before sending. The empty role type marks a first attempt,
            // made before any role is chosen.
            mPresent.loadLoginData(mName.getText().toString().trim(), mPwd.getText().toString().trim(), true, "");
        }
    }

    /**
     * Checks run in order and stop at the first failure. An empty name is checked first, then an
     * empty password, and both give the same tip. The name format comes last and has its own tip.
     */
    private CheckResult checkCommit() {
        CheckResult result;
        String name = mName.getText().toString().trim();

        if (StringUtil.isEmpty(name)) {
            result = CheckResult.createFailure(Resource.tip(this, R.string.tip_login_error));
        } else {
            String pwd = mPwd.getText().toString().trim();
            if (StringUtil.isEmpty(pwd)) {
                result = CheckResult.createFailure(Resource.tip(this, R.string.tip_login_error));
            } else {
                // The name is lowercased first, so "AB123456" becomes "ab123456" and passes. It
                // must be "ab" or "dj" followed by exactly six digits, so "ab12345" and "xy123456"
                // fail.
                String patternStr = "^((ab)|(dj))\\d{6}$";
                boolean isMatch = Pattern.matches(patternStr, name.toLowerCase());
                if (!isMatch) {
                    result = CheckResult.createFailure(Resource.tip(this, R.string.tip_login_name_error));
                } else {
                    result = CheckResult.createPass();
                }
            }
        }
        return result;
    }

    public void loginSuccess(LoginModel loginModel, String role) {
        // More than one role means the user must pick one. The dialog's action repeats the login
        // with the same trimmed name and password plus the chosen role type, and that role type
        // comes back here as role.
        if (loginModel != null && loginModel.content != null && loginModel.content.roleList != null && loginModel.content.roleList.size() > 1) { //保存当前用户的身份类型
            UserHelper.saveUserIdentity(true);
            IdentityDialog.getInstance(this, loginModel.content.roleList)
                    .addAction(roleType -> mPresent.loadLoginData(mName.getText().toString().trim(),
                            mPwd.getText().toString().trim(), true, roleType)).show();
        } else if (loginModel != null && loginModel.content != null && StringUtil.isNotEmpty(loginModel.content.userVo.getToken())) {
            // Reached only when the response has a non-empty token. A non-empty role means this is
            // the repeat login after a role was picked, so the multi-identity flag saved on the
            // first pass is kept.
            if (StringUtil.isEmpty(role)) UserHelper.saveUserIdentity(false); //保存当前用户的身份类型
            // Token, trimmed name and password, channel id and the user record are all stored
            // before any navigation starts.
            UserHelper.saveUserToken(loginModel.content.userVo.getToken());
            UserHelper.saveUserNP(mName.getText().toString().trim(), mPwd.getText().toString().trim());
            UserHelper.saveUserChannelId(loginModel.content.userVo.getChannelId());
            DBEngine.getInstance().saveUserDao(loginModel.content.userVo);
            // For role type "1", navigation waits for loadBankSuccess, which runs once the bank
            // list arrives; passing false means no loading view is shown for that request.
            if ("1".equals(UserHelper.userRoleType())) { //角色类型为1时请求银行卡列表
                mPresent.loadBankListData(false);
            } else { //否则直接跳转
                Router.newIntent(context).putInt("from", Constant.FROM_SOURCE.module_login).to(MainPage.class).launch(true);
            }
        }
    }

    public void loadBankSuccess(BankModel bankModel) {
        /**
         * 将银行卡信息保存缓存
         */
        BankHelper.saveBankModel(bankModel);
        // Same route as the direct branch in loginSuccess, with the origin set to module_login,
        // but only after the card list is cached.
        Router.newIntent(context).putInt("from", Constant.FROM_SOURCE.module_login).to(MainPage.class).launch(true);
    }


    public void upgrade(RemoteResponse response) {
        // Only an UpgradeModel goes on to UpdateManage, which gets its content and this activity's
        // permission helper and then runs the update check.
        if (response != null && response instanceof UpgradeModel) {
            UpdateManage updateManage = new UpdateManage(this, getRxPermissions(), ((UpgradeModel) response).content);
            updateManage.checkUpdate();
        }
    }

    /**
     * @param flag   true为密码不可见 false为密码可见
     */

    private void changePasswordStyle(boolean flag) {
        // In both branches the cursor is put at the end, using the length of the trimmed text.
        if (!flag) {
            mPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPwd.setSelection(mPwd.getText().toString().trim().length());
        } else {
            mPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPwd.setSelection(mPwd.getText().toString().trim().length());
        }
    }
}
