/*
 * Binds the two levels of the benefit-detail list for ExpandableLinesAdapter: two lines for each
 * parent row, above the base class's expand line, and four for each child row. Every line is built
 * with ItemLines.labeled, so a null value shows as an empty field.
 */
package com.zallerio.ybwp.adapter;

import android.widget.TextView;

import com.zallerio.ybwp.bean.benefitDetail.BenefitItemChild;
import com.zallerio.ybwp.bean.benefitDetail.BenefitItemParent;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 收益明细: a BenefitItemParent row (sign date, policy, premium, reward) that a tap expands into
 * its BenefitItemChild row (policy number, product, pay period, reward rate).
 */
public class BenefitDetailAdapter extends ExpandableLinesAdapter {

    public BenefitDetailAdapter(List<MultiItemEntity> data) {
        // The 2 parent lines plus the base class's 展开/收起 line make a three-line row; the 4 child
        // lines match the four setText calls in bindChild.
        super(data, 2, 4);
    }

    @Override
    protected void bindParent(TextView[] lines, MultiItemEntity item) {
        // The cast assumes that every type-0 item is a BenefitItemParent; the base class calls
        // bindParent only for type-0 items that are IExpandable.
        BenefitItemParent parent = (BenefitItemParent) item;
        lines[0].setText(ItemLines.labeled("签单日期", parent.getSignDate()) + "    "
                + ItemLines.labeled("保单号", parent.getLast6PolicyNo()));
        lines[1].setText(ItemLines.labeled("保费", parent.getPrem()) + "    "
                + ItemLines.labeled("奖励收益", parent.getReoward()));
    }

    @Override
    protected void bindChild(TextView[] lines, MultiItemEntity item) {
        // Every item that is not a type-0 IExpandable comes here, so it must be a
        // BenefitItemChild.
        BenefitItemChild child = (BenefitItemChild) item;
        lines[0].setText(ItemLines.labeled("保单号", child.getPolicyNo()));
        lines[1].setText(ItemLines.labeled("保障名称", child.getRiskShortName()));
        lines[2].setText(ItemLines.labeled("缴费期间", child.getPayPeriod()));
        lines[3].setText(ItemLines.labeled("收益比例", child.getRewardRate()));
    }
}
