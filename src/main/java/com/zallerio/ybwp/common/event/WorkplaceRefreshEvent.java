/*
 * An IBus event tagged WorkplaceRefreshEvent_TAG (1024) that carries a WorkplaceModelDataModel
 * reference set once in the constructor.
 */
package com.zallerio.ybwp.common.event;

import com.zallerio.ybwp.bean.workplace.WorkplaceModelDataModel;
import com.ap.lib.event.IBus;

public class WorkplaceRefreshEvent implements IBus.IEvent{

    /**
     * Not null-checked and not copied. Receivers share the very object the sender passed in, so
     * any change either side makes to it is visible to the other.
     */
    private WorkplaceModelDataModel mWorkplaceModelDataModel;

    public WorkplaceRefreshEvent(WorkplaceModelDataModel workplaceModelDataModel) {
        mWorkplaceModelDataModel = workplaceModelDataModel;
    }

    public WorkplaceModelDataModel getWorkplaceModelDataModel() {
        return mWorkplaceModelDataModel;
    }

    @Override
    public int getTag() {
        return EventConstant.WorkplaceRefreshEvent_TAG;
    }
}
