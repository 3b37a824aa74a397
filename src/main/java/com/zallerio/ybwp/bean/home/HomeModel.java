package com.zallerio.ybwp.bean.home;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function :首页业绩中心个人数据请求
 */
public class HomeModel extends RemoteResponse {

    //当前业绩个人数据
    public HomeDataModel content = new HomeDataModel();

}
