/*
 * A payload-free IBus event whose only content is the DEALREASONEVENT_TAG (1021) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class DealReasonEvent implements IBus.IEvent{

    @Override
    public int getTag() {
        return EventConstant.DEALREASONEVENT_TAG;
    }
}
