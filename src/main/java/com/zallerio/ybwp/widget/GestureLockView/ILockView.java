/*
 * Contract for one gesture-lock cell: it exposes its host view and four callbacks, one per state
 * constant.
 */
package com.zallerio.ybwp.widget.GestureLockView;

import android.view.View;

public interface ILockView {
    int NO_FINGER = 0;
    int FINGER_TOUCH = 1;
    int FINGER_UP_MATCHED = 2;
    int FINGER_UP_UN_MATCHED = 3;

    View getView();

    void onNoFinger();

    void onFingerTouch();

    void onFingerUpMatched();

    void onFingerUpUnmatched();
}
