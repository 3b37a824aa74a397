/*
 * An IBus event tagged MainTab_Tag (1012) that carries one int position, set in the constructor
 * and never changed.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class TabEvent implements IBus.IEvent{

    private int mPosition;

    public TabEvent(int position) {
        mPosition = position;
    }
    public int getPosition(){
        return mPosition;
    }

    @Override
    public int getTag() {
        return EventConstant.MainTab_Tag;
    }
}
