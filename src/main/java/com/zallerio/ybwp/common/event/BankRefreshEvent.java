/*
 * Carries a bank refresh request over IBus. The constructor fixes a position, a search key and two
 * flags, the getters read them back, and getTag labels the event with BankRefreshEvent_Tag (1002).
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class BankRefreshEvent implements IBus.IEvent {

    private int mPosition;
    /**
     * Stored as passed with no null or empty check, so getSearchKey may return null.
     */
    private String mSearchKey;
    private boolean mRecoveryData;
    private boolean mInitialization;

    public BankRefreshEvent(int position, String searchKey, boolean recoveryData, boolean initialization) {
        mPosition = position;
        mSearchKey = searchKey;
        mRecoveryData = recoveryData;
        mInitialization = initialization;
    }

    public boolean isRecoveryData() {
        return mRecoveryData;
    }
    public boolean isInitialization() {
        return mInitialization;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getSearchKey() {
        return mSearchKey;
    }

    @Override
    public int getTag() {
        return EventConstant.BankRefreshEvent_Tag;
    }
}
