/*
 * Splash activity: it starts a data sync through its presenter, then after 1.5 s on the dispatcher
 * chooses the next screen from the login and gesture-lock state and launches it. initData relies
 * on mPresent having been injected and attached in injectorComponent.
 */
package com.zallerio.ybwp;

import android.os.Bundle;

import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.GestureLockHelper;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.manager.LauncherPresent;
import com.zallerio.ybwp.module.GestureLock.GestureLogin.GestureLoginPage;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.login.LoginPage;
import com.ap.lib.router.Router;

import javax.inject.Inject;

/**
 * Description : 启动页
 * 同步数据后按登录状态分流：已登录且开启手势锁 → 手势登录；已登录 → 首页（from = 8）；未登录 → 登录页。
 */
public class Launcher extends BaseActivity {

    /**
     * 启动页停留时间
     */
    private static final long LAUNCHER_DELAY = 1500L;

    /**
     * Launcher_MembersInjector assigns this field directly, so it cannot be private.
     */
    @Inject
    LauncherPresent mPresent;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // This must follow inject(this); before that call mPresent is still null.
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_launcher_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        launcherStatusBar();
        // route is scheduled right after the sync starts, on a fixed delay rather than on the
        // sync's result.
        mPresent.actionSyncData();
        BaseApp.runOnDispatcherDelay(this::route, LAUNCHER_DELAY);
    }

    private void route() {
        // 用户已离开启动页时不再跳转
        if (isFinishing()) {
            return;
        }
        // The gesture-lock branch is tested first, so a logged-in user with gesture lock goes to
        // GestureLoginPage and never reaches the MainPage branch.
        if (UserHelper.login() && GestureLockHelper.isGestureLock()) {
            Router.newIntent(this)
                    .to(GestureLoginPage.class)
                    .launch(true);
        } else if (UserHelper.login()) {
            Router.newIntent(this)
                    .putInt("from", Constant.FROM_SOURCE.module_launcher)
                    .to(MainPage.class)
                    .launch(true);
        } else {
            Router.newIntent(this)
                    .to(LoginPage.class)
                    .launch(true);
        }
    }
}
