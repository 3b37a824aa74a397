/*
 * Second-level row of the benefit list. It holds the full policy number, risk name, pay period and
 * a reward rate, all set by BenefitDetailModel.transformList.
 */
package com.zallerio.ybwp.bean.benefitDetail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BenefitItemChild implements MultiItemEntity {
    private String policyNo;
    private String riskShortName;
    private String payPeriod;
    private String rewardRate;

    public String getPolicyNo() {
        return policyNo;
    }

    public String getRiskShortName() {
        return riskShortName;
    }

    public String getPayPeriod() {
        return payPeriod;
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public void setRiskShortName(String riskShortName) {
        this.riskShortName = riskShortName;
    }

    public void setPayPeriod(String payPeriod) {
        this.payPeriod = payPeriod;
    }

    public void setRewardRate(String rewardRate) {
        this.rewardRate = rewardRate;
    }

    /**
     * Type 1 marks this as a child row; BenefitItemParent returns 0, so the adapter can pick a
     * different layout for each.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
