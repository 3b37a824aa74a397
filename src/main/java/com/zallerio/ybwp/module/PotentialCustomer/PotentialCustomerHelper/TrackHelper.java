/*
 * Supplies fixed lists of TrackResourceData members. Each static getter builds a fresh ArrayList
 * and fills it in a set order that callers receive unchanged. Getters returning
 * List<IItemShowInfo> rely on TrackResourceData implementing IItemShowInfo, while the others keep
 * the concrete type. Only getMettingSubject varies its result, using the current user's role type
 * from UserHelper. The list objects are new on every call, but their elements come from
 * TrackResourceData's static members, so no getter resets state such as the select flag;
 * transformDefault clears those flags.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper;

import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.i.IItemShowInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields. Nothing is cached, so callers may add, remove or
 * reorder entries in a returned list without affecting later calls.
 */
public class TrackHelper {

    /**
     * 年化保费列表
     */
    public static List<TrackResourceData> getYearsList() {
        // Six entries, YEARORDER1 at index 0 through YEARORDER6 at index 5.
        List<TrackResourceData> trackResourceDataList = new ArrayList<>();
        trackResourceDataList.add(TrackResourceData.YEARORDER1);
        trackResourceDataList.add(TrackResourceData.YEARORDER2);
        trackResourceDataList.add(TrackResourceData.YEARORDER3);
        trackResourceDataList.add(TrackResourceData.YEARORDER4);
        trackResourceDataList.add(TrackResourceData.YEARORDER5);
        trackResourceDataList.add(TrackResourceData.YEARORDER6);
        return trackResourceDataList;
    }

