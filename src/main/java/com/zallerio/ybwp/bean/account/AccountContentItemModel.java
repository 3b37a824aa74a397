/*
 * Response model with eight public strings for one entry in AccountContentModel's list, with no
 * logic or conversion of its values.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

public class AccountContentItemModel extends RemoteResponse{
    public String payPeriod;
    public String rewardRate;
    public String riskShortName;
    public String signDate;
    public String prem;
    public String last6PolicyNo;
    public String reoward;
    public String policyNo;
}
