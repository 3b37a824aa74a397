/*
 * Creates ILockView instances on request, one per newLockView call.
 */
package com.zallerio.ybwp.widget.GestureLockView;

public interface LockViewFactory {
    ILockView newLockView();
}