    /**
     * 职位列表
     */
    public static List<TrackResourceData> getPositionList() {
        // Nine members in numeric order, with no catch-all entry, unlike the channel list below.
        List<TrackResourceData> trackResourceDataList = new ArrayList<>();
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE1);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE2);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE3);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE4);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE5);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE6);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE7);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE8);
        trackResourceDataList.add(TrackResourceData.POSITIONTYPE9);
        return trackResourceDataList;
    }

    /**
     * 渠道列表
     */
    public static List<TrackResourceData> getProductChannelList() {
        // Three numbered channels are followed by CHANNELOTHER, so the catch-all entry sits last,
        // at index 3.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.CHANNEL1);
        resourceDataList.add(TrackResourceData.CHANNEL2);
        resourceDataList.add(TrackResourceData.CHANNEL3);
        resourceDataList.add(TrackResourceData.CHANNELOTHER);
        return resourceDataList;
    }

    /**
     * 被保险人对象列表
     */
    public static List<TrackResourceData> getInsuredObjectList() {
        // Four members, returned as the concrete type so callers can use TrackResourceData members
        // directly. transformDefault's generic signature keeps that type when clearing old
        // selections.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.INSUREDOBJECT1);
        resourceDataList.add(TrackResourceData.INSUREDOBJECT2);
        resourceDataList.add(TrackResourceData.INSUREDOBJECT3);
        resourceDataList.add(TrackResourceData.INSUREDOBJECT4);
        return resourceDataList;
    }

    /**
     * 银行存款列表
     */
    public static List<TrackResourceData> getBankAssertList() {
        // Seven members, BANKASSERTS1 to BANKASSERTS7, each added once.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.BANKASSERTS1);
        resourceDataList.add(TrackResourceData.BANKASSERTS2);
        resourceDataList.add(TrackResourceData.BANKASSERTS3);
        resourceDataList.add(TrackResourceData.BANKASSERTS4);
        resourceDataList.add(TrackResourceData.BANKASSERTS5);
        resourceDataList.add(TrackResourceData.BANKASSERTS6);
        resourceDataList.add(TrackResourceData.BANKASSERTS7);
        return resourceDataList;
    }

    /**
     * 回访跟进本次回访方式
     */
    public static List<IItemShowInfo> getTrackMethod(){
        // The list is declared as List<IItemShowInfo>, so adding TrackResourceData members
        // compiles only because that type implements IItemShowInfo. Callers see just the
        // interface. It holds two entries.
        List<IItemShowInfo> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.RETRACKINGWAY1);
        resourceDataList.add(TrackResourceData.RETRACKINGWAY2);
        return resourceDataList;
    }

    /**
     * 待跟进本次目的
     */
    public static List<IItemShowInfo> getApplyList(){
        // Six numbered members, then APPEALOTHER, giving seven entries with the catch-all at index
        // 6.
        List<IItemShowInfo> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.APPEAL1);
        resourceDataList.add(TrackResourceData.APPEAL2);
        resourceDataList.add(TrackResourceData.APPEAL3);
        resourceDataList.add(TrackResourceData.APPEAL4);
        resourceDataList.add(TrackResourceData.APPEAL5);
        resourceDataList.add(TrackResourceData.APPEAL6);
        resourceDataList.add(TrackResourceData.APPEALOTHER);
        return resourceDataList;
    }

    /**
     * 待跟进上次谈话方案
     */
    public static List<IItemShowInfo> getKeyPointList(){
        // Same layout as the appeal list: six numbered key points, then KEYPOINTOTHER at index 6.
        List<IItemShowInfo> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.KEYPOINT1);
        resourceDataList.add(TrackResourceData.KEYPOINT2);
        resourceDataList.add(TrackResourceData.KEYPOINT3);
        resourceDataList.add(TrackResourceData.KEYPOINT4);
        resourceDataList.add(TrackResourceData.KEYPOINT5);
        resourceDataList.add(TrackResourceData.KEYPOINT6);
        resourceDataList.add(TrackResourceData.KEYPOINTOTHER);
        return resourceDataList;
    }

    /**
     * 待跟进推荐理由
     */
    public static List<IItemShowInfo> getRecomReasonList(){
        // Six numbered reasons with RECOMREASONOTHER last, seven entries in all.
        List<IItemShowInfo> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.RECOMREASON1);
        resourceDataList.add(TrackResourceData.RECOMREASON2);
        resourceDataList.add(TrackResourceData.RECOMREASON3);
        resourceDataList.add(TrackResourceData.RECOMREASON4);
        resourceDataList.add(TrackResourceData.RECOMREASON5);
        resourceDataList.add(TrackResourceData.RECOMREASON6);
        resourceDataList.add(TrackResourceData.RECOMREASONOTHER);
        return resourceDataList;
    }

    /**
     * 预约回访意向险种
     */
    public static List<IItemShowInfo> getIntentionInsureList(){
        // Five members and no catch-all, typed as IItemShowInfo like the neighbouring lists.
        List<IItemShowInfo> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.INTENTIONINSURE1);
        resourceDataList.add(TrackResourceData.INTENTIONINSURE2);
        resourceDataList.add(TrackResourceData.INTENTIONINSURE3);
        resourceDataList.add(TrackResourceData.INTENTIONINSURE4);
        resourceDataList.add(TrackResourceData.INTENTIONINSURE5);
        return resourceDataList;
    }

    /**
     * 预约回访需求状态
     */
    public static List<IItemShowInfo> getDemandStatusList(){
        // Four members, DEMANDSTATUS1 at index 0 through DEMANDSTATUS4 at index 3.
        List<IItemShowInfo> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.DEMANDSTATUS1);
        resourceDataList.add(TrackResourceData.DEMANDSTATUS2);
        resourceDataList.add(TrackResourceData.DEMANDSTATUS3);
        resourceDataList.add(TrackResourceData.DEMANDSTATUS4);
        return resourceDataList;
    }

    /**
     * 预约回访顾虑
     */
    public static List<IItemShowInfo> getMisgivingList(){
        // The longest interface-typed list: seven numbered members plus MISGIVINGOTHER at index 7,
        // eight entries.
        List<IItemShowInfo> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.MISGIVING1);
        resourceDataList.add(TrackResourceData.MISGIVING2);
        resourceDataList.add(TrackResourceData.MISGIVING3);
        resourceDataList.add(TrackResourceData.MISGIVING4);
        resourceDataList.add(TrackResourceData.MISGIVING5);
        resourceDataList.add(TrackResourceData.MISGIVING6);
        resourceDataList.add(TrackResourceData.MISGIVING7);
        resourceDataList.add(TrackResourceData.MISGIVINGOTHER);
        return resourceDataList;
    }

    /**
     * 【会见谈话】 当天访谈次数
     */
    public static List<TrackResourceData> getVisitTalkList(){
        // Five members, VISITSEEPERSON1 to VISITSEEPERSON5, returned as the concrete type.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.VISITSEEPERSON1);
        resourceDataList.add(TrackResourceData.VISITSEEPERSON2);
        resourceDataList.add(TrackResourceData.VISITSEEPERSON3);
        resourceDataList.add(TrackResourceData.VISITSEEPERSON4);
        resourceDataList.add(TrackResourceData.VISITSEEPERSON5);
        return resourceDataList;
    }

    /**
     * 【会见谈话】 客户反馈
     */
    public static List<TrackResourceData> getVisitFeedBackList(){
        // Seven feedback members in numeric order, none of them a catch-all entry.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.VISITFEEDBACK1);
        resourceDataList.add(TrackResourceData.VISITFEEDBACK2);
        resourceDataList.add(TrackResourceData.VISITFEEDBACK3);
        resourceDataList.add(TrackResourceData.VISITFEEDBACK4);
        resourceDataList.add(TrackResourceData.VISITFEEDBACK5);
        resourceDataList.add(TrackResourceData.VISITFEEDBACK6);
        resourceDataList.add(TrackResourceData.VISITFEEDBACK7);
        return resourceDataList;
    }

    /**
     * 【会见谈话】 长险期交
     */
    public static List<TrackResourceData> getValuePremiumList(){
        // Seven VALUEPREMIUM members in numeric order.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.VALUEPREMIUM1);
        resourceDataList.add(TrackResourceData.VALUEPREMIUM2);
        resourceDataList.add(TrackResourceData.VALUEPREMIUM3);
        resourceDataList.add(TrackResourceData.VALUEPREMIUM4);
        resourceDataList.add(TrackResourceData.VALUEPREMIUM5);
        resourceDataList.add(TrackResourceData.VALUEPREMIUM6);
        resourceDataList.add(TrackResourceData.VALUEPREMIUM7);
        return resourceDataList;
    }

    /**
     * 【会见谈话】 未成交且无跟进理由
     */
    public static List<TrackResourceData> getDealReasonList(){
        // Seven REASONDEAL members. Unlike several interface-typed lists, no OTHER entry is
        // appended.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        resourceDataList.add(TrackResourceData.REASONDEAL1);
        resourceDataList.add(TrackResourceData.REASONDEAL2);
        resourceDataList.add(TrackResourceData.REASONDEAL3);
        resourceDataList.add(TrackResourceData.REASONDEAL4);
        resourceDataList.add(TrackResourceData.REASONDEAL5);
        resourceDataList.add(TrackResourceData.REASONDEAL6);
        resourceDataList.add(TrackResourceData.REASONDEAL7);
        return resourceDataList;
    }

    /**
     * 【会见谈话】 见面礼品及主题
     */
    public static List<TrackResourceData> getMettingSubject(){
        // The only getter whose contents depend on the logged-in user, so its size and order can
        // differ between calls if the role type changes.
        List<TrackResourceData> resourceDataList = new ArrayList<>();
        // Calling equals on the literal keeps this test null-safe: a null role type simply fails
        // the match. Role type "13" gets the six underscore-suffixed members, so callers must not
        // assume a fixed size or fixed index positions across roles.
        if ("13".equals(UserHelper.userRoleType())){
            resourceDataList.add(TrackResourceData.METTINGSUBJECT1_);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT2_);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT3_);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT4_);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT5_);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT6_);
        }else {
            resourceDataList.add(TrackResourceData.METTINGSUBJECT1);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT2);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT3);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT4);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT5);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT6);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT7);
            resourceDataList.add(TrackResourceData.METTINGSUBJECT8);
        }

        return resourceDataList;

    }


    /**
     * 重置选中状态
     */

    public static <T extends IItemShowInfo> List<T> transformDefault(List<T> iItemShowInfoList){
        // Mutates the elements in place and returns the same list object, not a copy. An empty
        // list comes back untouched, while a null list or a null element throws
        // NullPointerException.
        for (T info : iItemShowInfoList){
            // Clears the flag on the element object itself, so any other list holding that same
            // object also sees it unselected.
            info.setSelect(false);
        }
        // Returning the argument lets calls chain. For example, transformDefault(getYearsList())
        // yields a List<TrackResourceData> whose six entries all have their flag set to false.
        return iItemShowInfoList;
    }

}
