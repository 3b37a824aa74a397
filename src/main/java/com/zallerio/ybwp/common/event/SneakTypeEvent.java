/*
 * An IBus event tagged SneakTypeEvent_Tag (1020) that carries one string type. The string is
 * stored as given with no null check.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class SneakTypeEvent implements IBus.IEvent {

    private String mType;

    public SneakTypeEvent(String type) {
        mType = type;
    }

    public String getType() {
        return mType;
    }

    @Override
    public int getTag() {
        return EventConstant.SneakTypeEvent_Tag;
    }
}
