/*
 * An IBus event tagged GestureVerify_Tag (1013) that carries one int result code. Unlike most
 * events here, its setter lets the code change after construction.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class GestureVerifyEvent implements IBus.IEvent {

    public static final int GESTURE_SET_ERROR = -1;
    public static final int GESTURE_SET_SUCCESS = 1;
    public static final int GESTURE_VERIFY_SUCCESS = 0;
    public static final int GESTURE_VERIFY_ERROR = 2;


    /**
     * Meant to hold one of the four constants above, but neither the constructor nor the setter
     * checks the value.
     */
    private int GETSTURE_FLAG;

    public GestureVerifyEvent(int GETSTURE_FLAG) {
        this.GETSTURE_FLAG = GETSTURE_FLAG;
    }

    public int getGETSTURE_FLAG() {
        return GETSTURE_FLAG;
    }

    public void setGETSTURE_FLAG(int GETSTURE_FLAG) {
        this.GETSTURE_FLAG = GETSTURE_FLAG;
    }

    @Override
    public int getTag() {
        return EventConstant.GestureVerify_Tag;
    }
}
