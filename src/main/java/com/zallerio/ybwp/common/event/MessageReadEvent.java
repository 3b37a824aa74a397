/*
 * A payload-free IBus event that reports the MessageReadEvent_Tag (1014) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class MessageReadEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.MessageReadEvent_Tag;
    }
}
