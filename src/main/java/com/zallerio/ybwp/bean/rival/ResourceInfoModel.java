/*
 * Holds one resource record as string details plus six option lists of ResourceItemModel, one each
 * for companies, risk types, two classification levels, holding periods and fee years.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class ResourceInfoModel extends RemoteResponse {

    /**
     * Identity and status strings mirror those in BaseInfoModel, but here they are public fields
     * rather than accessors.
     */
    public String id;
    public String memberId;
    public String networkId;
    public String infoStatus;
    public String riskName;
    public String networkName;
    public String bankFeeRate;
    public String customerYield;
    public String approvalInfo;
    public String approverId;


    /**
     * Every option list starts empty, not null, so callers can iterate before data arrives; each
     * item keeps its selection as a Y/N string.
     */
    public List<ResourceItemModel>
            companyList = new ArrayList<>();
    public List<ResourceItemModel>
            riskTypeList = new ArrayList<>();
    public List<ResourceItemModel>
            riskClassification1List = new ArrayList<>();
    public List<ResourceItemModel>
            riskClassification2List = new ArrayList<>();
    public List<ResourceItemModel>
            optimalHoldingPeriodList = new ArrayList<>();
    public List<ResourceItemModel>
            feeyearList = new ArrayList<>();

}
