/*
 * A payload-free IBus event tagged RivalRefreshEvent_Tag (1004), which is named differently from
 * the class.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class RivalInfoRefreshEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.RivalRefreshEvent_Tag;
    }
}
