/*
 * Represents an insurance product in a selectable list. getShowString returns the short name for
 * display, getShowValue returns the risk code as the value, and a local flag records whether the
 * product is selected.
 */
package com.zallerio.ybwp.bean.product;

import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.ap.lib.remote.data.RemoteResponse;

public class ProductModel extends RemoteResponse implements IItemShowInfo {

    public String riskcode;
    public String riskshortname;

    /**
     * The selection flag starts false and changes only through setSelect.
     */
    private boolean select;

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean getSelect() {
        return select;
    }

    @Override
    public String getShowString() {
        return riskshortname;
    }

    @Override
    public String getShowValue() {
        return riskcode;
    }
}
