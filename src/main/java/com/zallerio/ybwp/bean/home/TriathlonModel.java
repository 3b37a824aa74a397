/*
 * Response wrapper whose content is a TriathlonDataModel, preset to an empty instance.
 */
package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 首页业绩中心个人返回网络实体对象
 */
public class TriathlonModel extends RemoteResponse {

    public TriathlonDataModel content = new TriathlonDataModel();

}
