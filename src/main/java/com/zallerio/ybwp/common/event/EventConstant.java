/*
 * Holds the int tags that each event class returns from getTag. As interface fields they are
 * implicitly public static final constants.
 */
package com.zallerio.ybwp.common.event;

public interface EventConstant {
    /**
     * Every value here is distinct: 1001 through 1027 plus this 10000. A repeated value would give
     * two event kinds the same tag, so a new constant needs an unused number.
     */
    int NetErrorEvent_Tag = 10000;
    int LoginEvent_Tag = 1001;
    int BankRefreshEvent_Tag = 1002;
    int H5FinishEvent_Tag = 1003;
    int RivalRefreshEvent_Tag = 1004;
    int DotEditSuccess = 1005;
    int VisitDetaisUpdateSuccess = 1006;
    int SignInSuccess = 1007;
    int USERRefreshEvent_Tag = 1008;
    int TeamRefreshEvent_Tag = 1009;
    int MarketInfoRefreshEvent_Tag = 1010;
    int MEMORANDUM_ADD = 1011;//刷新备忘录数据
    int MainTab_Tag = 1012;
    int GestureVerify_Tag = 1013;
    int MessageReadEvent_Tag = 1014;
    int TeamRecordEvent_Tag = 1015;
    int HomeWeeklyEvent_Tag = 1016;
    int TrackUpdateEvent_Tag = 1017;
    int PotentialAddOrEditSuccess = 1018;//潜客编辑、添加后，列表刷新
    int DotContactsEditSuccess = 1019;
    int SneakTypeEvent_Tag = 1020;
    int DEALREASONEVENT_TAG = 1021;
    int MeetingRefreshEvent_TAG = 1022;
    int VisitRefreshEvent_TAG = 1023;
    int WorkplaceRefreshEvent_TAG = 1024;
    int MeetingSalesRefreshEvent_TAG = 1025;
    int MeetingIndexRefreshEvent_TAG = 1026;
    int MatureCustomerSuccess_TAG = 1027;//老带新添加成功，接受事件刷新数据

}
