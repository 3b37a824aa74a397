/*
 * Holds one page of policy rows and a page count, and turns the rows into the flat entity list an
 * expandable adapter consumes. transformList emits one Level0Item per policyList row, in order, so
 * three rows give three top-level entries.
 */
package com.zallerio.ybwp.bean.OrderListIn7Days;

import com.ap.lib.remote.data.RemoteResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderListItemModel extends RemoteResponse {

    public int totalPage ;
    public List<OrderListInfoModel> policyList = new ArrayList<>();

    /**
     * Builds a new list on each call. An empty policyList gives an empty list, while a null
     * policyList makes the for-each throw.
     */
    public List<MultiItemEntity> transformList(){
        List<MultiItemEntity> resultList = new ArrayList<>();
        for(OrderListInfoModel infoModel:policyList){
            Level0Item level0Item = new Level0Item();
            level0Item.setPrem(infoModel.prem);
            level0Item.setSignDate(infoModel.signDate);
            level0Item.setLast6PolicyNo(infoModel.last6PolicyNo);
            level0Item.setRiskShortName(infoModel.riskShortName);

            Level1Item level1Item = new Level1Item();
            level1Item.setSignTime(infoModel.signTime);
            level1Item.setSalesType(infoModel.salesType);
            level1Item.setPolicyNo(infoModel.policyNo);
            level1Item.setRiskCode(infoModel.riskCode);
            level1Item.setAppName(infoModel.appName);
            level1Item.setAppAge(infoModel.appAge);
            level1Item.setPolicyStatus(infoModel.policyStatus);
            level1Item.setNodeName(infoModel.nodeName);
            level1Item.setRiskShortName(infoModel.riskShortName);
            // The child goes under its parent rather than into resultList, so it appears only when
            // that parent is expanded.
            level0Item.addSubItem(level1Item);
            resultList.add(level0Item);
        }
        return resultList;
    }
}
