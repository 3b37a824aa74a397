/*
 * A payload-free IBus event that reports the H5FinishEvent_Tag (1003) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class FinishEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.H5FinishEvent_Tag;
    }
}
