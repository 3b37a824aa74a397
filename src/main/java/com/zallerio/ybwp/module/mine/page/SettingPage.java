/*
 * Settings screen with entries for the about page, resetting the gesture lock and quitting, plus a
 * toggle that turns the gesture lock on or off. The toggle's starting state comes from
 * GestureLockHelper. Each change is written back through saveGestureStatus, in some cases only
 * after a confirm dialog, or after the gesture setting page reports success through a
 * GestureVerifyEvent that onEvent handles. A status observer keeps the reset entry visible only
 * while the toggle reads on.
 */
package com.zallerio.ybwp.module.mine.page;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.event.GestureVerifyEvent;
import com.zallerio.ybwp.common.helper.GestureLockHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.db.DBEngine;
import com.zallerio.ybwp.module.GestureLock.GestureSetting.GestureSettingPage;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.zallerio.ybwp.widget.toggle.zcw.togglebutton.ToggleButton;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

import org.greenrobot.eventbus.Subscribe;

public class SettingPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.gestureToggle)
    ToggleButton mGestureToggle;

    @BindView(R.id.resetGesture)
    TextView mResetGesture;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();

        initGestureToggle();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);

        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_setting));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_setting_layout;
    }

    @OnClick({R.id.setting_about, R.id.setting_quit, R.id.resetGesture})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_about:
                // Uses the app's current activity as the launch context rather than this page.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(AboutPage.class)
                        .launch(false);
                break;
            case R.id.resetGesture:
                Router.newIntent(this)
                        .to(GestureSettingPage.class)
                        .launch(false);
                break;
            case R.id.setting_quit:
                // Nothing happens unless the user confirms; the second button gets no handler.
                PageDialogUtils.showDoubleBtnDialog(this,
                        Resource.tip(this, R.string.tip_prompt),
                        Resource.tip(this, R.string.tip_quit_prompt),
                        v1 -> {
                            // On confirm the stored member info is cleared, and result -1
                            // (Android's RESULT_OK) is set before the page finishes.
                            DBEngine.getInstance().clearMemberInfo();
                            setResult(-1);
                            finish();
                        },
                        null
                );
                break;
        }
    }

    private void initGestureToggle() {
        // Sets the toggle and the reset entry from the saved state before any listener is attached
        // below.
        if (GestureLockHelper.isGestureLock()) {
            mGestureToggle.setToggleOn();
            UiUtils.setViewVisible(mResetGesture);
        } else {
            mGestureToggle.setToggleOff();
            UiUtils.setViewGone(mResetGesture);
        }

        mGestureToggle.setOnToggleChanged(status -> {
            if (status) {
                // Turning the toggle on without a stored gesture is undone at once and opens the
                // page for drawing one; the toggle comes back on only when onEvent receives
                // GESTURE_SET_SUCCESS.
                if (!GestureLockHelper.haveGestureLock()) {
                    mGestureToggle.setToggleOff();
                    Router.newIntent(this)
                            .to(GestureSettingPage.class)
                            .launch(false);
                } else {
                    GestureLockHelper.saveGestureStatus(true);
                }
            } else {
                // Turning the toggle off needs confirmation. Confirming saves false and clears the
                // stored gesture; cancelling turns the toggle back on and saves true.
                PageDialogUtils.showDoubleBtnDialog(this,
                        Resource.tip(this, R.string.tip_tips),
                        Resource.tip(this, R.string.gesture_close_tip),
                        v -> {
                            mGestureToggle.setToggleOff();
                            GestureLockHelper.saveGestureStatus(false);
                            GestureLockHelper.clearGestureLock();
                        }, v -> {
                            mGestureToggle.setToggleOn();
                            GestureLockHelper.saveGestureStatus(true);
                        });
            }
        });

        // Each time this observer fires, it shows the reset entry if the toggle reads on and hides
        // it otherwise.
        mGestureToggle.setOnToggleStatusObserver(() -> {
            if (mGestureToggle.getToggleStatus()) {
                UiUtils.setViewVisible(mResetGesture);
            } else {
                UiUtils.setViewGone(mResetGesture);
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(GestureVerifyEvent e) {
        // GESTURE_SET_SUCCESS switches the toggle on and saves true. Flag -1 switches it off, then back on 10
        // ms later, without saving any status. Other values are ignored.
        if (GestureVerifyEvent.GESTURE_SET_SUCCESS == e.getGETSTURE_FLAG()) {
            mGestureToggle.setToggleOn();
            GestureLockHelper.saveGestureStatus(true);
        } else if (-1 == e.getGETSTURE_FLAG()) {
            mGestureToggle.setToggleOff();
            BaseApp.runOnDispatcherDelay(() -> mGestureToggle.setToggleOn(), 10L);
        }
    }
}
