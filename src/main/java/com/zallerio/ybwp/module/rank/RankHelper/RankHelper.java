/*
 * Builds the option lists for the ranking screen and maps list positions and integer codes to
 * RankType and RankSelectType constants. The scope list depends on the role code from UserHelper,
 * so the same index can mean a different scope for different roles. transIndex2ScopeType rebuilds
 * that list on each call, so it agrees with ScopeView only while both read the same role. Date
 * positions are fixed: 0 day, 1 week, 2 month.
 */
package com.zallerio.ybwp.module.rank.RankHelper;

import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class RankHelper {

    /**
     * Returns every RankType in declaration order. Callers index this list by picker position, so
     * reordering the enum reorders the picker.
     */
    public static List<RankType> getRankTypeList() {
        List<RankType> resultList = new ArrayList<>();
        for (RankType type : RankType.values()) {
            resultList.add(type);
        }
        return resultList;
    }

    /**
     * Role "3", "5" or "6" gives three scopes (city, team, personal). "1" gives group and branch,
     * and "2" gives team and personal. Any other code, including null, gives an empty list.
     * Example: index 1 is TEAM for role "3" but PERSONAL for role "2".
     */
    public static List<RankSelectType> getScopeTypeList() {
        String roalType = UserHelper.userRoleType();
        List<RankSelectType> resultList = new ArrayList<>();
        if ("3".equals(roalType)
                || "5".equals(roalType)
                || "6".equals(roalType)) {
            resultList.add(RankSelectType.CITY);
            resultList.add(RankSelectType.TEAM);
            resultList.add(RankSelectType.PERSONAL);
        } else if ("1".equals(roalType)) {
            resultList.add(RankSelectType.GROUP);
            resultList.add(RankSelectType.BRANCH);
        } else if ("2".equals(roalType)) {
            resultList.add(RankSelectType.TEAM);
            resultList.add(RankSelectType.PERSONAL);
        }
        return resultList;
    }

    public static List<RankSelectType> getDateTypeList() {
        List<RankSelectType> resultList = new ArrayList<>();
        resultList.add(RankSelectType.DAY);
        resultList.add(RankSelectType.WEEK);
        resultList.add(RankSelectType.MONTH);
        return resultList;
    }

    /**
     * An index outside the role's list is caught and yields null instead of an exception. Examples
     * are 2 for role "1", or any index when the list is empty.
     */
    public static RankSelectType transIndex2ScopeType(int index) {
        List<RankSelectType> scopeList = getScopeTypeList();
        RankSelectType type = null;
        try {
            type = scopeList.get(index);
        } catch (Exception e) {

        }
        return type;
    }

    /**
     * Indexes 0, 1 and 2 give DAY, WEEK and MONTH. A negative index or one above 2 yields null.
     */
    public static RankSelectType transIndex2DateType(int index) {
        List<RankSelectType> dateList = getDateTypeList();
        RankSelectType type = null;
        try {
            type = dateList.get(index);
        } catch (Exception e) {

        }
        return type;
    }

    /**
     * Only target_type_value together with target_type_sub_rate gives VALUE_TARGET_RATE. Every other combination gives
     * VALUE_PREM.
     */
    public static RankType matchTargetType(int target, int target_sub) {
        return (target == Constant.RankList.target_type_value
                && target_sub == Constant.RankList.target_type_sub_prem) ? RankType.VALUE_PREM
                : (target == Constant.RankList.target_type_value && Constant.RankList.target_type_sub_rate == target_sub) ? RankType.VALUE_TARGET_RATE : RankType.VALUE_PREM;
    }

    /**
     * Compares the code against the constants in the order written, so the first match wins. A
     * code that matches none of them gives COUNT.
     */
    public static RankType matchTriathlonType(int triathlon) {
        return (Constant.RankList.triathlon_type_sub_premium == triathlon) ? RankType.VALUE_PREM
                : (triathlon == Constant.RankList.triathlon_type_sub_visit) ? RankType.VISIT_COUNT
                : (Constant.RankList.triathlon_type_sub_act == triathlon) ? RankType.NODE_ACT_RATE
                : (Constant.RankList.triathlon_type_sub_sneak == triathlon) ? RankType.SNEAK_COUNT
                : (Constant.RankList.triathlon_type_sub_loginRate == triathlon) ? RankType.NODE_LOGIN_RATE
                : (Constant.RankList.triathlon_type_sub_visitP == triathlon) ? RankType.NODE_VISIT_P_NUM
                : (Constant.RankList.triathlon_type_sub_meeting == triathlon) ? RankType.NODE_MEETING_NUM : RankType.COUNT;
    }
}
