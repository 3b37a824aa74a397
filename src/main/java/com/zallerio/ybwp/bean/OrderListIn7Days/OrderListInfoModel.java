/*
 * Flat response model for one policy with thirteen public strings. transformList splits most of
 * them between a Level0Item and its single Level1Item child.
 */
package com.zallerio.ybwp.bean.OrderListIn7Days;

import com.ap.lib.remote.data.RemoteResponse;

public class OrderListInfoModel extends RemoteResponse{

    public String signDate;
    public String last6PolicyNo;
    public String riskShortName;
    public String prem;
    public String signTime;
    public String policyStatus;
    public String policyNo;
    public String unit;
    public String salesType;
    public String riskCode;
    public String appName;
    public String appAge;
    public String nodeName;
}
