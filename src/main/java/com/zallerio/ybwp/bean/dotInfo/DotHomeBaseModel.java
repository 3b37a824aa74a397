/*
 * Store-info response wrapper whose content starts as an empty, non-null DotHomeInfoModel.
 */
package com.zallerio.ybwp.bean.dotInfo;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 门店信息请求返回Module
 */
public class DotHomeBaseModel extends RemoteResponse {

    public DotHomeInfoModel content = new DotHomeInfoModel();

}
