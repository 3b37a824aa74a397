/*
 * Top row of a two-level expandable list. OrderListItemModel.transformList copies four strings
 * into it. Its Level1Item children are held through the AbstractExpandableItem base, and
 * transformList attaches exactly one child to each row.
 */
package com.zallerio.ybwp.bean.OrderListIn7Days;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    String signDate;
    String last6PolicyNo;
    String riskShortName;
    String prem;

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setLast6PolicyNo(String last6PolicyNo) {
        this.last6PolicyNo = last6PolicyNo;
    }

    public void setRiskShortName(String riskShortName) {
        this.riskShortName = riskShortName;
    }

    public void setPrem(String prem) {
        this.prem = prem;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getLast6PolicyNo() {
        return last6PolicyNo;
    }

    public String getRiskShortName() {
        return riskShortName;
    }

    public String getPrem() {
        return prem;
    }

    /**
     * Level 0 marks this as the outermost, collapsible row in the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Type 0 lets a multi-type adapter tell this row apart from Level1Item, which returns 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
