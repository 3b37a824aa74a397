/*
 * Holds a total count and a list of reward rows. It turns them into a two-level list for an
 * expandable adapter: each row becomes a parent row holding one child row.
 */
package com.zallerio.ybwp.bean.benefitDetail;

import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class BenefitDetailModel extends RemoteResponse {
    //总条数
    public int total;

    public List<BenefitItemModel> orderRewardVos = new ArrayList<>();

    /**
     * Builds one parent per row, in order, so the result has as many entries as orderRewardVos. An
     * empty list gives an empty result.
     */
    public List<MultiItemEntity> transformList() {
        List<MultiItemEntity> resultList = new ArrayList<>();
        for (int i = 0; i < orderRewardVos.size(); i++) {
            BenefitItemModel itemModel = orderRewardVos.get(i);
            BenefitItemParent parent = new BenefitItemParent();
            parent.setSignDate(itemModel.signDate);
            parent.setLast6PolicyNo(itemModel.last6PolicyNo);
            parent.setPrem(itemModel.prem);
            parent.setReoward(itemModel.reoward);

            BenefitItemChild child = new BenefitItemChild();
            child.setPolicyNo(itemModel.policyNo);
            child.setRiskShortName(itemModel.riskShortName);
            child.setPayPeriod(itemModel.payPeriod);
            // Adds a percent sign when the rate is non-empty and does not already end with one;
            // for example, 12.5 becomes 12.5%. Any other rate, such as 12.5%, is passed through
            // unchanged.
            if (StringUtil.isNotEmpty(itemModel.rewardRate) && !itemModel.rewardRate.endsWith("%")) {
                child.setRewardRate(itemModel.rewardRate + "%");
            } else {
                child.setRewardRate(itemModel.rewardRate);
            }
            // Each parent gets exactly one child, which holds the policy details not shown on the
            // parent row.
            parent.addSubItem(child);
            resultList.add(parent);
        }
        return resultList;
    }
}
