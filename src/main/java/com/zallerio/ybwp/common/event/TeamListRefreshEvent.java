/*
 * An IBus event tagged TeamRefreshEvent_Tag (1009) that carries one int position, fixed at
 * construction and read through getPosition.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class TeamListRefreshEvent implements IBus.IEvent{
    private int mPosition;

    public TeamListRefreshEvent(int position) {
        mPosition = position;
    }
    public int getPosition(){
        return mPosition;
    }

    @Override
    public int getTag() {
        return EventConstant.TeamRefreshEvent_Tag;
    }
}
