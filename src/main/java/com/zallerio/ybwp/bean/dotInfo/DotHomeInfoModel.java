/*
 * Store payload pairing branch details (networkVo) with premium figures (prem), both preset to
 * empty instances.
 */
package com.zallerio.ybwp.bean.dotInfo;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 门店信息请求返回Module有效数据
 */
public class DotHomeInfoModel extends RemoteResponse {

    public DotHomeNetInfoModel networkVo = new DotHomeNetInfoModel();
    public DotHomePremBaseModel prem = new DotHomePremBaseModel();

}
