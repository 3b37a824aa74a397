/*
 * A payload-free IBus event that reports the MeetingRefreshEvent_TAG (1022) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class MeetingRefreshEvent implements IBus.IEvent{

    @Override
    public int getTag() {
        return EventConstant.MeetingRefreshEvent_TAG;
    }
}
