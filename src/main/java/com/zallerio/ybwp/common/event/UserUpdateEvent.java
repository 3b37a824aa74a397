/*
 * A payload-free IBus event that reports the USERRefreshEvent_Tag (1008) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class UserUpdateEvent implements IBus.IEvent {
    @Override
    public int getTag() {
        return EventConstant.USERRefreshEvent_Tag;
    }
}
