package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function :个团实体类包装
 */
public class AchievementDataCompanyModel extends RemoteResponse {

    //累计保费
    public String prem;
    //签单量
    public String orderCount;
    //潜力
    public String potential;
    //绩效考核
    public String performance;



    //交易指数，当月登陆率
    public String loginRateOfMonth;
    //交易指数，当日交易量
    public String premNumOfDay;
    //交易指数，登陆率
    public String loginRate;
    //交易指数，当日登陆率
    public String loginRateOfDay;

    //陪访、会议，平均访问
    public String aveVisits;
    //当月陪访
    public String visits;
    //当月员工平均陪访
    public String aveAccomVisits;
    //当月会议
    public String meetingRate;


    //服务情况，当月新增
    public String addNewCustomersOfMonth;
    //当月会访
    public String visitingRecordNumOfMonth;
    //当日新增
    public String addNewCustomersOfDay;
    //当日会访
    public String visitingRecordNumOfDay;
    //当日保费
    public String premOfDay;

}
