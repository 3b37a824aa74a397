/*
 * Personal home-page KPI block made of nine ATDataModel items, each carrying count, prem, rank,
 * rate and unit strings. Their comments group them into three sections, numbered 1.x to 3.x. Every
 * item starts as an empty instance, so reading its fields needs no null check until it is
 * replaced.
 */
package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function :首页个人数据实体类
 */
public class TriathlonDataModel extends RemoteResponse {

    public ATDataModel orderCount = new ATDataModel();//1.1订单量目标达成率
    public ATDataModel nodeActRate = new ATDataModel();//1.2绩效考核目标达成率
    public ATDataModel visitCount = new ATDataModel();//1.3当月拜访笔数/当月陪访笔数/当月会议笔数
    public ATDataModel prem = new ATDataModel();//2.1当月业务量统计/保费金额环比年变化
    public ATDataModel potentialCustomerCount = new ATDataModel();//2.2当月拜访潜在客户数/陪访潜在客户数
    public ATDataModel trackingCount = new ATDataModel();//2.3漏斗转换率/围场情况【净增户数，活动客户数，保费规模，高价值保单】
    public ATDataModel login_rate = new ATDataModel();//3.1 登录-每月活跃率/每日活跃率/登录达成率
    public ATDataModel accompany_visit_count = new ATDataModel();//3.2 陪访
    public ATDataModel meet_count = new ATDataModel();//3.3 会议

}
