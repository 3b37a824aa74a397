/*
 * A payload-free IBus event whose only content is the PotentialAddOrEditSuccess (1018) tag.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

//潜客编辑、添加后，列表刷新
public class PotentialAddOrEditSuccessEvent implements IBus.IEvent{

    @Override
    public int getTag() {
        return EventConstant.PotentialAddOrEditSuccess;
    }
}
