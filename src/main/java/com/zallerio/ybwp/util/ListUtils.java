/*
 * Builds display strings and lists from IItemShowInfo items and clears selection flags on visit
 * record children. The join methods concatenate item texts with a separator, skip empty texts and
 * return an empty string for a null list.
 */
package com.zallerio.ybwp.util;

import com.zallerio.ybwp.bean.visitRecordList.VisitRecordChildModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.module.rank.RankHelper.RankType;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static <T extends IItemShowInfo> String combineString(List< T > list, String sepatator) {
        if(list == null ) {
            return "";
        }
        StringBuilder viewRoles = new StringBuilder();
        // A separator goes only between appended texts: show strings "A", "", "B" joined with ","
        // give "A,B", with no leading or doubled separator.
        for (int i = 0; i < list.size(); i++) {
            if (!StringUtil.isEmpty(list.get(i).getShowString())) {
                if (viewRoles.length() == 0) {
                    viewRoles.append(list.get(i).getShowString());
                }else{
                    viewRoles.append(sepatator).append(list.get(i).getShowString());
                }
            }
        }
        return viewRoles.toString();
    }

    public static <T extends IItemShowInfo> String getValueString(List< T > list, String sepatator) {
        if(list == null ) {
            return "";
        }
        StringBuilder viewRoles = new StringBuilder();
        for (T model : list) {
            // Joins getShowValue rather than getShowString, and only for items whose getSelect is
            // true.
            if (!StringUtil.isEmpty(model.getShowValue()) && model.getSelect()) {
                if (viewRoles.length() == 0) {
                    viewRoles.append(model.getShowValue());
                }else{
                    viewRoles.append(sepatator).append(model.getShowValue());
                }
            }
        }
        return viewRoles.toString();
    }


    public static <T extends IItemShowInfo> String getSelectString(List< T > list, String sepatator) {
        if(list == null ) {
            return "";
        }
        StringBuilder viewRoles = new StringBuilder();
        for (T model : list) {
            // Like getValueString, but joins the selected items' show strings.
            if (!StringUtil.isEmpty(model.getShowString()) && model.getSelect()) {
                if (viewRoles.length() == 0) {
                    viewRoles.append(model.getShowString());
                }else{
                    viewRoles.append(sepatator).append(model.getShowString());
                }
            }
        }
        return viewRoles.toString();
    }

    public static <T extends IItemShowInfo> List<String> getShowStringList(List<T> list){
        List<String> resultList = new ArrayList<>();
        for (T t : list){
            String showValue = t.getShowValue();
            // Items whose show value equals one of these three rank types are listed only when
            // UserHelper.userRoleType() is "2"; every other item is always listed, keeping input
            // order.
            if (showValue.equals(RankType.NODE_LOGIN_RATE.getShowValue()) || showValue.equals(RankType.NODE_VISIT_P_NUM.getShowValue()) || showValue.equals(RankType.NODE_MEETING_NUM.getShowValue())){
                if("2".equals(UserHelper.userRoleType())) {
                    resultList.add(t.getShowString());
                }
            } else{
                resultList.add(t.getShowString());
            }

        }
        return resultList;
    }

    public static void setDisSelected(List<VisitRecordChildModel> dataList) {
        if (dataList != null){
            for (VisitRecordChildModel t : dataList) {
                // Only "Y" items change, and both flags are reset together so setSelect and
                // isSelected stay in step; a null list is ignored.
                if ("Y".equals(t.isSelected)) {
                    t.setSelect(false);
                    t.isSelected = "N";
                }
            }

        }
    }
}
