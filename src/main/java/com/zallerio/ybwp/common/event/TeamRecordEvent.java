/*
 * An IBus event tagged TeamRecordEvent_Tag (1015) that carries one int position.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class TeamRecordEvent implements IBus.IEvent {

    /**
     * Public and non-final with no getter, so receivers read it directly and could also overwrite
     * it.
     */
    public int mPosition;

    public TeamRecordEvent(int position) {
        this.mPosition = position;
    }

    @Override
    public int getTag() {
        return EventConstant.TeamRecordEvent_Tag;
    }
}
