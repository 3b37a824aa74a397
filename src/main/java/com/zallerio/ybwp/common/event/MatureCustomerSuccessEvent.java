/*
 * A payload-free IBus event whose only content is the MatureCustomerSuccess_TAG (1027) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

/**
 * 新建老带新潜客成功
 */
public class MatureCustomerSuccessEvent implements IBus.IEvent {

    @Override
    public int getTag() {
        return EventConstant.MatureCustomerSuccess_TAG;
    }
}
