/*
 * Child row under a Level0Item, carrying nine strings copied from one OrderListInfoModel by
 * transformList. It has no children of its own and does no validation.
 */
package com.zallerio.ybwp.bean.OrderListIn7Days;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1Item implements MultiItemEntity {
    /**
     * All fields are package-private strings that stay null until their setters are called.
     */
    String signTime;
    String policyStatus;
    String policyNo;
    String salesType;
    String riskCode;
    String appAge;
    String appName;
    String nodeName;
    /**
     * transformList copies the same source value into this field and into the parent Level0Item.
     */
    String riskShortName;

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppAge(String appAge) {
        this.appAge = appAge;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSalesType() {
        return salesType;
    }

    public String getRiskCode() {
        return riskCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppAge() {
        return appAge;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getRiskShortName() {
        return riskShortName;
    }

    public void setRiskShortName(String riskShortName) {
        this.riskShortName = riskShortName;
    }

    /**
     * Type 1 separates this child row from Level0Item, which returns 0. The two values must stay
     * distinct for a multi-type adapter to tell the rows apart.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
