/*
 * Top-level, expandable row of the benefit list, holding the sign date, short policy number,
 * premium and reoward. AbstractExpandableItem stores its BenefitItemChild sub-items, and
 * transformList adds exactly one per parent.
 */
package com.zallerio.ybwp.bean.benefitDetail;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BenefitItemParent extends AbstractExpandableItem<BenefitItemChild> implements MultiItemEntity {
    //签单时间
    private String signDate;
    //保单号
    private String last6PolicyNo;
    //保费
    private String prem;
    //奖励收益
    private String reoward;

    public String getSignDate() {
        return signDate;
    }

    public String getLast6PolicyNo() {
        return last6PolicyNo;
    }

    public String getPrem() {
        return prem;
    }

    public String getReoward() {
        return reoward;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setLast6PolicyNo(String last6PolicyNo) {
        this.last6PolicyNo = last6PolicyNo;
    }

    public void setPrem(String prem) {
        this.prem = prem;
    }

    public void setReoward(String reoward) {
        this.reoward = reoward;
    }

    /**
     * Level 0 places this row at the top of the expand hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Item type 0 separates parent rows from BenefitItemChild rows, which return 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }

}
