/*
 * Asks for the current gesture before the setup flow may change it. The lock view is put in verify
 * mode against the key from GestureLockHelper, with a try count of 5. A match posts
 * GESTURE_VERIFY_SUCCESS for the hosting page, and a miss shows the error tip and clears the
 * drawing. Reaching the try limit posts an event with flag -1, shows a toast and finishes the
 * activity.
 */
package com.zallerio.ybwp.module.GestureLock.GestureSetting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.common.event.GestureVerifyEvent;
import com.zallerio.ybwp.common.helper.GestureLockHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.GestureLockView.GestureLockLayout;
import com.zallerio.ybwp.widget.GestureLockView.QQLockView;
import com.ap.lib.event.BusProvider;
import com.ap.lib.ui.resource.Resource;

public class GestureVerifyFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.tvPwdTip)
    TextView mTextView;
    @BindView(R.id.GestureLockVerifyView)
    GestureLockLayout mLockView;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        initLockView();
        initEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gesture_verify_layout;
    }

    @Override
    protected void injectorComponent() {
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(context, R.string.gesture_verify_title));
        mTitleBarView.setPageLeftBackDrawable(context, -1);
    }

    private void initLockView() {
        mLockView.setDotCount(3);
        mLockView.setMinCount(4);
        mLockView.setTryTimes(5);
        mLockView.setLockView(() -> new QQLockView(getContext()));
        // verify against the stored gesture
        mLockView.setMode(GestureLockLayout.MODE_VERIFY);
        // The key is read once, when the fragment's data is set up. This fragment is created only
        // when GestureSettingPage finds an existing gesture.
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
                    // GESTURE_VERIFY_SUCCESS makes GestureSettingPage switch to the setting page.
                    BusProvider.getBus().post(new GestureVerifyEvent(GestureVerifyEvent.GESTURE_VERIFY_SUCCESS));
                } else {
                    // The tip is formatted with the view's current getTryTimes() value. The clear
                    // is delayed 300 ms through the dispatcher, so the wrong pattern stays visible
                    // in the meantime.
                    mTextView.setText(String.format(Resource.tip(context, R.string.gesture_error_times_tip), mLockView.getTryTimes()));
                    BaseApp.runOnDispatcherDelay(() -> mLockView.resetGesture(), 300L);
                }
            }

            @Override
            public void onGestureTryTimesBoundary() {
                // The event is posted before the toast and finish(). Finishing the activity ends
                // the whole setup flow, not just this page.
                BusProvider.getBus().post(new GestureVerifyEvent(-1));
                ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.gesture_over_times_tip));
                getActivity().finish();
            }
        });
    }
}
