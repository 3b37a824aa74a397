/*
 * A payload-free IBus event that reports the SignInSuccess (1007) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class SignInSuccessEvent implements IBus.IEvent{

    @Override
    public int getTag() {
        return EventConstant.SignInSuccess;
    }
}
