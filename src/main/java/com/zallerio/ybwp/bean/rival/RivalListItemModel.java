/*
 * Holds one row of a rival-product list: company, risk and product descriptors, agent and bank
 * codes, payment, holding period, fee year, rates and timestamps, all as strings.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

public class RivalListItemModel extends RemoteResponse {
    public String id;
    public String companyName;
    public String riskType;
    public String prodName;
    public String prodRewardRate;
    public String designType;
    public String prodType;
    public String agentCode;
    public String bankCode;
    public String bankName;
    public String payType;
    public String prodMarketTime;
    public String holdPeriod;
    public String feeyear;
    public String bankFeeRate;
    public String customerRate;
    /**
     * Update and creation times arrive as strings, and no parsing happens here.
     */
    public String updTime;
    public String crtTime;

}
