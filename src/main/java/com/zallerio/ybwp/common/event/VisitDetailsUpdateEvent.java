/*
 * A payload-free IBus event tagged VisitDetaisUpdateSuccess (1006), spelled as the constant
 * stands.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class VisitDetailsUpdateEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.VisitDetaisUpdateSuccess;
    }
}
