/*
 * Records a new gesture by asking for it twice and saving it only when both drawings agree.
 * initLockView puts the lock view in MODE_SETTING. The first complete drawing arrives in
 * onFirstPasswordFinished, which echoes it into the small display view and shows a reset button.
 * The second drawing arrives in onSetPasswordFinished, together with whether it matched the first.
 * A match saves the list through GestureLockHelper, posts GESTURE_SET_SUCCESS and finishes the
 * host activity, while the reset button takes the views back to the first step.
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
import com.zallerio.ybwp.widget.GestureLockView.GestureLockDisplayView;
import com.zallerio.ybwp.widget.GestureLockView.GestureLockLayout;
import com.zallerio.ybwp.widget.GestureLockView.QQLockView;
import com.ap.lib.event.BusProvider;
import com.ap.lib.ui.resource.Resource;

import java.util.List;

public class GestureSettingFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.tvGestureTip)
    TextView mGestureTip;
    @BindView(R.id.GestureDiaplayView)
    GestureLockDisplayView mDisplayView;
    @BindView(R.id.GestureLockSettingView)
    GestureLockLayout mLockSettingView;

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        initLockView();
        initEvent();
    }

    @Override
    protected void injectorComponent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gesture_setting_layout;
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(context, R.string.gesture_setting_title));
        mTitleBarView.setPageLeftBackDrawable(context, -1);
    }

    private void initLockView() {
        // The display view and the lock view share a dot count of 3, because the display view is
        // later handed the answer list recorded by the lock view.
        mDisplayView.setDotCount(3);
        mDisplayView.setDotSelectedColor(Resource.color(getContext(), R.color.main_color));
        mLockSettingView.setDotCount(3);
        mLockSettingView.setMinCount(4);
        mLockSettingView.setLockView(() -> new QQLockView(getContext()));
        // set a new gesture
        mLockSettingView.setMode(GestureLockLayout.MODE_SETTING);
    }

    private void initEvent() {
        mLockSettingView.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            @Override
            public void onConnectCountUnmatched(int connectCount, int minCount) {
                // The tip uses the view's getMinCount(), which initLockView set to 4, rather than
                // the minCount argument. The drawing is then cleared at once.
                ToastUtils.showSingleToast(String.format(Resource.tip(context, R.string.gesture_mindot_tip), mLockSettingView.getMinCount()));
                mLockSettingView.resetGesture();
            }

            @Override
            public void onFirstPasswordFinished(List<Integer> answerList) {
                // After the first drawing, both the tip and the title switch to the confirm text.
                // The pattern is shown in the display view, and the lock view is cleared for the
                // second drawing.
                mGestureTip.setText(Resource.tip(context, R.string.gesture_setting_title_1));
                mTitleBarView.setPageTitle(Resource.tip(context, R.string.gesture_setting_title_1));
                mDisplayView.setAnswer(answerList);
                mLockSettingView.resetGesture();
                // The right title button is added only at this step, and onTitleRightTipPressed
                // removes it again.
                mTitleBarView.setPageRightBtn(context, -1, Resource.tip(context, R.string.gesture_reset));
                mTitleBarView.setPageRightBtnColor(Resource.color(context, R.color.main_color));
            }

            @Override
            public void onSetPasswordFinished(boolean isMatched, List<Integer> answerList) {
                if (isMatched) {
                    ToastUtils.showSingleToast(Resource.tip(context, R.string.gesture_setting_success));
                    // The key is stored as the string that answerList.toString() returns.
                    GestureLockHelper.saveGestureKey(answerList.toString());
                    // GESTURE_SET_SUCCESS marks a completed setup. GestureSettingPage only reacts to GESTURE_VERIFY_SUCCESS,
                    // and finishing the activity closes the flow.
                    BusProvider.getBus().post(new GestureVerifyEvent(GestureVerifyEvent.GESTURE_SET_SUCCESS));
                    getActivity().finish();
                } else {
                    // Unlike onTitleRightTipPressed, this branch does not set the mode again. Only
                    // the second drawing is cleared, 300 ms later through the dispatcher, so the
                    // confirmation can be tried again.
                    ToastUtils.showSingleToast(Resource.tip(context, R.string.gesture_differ_tip));
                    BaseApp.runOnDispatcherDelay(() -> mLockSettingView.resetGesture(), 300L);
                }
            }
        });
    }

    @Override
    public void onTitleRightTipPressed() {
        // Setting MODE_SETTING again restarts the two-step entry. The tip, the display view and
        // the right button go back to how they were before the first drawing.
        mLockSettingView.setMode(GestureLockLayout.MODE_SETTING);
        mGestureTip.setText(Resource.tip(context, R.string.gesture_setting_tip));
        mDisplayView.resetView();
        mTitleBarView.setPageRightBtnGone();
    }
}
