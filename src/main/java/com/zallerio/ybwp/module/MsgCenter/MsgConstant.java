package com.zallerio.ybwp.module.MsgCenter;

/**
 * String codes for message forwardType and topic fields. The literal values are what get compared,
 * not the constant names.
 */
public class MsgConstant {

    public static final String FORWARD_TYPE_0 = "0";//继续停留在当前页面
    public static final String FORWARD_TYPE_1 = "1";//跳转到	url	对应的页面
    /**
     * MsgFragment hides an item's action view only when forwardType equals this value.
     */
    public static final String FORWARD_TYPE_2 = "2";//什么也不做


    public static final String TOPIC_HONOR = "HONOR";//通知 - 我的荣誉
    public static final String TOPIC_ACHIEVEMENT = "ACHIEVEMENT";//通知 - 保单业绩
    public static final String TOPIC_ORDER = "ORDER";//通知 - 我的保单
    public static final String TOPIC_WEEKLYREPORT = "WEEKLYREPORT";//通知 - 我的周报

    /** 提醒*/
    public static final String TOPIC_REMIND = "REMIND";//提醒 - 拜访提醒 + 会议提醒 + 签到备忘提醒
    public static final String TOPIC_VISITING = "VISITING";//提醒 - 拜访提醒
    public static final String TOPIC_EV_MEETING = "EVMEETING";//提醒 - 会议提醒
    public static final String TOPIC_SIGN_IN = "SINGIN";//提醒 -  签到备忘提醒


    public static final String TOPIC_APPROVAL = "APPROVAL";//审批 - 异动审批

    /** 评论透传*/
    public static final String TOPIC_COMMENT = "COMMENT";//评论 - 评论回复 + 评论赞 + 被评论
    /** 系统通知*/
    public static final String TOPIC_SYSTEM = "SYSTEM";//系统通知 - 系统通知
}
