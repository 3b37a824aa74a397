/*
 * Five public strings with no logic, carried as the content of WeekCumulativeModel.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

public class WeekCumulativeContentModel extends RemoteResponse {

    public String rewardLevel;
    public String rewardRate;
    public String text;
    public String count;
    public String prem;
}
