/*
 * Lets the user into MainPage only after drawing the gesture stored by GestureLockHelper. initData
 * first sets up the lock view in verify mode with that stored answer, then attaches the verify
 * listener. A match opens MainPage and passes module_Gesture under the "from" key. Reaching the
 * try limit, or tapping either text link, opens LoginPage instead.
 */
package com.zallerio.ybwp.module.GestureLock.GestureLogin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.GestureLockHelper;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.widget.GestureLockView.GestureLockLayout;
import com.zallerio.ybwp.widget.GestureLockView.QQLockView;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

public class GestureLoginPage extends BaseActivity {

    @BindView(R.id.tvPwdTip)
    TextView mPwdTip;
    @BindView(R.id.GestureLockVerifyView)
    GestureLockLayout mLockView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLockView();
        initEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_gesture_login_layout;
    }

    private void initLockView() {
        // The lock view gets 3 as its dot count, 4 as its minimum and 5 as its try count. The
        // lambda supplies QQLockView instances built with this activity as their context.
        mLockView.setDotCount(3);
        mLockView.setMinCount(4);
        mLockView.setTryTimes(5);
        mLockView.setLockView(() -> new QQLockView(this));
        // verify against the stored gesture
        mLockView.setMode(GestureLockLayout.MODE_VERIFY);
        // The answer is read only once, here. A gesture saved later is not seen by this page until
        // the page is created again.
        mLockView.setAnswer(GestureLockHelper.getGestureKey());
    }

    private void initEvent() {
        mLockView.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onGestureSelected(int id) {
            }

            @Override
            public void onGestureFinished(boolean isMatched) {
                if (isMatched) {
                    // On a match the page routes to MainPage with module_Gesture under "from", and
                    // the gesture view is not reset.
                    Router.newIntent(context)
                            .putInt("from", Constant.FROM_SOURCE.module_Gesture)
                            .to(MainPage.class)
                            .launch(true);
                } else {
                    // A miss formats the error tip with the view's current getTryTimes() value.
                    // The drawing is cleared 300 ms later through the dispatcher, so the wrong
                    // pattern stays visible until then.
                    mPwdTip.setText(String.format(Resource.tip(context, R.string.gesture_error_times_tip), mLockView.getTryTimes()));
                    BaseApp.runOnDispatcherDelay(() -> mLockView.resetGesture(), 300L);
                }
            }

            @Override
            public void onGestureTryTimesBoundary() {
                // Once the try limit is reached, this page allows no further attempts and sends
                // the user to LoginPage.
                Router.newIntent(context)
                        .to(LoginPage.class)
                        .launch(true);
            }
        });
    }

    @OnClick({R.id.tvOtherAccount, R.id.tvForgetPwd})
    public void onClick(View view) {
        // Both links lead to the same LoginPage route. The default branch covers any other id, and
        // the annotation binds none.
        switch (view.getId()) {
            case R.id.tvOtherAccount:
                Router.newIntent(context)
                        .to(LoginPage.class)
                        .launch(true);
                break;
            case R.id.tvForgetPwd:
                Router.newIntent(context)
                        .to(LoginPage.class)
                        .launch(true);
                break;
            default:
                break;
        }
    }
}
