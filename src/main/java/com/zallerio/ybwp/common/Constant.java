/*
 * Collects app-wide keys, codes and display settings in one interface, with nested interfaces
 * grouping related codes. Every field is implicitly public static final. The String and int fields
 * are compile-time constants, so their values are copied into the code that reads them, and
 * changing one needs every user recompiled. STROKE_COLOR and FILL_COLOR come from a method call,
 * so they are set when the interface is first initialized. Many codes are strings and must be
 * compared with equals, not ==.
 */
package com.zallerio.ybwp.common;

import android.graphics.Color;

/**
 * description:常量
 */
public interface Constant {
    /**
     * Request codes for screens started from the mine page; onActivityResult receives the same
     * code back, which tells it which launch is answering.
     */
    interface RequestCode {
        int mineFragmentToSettingPageRequestCode = 1001;
        int mineFragmentToIdentityPageRequestCode = 1002;
    }

    /**
     * These are storage keys, not the stored values; changing either string leaves values saved
     * under the old key unreachable.
     */
    String USER_LOGIN_NAME = "n___";//保存登录名的键
    String USER_LOGIN_PASSWORD = "___p";//保存登录密码的键

    /**
     * Action of the broadcast sent by BroadcastHelper.sendExit; a receiver must filter on this
     * exact string to get it.
     */
    String EXIT = "EXIT";

    /**
     * 友盟token key
     */
    String UMENG_TOKEN = "umeng_token";

    /**
     * push 消息
     */
    interface Push {
        String Push_Msg_Key = "push_msg_key";
    }

    /**
     * 角色 类型
     */
    interface RoleType {
        /**
         * Role codes are strings, and none are defined between 6 and 11 or at 12; compare them
         * with equals.
         */
        String manager = "1";//业务员
        String director = "2";//主管
        String company = "3";//公司营业部
        String headquarters = "4";//总部
        String branchManager = "5";//分公司
        String serviceTeam = "6";//客服团队
        String organizeTrain = "11";//组织训练部
        String partner = "13";//合作伙伴
    }

    /**
     * 基本信息 缓存key
     */
    String USER_TOKEN = "user_token";
    String CHANNEL_ID = "user_channelId";
    String USER_IDENTITY_LIST = "user_identity_list";
    String UN_READ_MESSAGE_COUNT = "un_read_message_count";
    String DES_KEY = "YOUR_DES_KEY";
    String ProposalUrl = "http://x.insurer.example/proposal/h5/index.html#/product-center";

    String FROM_KEY = "from-key";
    /**
     * Extras are looked up by the string value, so both sides must use this exact spelling,
     * whatever the constant name says.
     */
    String EXTRA_POIITEM = "extra_pioitem";
    String EXTRA_POTENTIAL_DOT = "extra_potential_DOT";
    /**
     * Request codes identify which launch a result answers, and result codes are what the started
     * screen passes to setResult; each pair below is read together.
     */
    int REQUEST_CODE_POTENTIAL_DOT = 3009;
    int RESULT_CODE__POTENTIAL_DOT = 3008;
    int REQUEST_CODE_ADRESS_UPDATE = 3001;
    int RESULT_CODE__ADRESS_UPDATE = 3002;

    int REQUEST_CODE__MEMORANDUM_EDIT_UPDATE = 3004;
    int RESULT_CODE__MEMORANDUM_EDIT_UPDATE = 3005;

    int REQUEST_CODE_WEEKLY = 3007;
    int RESULT_CODE__WEEKLY = 3008;

    /**
     * 分页
     */
    int DEFAULT_PAGE_START = 1;
    int DEFAULT_PAGE_SIZE = 10;
    int DEFAULT_PAGE_MAX = 10000;
    int PAGE_SIZE_20 = 20;

    /**
     * 地理围栏广播
     */
    String GEOFENCE_BROADCAST_ACTION = "com.ybwp.geofence.round";

    /**
     * 地图圆形区域样式
     */
    float STROKE_WIDTH = 2.0F;
    /**
     * An alpha of 180 out of 255 makes the outline about 71% opaque; the fill's 163 is about 64%,
     * so the map under the circle stays partly visible.
     */
    int STROKE_COLOR = Color.argb(180, 41, 130, 247);
    int FILL_COLOR = Color.argb(163, 118, 212, 243);

    /**
     * 来源模块
     */
    interface FROM_SOURCE {
        /**
         * -1 lies outside the module range 0 to 18, so the default never equals a real module
         * code.
         */
        int module_default = -1;
        int module_home = 0;
        int module_achieve = 1;
        int module_honor = 2;
        int module_mine = 3;
        int module_NetDot = 4;
        int module_Msg = 5;
        int module_push = 6;
        int module_team = 7;
        int module_launcher = 8;
        //登陆模块
        int module_login = 9;
        int module_H5 = 10;
        int module_Gesture = 11;
        //周报 本周潜客
        int module_WeekPotentialList = 12;
        //周报 本周追踪
        int module_WeekTrackList = 13;
        //每日潜客
        int module_DailyPotentialList = 14;
        //每日追踪
        int module_DailyTrckList = 15;
        //潜客主页
        int module_potCustomerMain = 16;
        //登陆问题
        int module_ReLogin = 17;
        //保险方案
        int module_Proposal = 18;
    }

