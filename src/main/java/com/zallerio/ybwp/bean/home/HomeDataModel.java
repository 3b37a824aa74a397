package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 首页内容数据
 */
public class HomeDataModel extends RemoteResponse {

    //业绩中心
    public AchievementDataModel achievement = new AchievementDataModel();

    //个人KPI业绩
    public TriathlonDataModel triathlon = new TriathlonDataModel();

}
