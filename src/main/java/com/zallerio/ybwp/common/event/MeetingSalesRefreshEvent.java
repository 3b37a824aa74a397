/*
 * A payload-free IBus event whose only content is the MeetingSalesRefreshEvent_TAG (1025) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

/**
 * 销售招幕刷新
 */
public class MeetingSalesRefreshEvent implements IBus.IEvent{

    @Override
    public int getTag() {
        return EventConstant.MeetingSalesRefreshEvent_TAG;
    }
}
