/*
 * Response model with seven public string fields for one entry in MarketListBaseModel's content
 * list, and no logic of its own.
 */
package com.zallerio.ybwp.bean.MarketInfo;

import com.ap.lib.remote.data.RemoteResponse;

public class MarketListInfoModel extends RemoteResponse {
    public String industryInfoId;
    public String companyName;
    public String infoStatus;
    public String networkName;
    public String riskName;
    public String submitName;
    public String submitTime;
}
