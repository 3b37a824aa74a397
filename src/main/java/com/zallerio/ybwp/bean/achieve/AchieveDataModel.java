/*
 * Carries totleAchievement and two achievement lists, list and oldList; both lists start empty
 * instead of null.
 */
package com.zallerio.ybwp.bean.achieve;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class AchieveDataModel extends RemoteResponse {
    public String totleAchievement;
    public List<AchieveDataListModel> list = new ArrayList<>();
    public List<AchieveDataListModel> oldList = new ArrayList<>();
}
