/*
 * Describes one selectable code option and exposes it through IItemShowInfo, turning its string
 * flag into a boolean selection state.
 */
package com.zallerio.ybwp.bean.rival;

import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.ap.lib.remote.data.RemoteResponse;

public class ResourceItemModel extends RemoteResponse implements IItemShowInfo {

    public String codeValue;
    public String codeName;
    public String isSelected;
    public String codeType;
    public String editValue;
    public String isEdit;
    public String typeName;

    /**
     * Writes "Y" for true and "N" for false, so a later getSelect reads back the same boolean.
     */
    @Override
    public void setSelect(boolean select) {
        this.isSelected = select ? "Y" : "N";
    }

    /**
     * True only for the exact string "Y"; null, "N" or lowercase "y" all read as false, so an item
     * never touched starts unselected.
     */
    @Override
    public boolean getSelect() {
        return "Y".equals(isSelected);
    }

    /**
     * Shows codeName to the user, while getShowValue supplies codeValue as the value to submit.
     */
    @Override
    public String getShowString() {
        return codeName;
    }

    @Override
    public String getShowValue() {
        return codeValue;
    }
}
