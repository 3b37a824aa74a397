/*
 * Personal achievement block with two ATDataModel items, monthly premium and monthly target rate,
 * both preset empty.
 */
package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function :业绩中心数据实体包装
 */
public class AchievementDataModel extends RemoteResponse {

    //个人
    public ATDataModel monthPrem = new ATDataModel();//当月首季保费
    public ATDataModel  monthTargetRate= new ATDataModel();//当月达成率


}
