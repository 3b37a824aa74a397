/*
 * One mature-customer record with all fields kept as strings. CustomerModel.transformList maps
 * agentName, agentSex and agentAge onto a customer's name, sex and age, and maps contno to
 * orderNo.
 */
package com.zallerio.ybwp.bean.matureCustomer;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 首页个人三项--成熟客户数据获取
 */

public class MatureCustomerDataModel extends RemoteResponse {


    public String agentAge;
    public String agentCode;
    public String agentName;
    public String agentSex;
    public String channelType;
    public String contno;
    public String expireDate;
    public String freeEndorseDate;
    public String id;
    public String idCard;
    public String prem;
    public String riskShortName;
    public String signDate;
    public String validDate;


}
