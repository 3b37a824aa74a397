/*
 * Store premium figures: valuePrem and scalePrem each hold month and today items, and
 * preCancelPrem holds a single amount-and-unit item.
 */
package com.zallerio.ybwp.bean.dotInfo;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function :保费服务器返回实体数据
 */
public class DotHomePremBaseModel extends RemoteResponse {

    public DotHomePremInfoModel valuePrem = new DotHomePremInfoModel();
    public DotHomePremInfoModel scalePrem = new DotHomePremInfoModel();
    public DotHomePremItemInfoModel preCancelPrem = new DotHomePremItemInfoModel();

}
