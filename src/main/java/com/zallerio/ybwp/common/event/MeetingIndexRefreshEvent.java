/*
 * An IBus event tagged MeetingIndexRefreshEvent_TAG (1026) that carries one int position, set in
 * the constructor and unchanged afterwards.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

/**
 * Meeting首页刷新
 */
public class MeetingIndexRefreshEvent implements IBus.IEvent{
    private int mPosition;

    public MeetingIndexRefreshEvent(int position) {
        mPosition = position;
    }
    public int getPosition(){
        return mPosition;
    }

    @Override
    public int getTag() {
        return EventConstant.MeetingIndexRefreshEvent_TAG;
    }
}
