/*
 * A payload-free IBus event that reports the LoginEvent_Tag (1001) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class LoginEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.LoginEvent_Tag;
    }
}
