/*
 * Holds the editable fields of one rival-product record, including approval data and status, as
 * strings for both submitting and reading back a record.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

public class RivalSubmitModel extends RemoteResponse {
    public String id;
    public String companyCode;
    public String companyName;
    public String riskType;
    public String prodType;
    public String prodName;
    public String prodRewardRate;
    public String bankFeeRate;
    public String customerRate;
    public String bankCode;
    public String bankName;
    public String agentCode;
    public String prodMarketTime;
    public String designType;
    public String payType;
    /**
     * Approval info, approver id and status sit alongside the product fields, so one object
     * carries both content and review state.
     */
    public String approvalInfo;
    public String approverId;
    public String infoStatus;
    public String holdPeriod;
    public String feeyear;

}
