/*
 * Describes one selectable rival company, exposing name for display and code as its value through
 * IItemShowInfo.
 */
package com.zallerio.ybwp.bean.rival;

import com.zallerio.ybwp.common.i.IItemShowInfo;

/**
 * selectable rival company item
 *
 */
public class RivalCompanyModel implements IItemShowInfo {
    public String code;
    public String name;
    /**
     * A real boolean, unlike the Y/N string in ResourceItemModel, so it starts false.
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
        return name;
    }

    @Override
    public String getShowValue() {
        return code;
    }
}
