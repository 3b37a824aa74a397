/*
 * A payload-free IBus event that reports the MEMORANDUM_ADD (1011) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class MemorandumAddEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.MEMORANDUM_ADD;
    }
}
