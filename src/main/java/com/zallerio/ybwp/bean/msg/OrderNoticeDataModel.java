/*
 * Holds one policy order notice: the applicant, policy number and status, premium, product code
 * and signing date and time, all as strings.
 */
package com.zallerio.ybwp.bean.msg;

import com.ap.lib.remote.data.RemoteResponse;

public class OrderNoticeDataModel extends RemoteResponse {
    public String abCode;
    public String appAge;               //投保人年龄
    public String appName;              //投保人
    public String id;
    public String last6PolicyNo;        //保单号后6位
    public String memberId;
    public String networkShortName;
    public String policyNo;             //保单号
    public String policyStatus;         //保单状态
    public String potentialCustomersId;
    /**
     * The premium arrives as a string, so any sum must parse it first and must cope with null.
     */
    public String prem;                 //保费
    public String riskCode;             //险种code
    public String riskShortName;        //保险简称
    public String dealReason;

    public String salesType;            //销售类型
    public String signDate;             //签单日期
    public String signTime;             //签单时间
    public String wantToSay;
}
