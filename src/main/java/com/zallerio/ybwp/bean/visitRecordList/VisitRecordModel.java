/*
 * One visit record, used both as a server response and as a multi-type list item. It carries where
 * the visit happened, its type and status, and the suggestion, premium and cooperating-company
 * details for peer visits. itemType is only changed through setItemType and is read back by
 * getItemType for the list adapter.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.ap.lib.remote.data.RemoteResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class VisitRecordModel extends RemoteResponse implements MultiItemEntity {
    /**
     * 记录id
     */
    public String id;

    /**
     * 拜访地址
     */
    public String visitAddress;

    /**
     * 拜访类型 备注：1同行2非同行
     */
    public String visitType;

    /*同行拜访新增*/
    public String suggestionType;
    public String suggestionOtherInfo;
    public String abCode;//ase 1 bse3 醒目1 文字点亮3
    public String valuePrem;//价值保费
    public String visitingMemberName;
    public List<BankToMailsModel> nameList;

    /*合作公司*/
    public List<VisitRecordChildModel> coopCompanyList;

    public String trainingScale;//创训规模
    public String sameSituation;


    public String remark;

    /**
     * 记录时间
     */
    public String recordTime;

    /**
     * 网点编号
     */
    public String networkId;

    /**
     * 记录状态 记录状态 停用未提交，可编辑 启用已提交，不可编辑
     */
    public String recordStatus;

    /**
     * 网点名称
     */
    public String networkName;

    /**
     * 会员编号
     */
    public String memberId;

    /**
     * 经理编号
     */
    public String managerMemberId;

    public String submitTime;

    /**
     * 陪访时间
     */
    public String visitTime;

    public String contentType;



    /**
     * Defaults to 0, which matches neither director (1) nor customDailyVisit (3), so callers must
     * set it before the record is shown.
     */
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Item-type values a caller passes to setItemType, for example 3 for a customer daily visit
     * row and 1 for a director row.
     */
    public static final int customDailyVisit = 3;
    public static final int director = 1;

    /**
     * Returns whatever setItemType last stored, or 0 if it was never called.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
