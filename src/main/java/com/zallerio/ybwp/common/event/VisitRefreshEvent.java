/*
 * An IBus event tagged VisitRefreshEvent_TAG (1023) that passes a BankDataModel reference to
 * receivers. The reference is kept rather than copied, so later changes to that object show
 * through getBankDataModel.
 */
package com.zallerio.ybwp.common.event;

import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.ap.lib.event.IBus;

public class VisitRefreshEvent implements IBus.IEvent{

    private BankDataModel mBankDataModel;

    public VisitRefreshEvent(BankDataModel bankDataModel){
        mBankDataModel=bankDataModel;
    }

    public BankDataModel getBankDataModel() {
        return mBankDataModel;
    }

    @Override
    public int getTag() {
        return EventConstant.VisitRefreshEvent_TAG;
    }
}
