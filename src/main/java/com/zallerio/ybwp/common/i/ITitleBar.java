/*
 * Callbacks a title bar fires when its title or buttons are pressed.
 */
package com.zallerio.ybwp.common.i;

public interface ITitleBar {
    void onTitleLeftTipPressed();

    void onTitleRightTipPressed();

    void onTitlePressed();
    void onTitleRightImgPressed();
}