    /**
     * 展业列表：点击查看更多 来源
     */
    interface DotVisitRocordList {
        int fromNetWorkDot = 0;
        int fromManagerPerson = 1;
        int fromManagerTeam = 2;
        int fromCustomMine = 3;
        int fromCustomHome = 4;
        int fromCustomWeekly = 5;
    }

    interface MarketInfo {
        String CHECKED = "4";
        String AGREE = "4";
        String REFUSE = "3";
        String UN_CHECKED = "2";
    }

    interface DotSubbranch {
        String dotSubbranch_sort_visit = "visitCount";
        String dotSubbranch_sort_value = "valuePrem";
    }

    interface WeeklyManagement {
        /**
         * These flags are the strings "1" and "0", and the same string means different things
         * depending on the field it is read from.
         */
        String canEditable = "1";
        String noEditable = "0";
        String isToday = "1";

        /**
         * Negative show types mark the title and date rows, which keeps them apart from the data
         * types that run from 0 to 4.
         */
        String showTypeTitle = "-2";
        String showTypeDate = "-1";
        String showTypeVisit = "0";
        String showTypePotential = "1";
        String showTypeTrack = "2";
        String showTypeSneak = "3";
        String showTypeOrder = "3";
        String showTypeLog = "4";
    }

    /**
     * 排名 类型
     */
    interface TTarget {
        /**
         * Ranking keys are matched as text, so their spelling and case must stay exactly as
         * written.
         */
        String target_type_premium = "prem";
        String target_type_value = "value";
        String target_type_scale = "scale";

        String target_type_rate = "targetRate";
        String triathlon_type_premium = "prem";
        String triathlon_type_visits = "visits";
        String triathlon_type_potential = "potential";
        String triathlon_type_track = "tracking";
        String triathlon_type_achievementsRate = "performance";
        String triathlon_type_nodeActRate = "nodeActRate";
        String triathlon_type_visitcount = "visitcount";
        String triathlon_type_valueprem = "valueprem";
        String triathlon_type_loginRate = "loginRate";
        String triathlon_type_pVisits = "pVisits";
        String triathlon_type_meetingRate = "meetingRate";
        String triathlon_type_eMeetings = "eMeetings";

        String triathlon_type_day = "day";
        String triathlon_type_week = "week";
        String triathlon_type_month = "month";
        String triathlon_type_visits_rate = "aveVisits";
        String triathlon_type_visits_rate_p = "aveAccomVisits";
        String triathlon_type_count = "count";

    }

    /**
     * 团队 类型
     * sortBy 排名方式 prem（按保费）、targetRate（按达成率）
     * sortType 排序方式正序逆序(asc 正序、desc 倒序)
     * premType 按值和规模的显示值类型(valuePrem：按值、scalePrem: 按规模)
     */
    interface Team {
        String team_sortBy_prem = "prem";
        String team_sortBy_targetRate = "targetRate";
        String team_sortType_asc = "asc";
        String team_sortType_desc = "desc";
        String team_premType_valuePrem = "valuePrem";
        String team_premType_scalePrem = "scalePrem";
    }

    interface SneakType {
        /**
         * Date range choice: either the last 30 days or everything.
         */
        String dateType30days = "30days";
        String dateTypeALl = "all";
    }

    /**
     * 榜单
     * 0 日榜（本月）
     * 1 周榜（本月）
     * 2 月榜（上月）
     */
    interface RankList {
        //0 日榜（本月）  1 周榜（本月） 2 月榜（上月）
        int ranklist_day = 0;
        int ranklist_week = 1;
        int ranklist_month = 2;

        /**
         * These reuse 0 and 1 from the period codes above, so a value only has meaning together
         * with the constant group it was chosen from.
         */
        int ranklist_company = 1;
        int ranklist_group = 0;

        int target_type_value = 0;
        int target_type_sub_prem = 0;
        int target_type_scale = 1;
        int target_type_sub_rate = 1;

        int triathlon_type_sub_visit = 0; //访量
        int triathlon_type_sub_act = 1;
        int triathlon_type_sub_count = 2;
        int triathlon_type_sub_sneak = 3;
        int triathlon_type_sub_track = 4;
        int triathlon_type_sub_loginRate = 5;//登录率
        int triathlon_type_sub_visitP = 6;//月均见保
        int triathlon_type_sub_meeting = 7;//静音会场
        /**
         * -1 keeps premium outside the 0 to 7 range of the other triathlon sub-types.
         */
        int triathlon_type_sub_premium = -1;
    }
}
