package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function :三项子item Config
 */
public class ATDataModel extends RemoteResponse {

    //值
    public String count;//三项业绩 => 订单量
    /**
     * Values are kept as strings, so parse them before comparing or summing. unit applies to the
     * value shown.
     */
    public String prem;//保费
    public String rank;//排名
    public String rate;//达成率

    //单位
    public String unit;
}
