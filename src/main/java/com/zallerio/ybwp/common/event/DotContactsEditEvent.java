/*
 * A payload-free IBus event tagged DotContactsEditSuccess (1019); receivers learn only that it
 * fired.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class DotContactsEditEvent implements IBus.IEvent{

    @Override
    public int getTag() {
        return EventConstant.DotContactsEditSuccess;
    }
}
