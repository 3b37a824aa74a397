/*
 * One follow-up record for a prospective customer. It holds the customer's appeal, key points and
 * misgivings, each with an "Other" free-text companion. It also holds the next contact plan and
 * the branch and salesperson it belongs to.
 */
package com.zallerio.ybwp.bean.track;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 跟进
 */
public class TrackModel extends RemoteResponse {
    public String id;//跟进记录id
    public String appeal;//客户诉求
    public String appealOther;
    public String keyPoint;//关注重点
    public String keyPointOther;
    public String misgiving;//顾虑
    public String misgivingOther;
    public String intentionInsure;
    public String demandStatus;//客户需求状态
    public String reTrackingWay;//再跟进方式
    public String trackingTime;//再跟进方时间
    public String remarks;//跟进记录备注
    public String memberId;//业务员编号
    public String name;//客户姓名
    public String networkId;//网点编号
    public String networkName;//网点名称
    public String potentialId;//潜在客户编号
    public String bankLogoColor;
    public String bankLogo;
    public String createTime;
}
