/*
 * A payload-free IBus event that reports the TrackUpdateEvent_Tag (1017) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class TrackUpdateEvent implements IBus.IEvent {


    @Override
    public int getTag() {
        return EventConstant.TrackUpdateEvent_Tag;
    }
}
