/*
 * Binds the policy list's two levels for ExpandableLinesAdapter. Each parent row shows the product
 * name and premium, then the sign date and getLast6PolicyNo; each child row fills five detail
 * lines. Null fields show as empty text, either through ItemLines.labeled or through an explicit
 * null check.
 */
package com.zallerio.ybwp.adapter;

import android.widget.TextView;

import com.zallerio.ybwp.bean.OrderListIn7Days.Level0Item;
import com.zallerio.ybwp.bean.OrderListIn7Days.Level1Item;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 保单列表: a Level0Item row (product, sign date, policy, premium) that a tap expands into its
 * Level1Item row (policy details, holder, outlet).
 */
public class CommonExpendableAdapter extends ExpandableLinesAdapter {

    public CommonExpendableAdapter(List<MultiItemEntity> data) {
        super(data, 2, 5);
    }

    @Override
    protected void bindParent(TextView[] lines, MultiItemEntity item) {
        Level0Item level0 = (Level0Item) item;
        // The product name has no label, so it gets its own null check instead of going through
        // labeled.
        lines[0].setText((level0.getRiskShortName() == null ? "" : level0.getRiskShortName()) + "    "
                + ItemLines.labeled("保费", level0.getPrem()));
        lines[1].setText(ItemLines.labeled("签单日期", level0.getSignDate()) + "    "
                + ItemLines.labeled("保单号", level0.getLast6PolicyNo()));
    }

    @Override
    protected void bindChild(TextView[] lines, MultiItemEntity item) {
        Level1Item level1 = (Level1Item) item;
        lines[0].setText(ItemLines.labeled("保单号", level1.getPolicyNo()) + "    "
                + ItemLines.labeled("状态", level1.getPolicyStatus()));
        // A name X with code Y shows as 险种：X（Y）; a null code leaves empty parentheses.
        lines[1].setText(ItemLines.labeled("险种", level1.getRiskShortName()) + "（"
                + (level1.getRiskCode() == null ? "" : level1.getRiskCode()) + "）");
        lines[2].setText(ItemLines.labeled("投保人", level1.getAppName()) + "    "
                + ItemLines.labeled("年龄", level1.getAppAge()));
        lines[3].setText(ItemLines.labeled("签单时间", level1.getSignTime()) + "    "
                + ItemLines.labeled("销售方式", level1.getSalesType()));
        lines[4].setText(ItemLines.labeled("网点", level1.getNodeName()));
    }
}
