/*
 * One reward row as received from the server. transformList copies the first four fields into a
 * parent row and the other four into a child row.
 */
package com.zallerio.ybwp.bean.benefitDetail;

import com.ap.lib.remote.data.RemoteResponse;

public class BenefitItemModel extends RemoteResponse {
    //签单日期
    public String signDate;
    //保单号后六位
    public String last6PolicyNo;
    //收益的总原保费
    public String prem;
    //收益的总金额
    public String reoward;
    //收益比例
    public String rewardRate;
    //保单号
    public String policyNo;
    //保障名称
    public String riskShortName;
    //缴费期间
    public String payPeriod;
}
