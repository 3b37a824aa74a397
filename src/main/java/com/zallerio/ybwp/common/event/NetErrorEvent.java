/*
 * A payload-free IBus event tagged NetErrorEvent_Tag, whose value is 10000.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class NetErrorEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.NetErrorEvent_Tag;
    }
}
