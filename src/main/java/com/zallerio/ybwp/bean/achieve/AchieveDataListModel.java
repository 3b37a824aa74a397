/*
 * Holds one achievement entry parsed from a remote response. Every field is kept as a String,
 * including flags and number-like values such as completedValue, targetValue and level.
 */
package com.zallerio.ybwp.bean.achieve;

import com.ap.lib.remote.data.RemoteResponse;

public class AchieveDataListModel extends RemoteResponse {
    public String completedValue;
    public String id;
    public String achievementValue;
    public String isCompleted;
    public String memberId;
    public String targetValue;
    public String targetMaxValue;
    public String remark;
    public String level;
    public String unitRemark;
    public String roleType;
    public String achievementDetailLogo;
    public String achievementLogo;
    public String achievementName;
    public String achievementType;
    public String maxFlag;
}
