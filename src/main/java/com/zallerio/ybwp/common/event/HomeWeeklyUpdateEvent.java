/*
 * A payload-free IBus event that reports the HomeWeeklyEvent_Tag (1016) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class HomeWeeklyUpdateEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.HomeWeeklyEvent_Tag;
    }
}
