/*
 * A payload-free IBus event that reports the MarketInfoRefreshEvent_Tag (1010) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class MarketInfoRefreshEvent implements IBus.IEvent{
    @Override
    public int getTag() {
        return EventConstant.MarketInfoRefreshEvent_Tag;
    }
}
