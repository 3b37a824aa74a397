/*
 * Pairs month and today premium items, each an amount string with its unit, both preset empty.
 */
package com.zallerio.ybwp.bean.dotInfo;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 服务器首页保费返回数据实体类
 */
public class DotHomePremInfoModel extends RemoteResponse {

    public DotHomePremItemInfoModel month = new DotHomePremItemInfoModel();
    public DotHomePremItemInfoModel today = new DotHomePremItemInfoModel();

}
