package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 首页业绩个团数据返回网络实体对象
 */
public class AchievementCompanyModel extends RemoteResponse {

    //当前业绩个团数据
    public AchievementDataCompanyModel content = new AchievementDataCompanyModel();

}
