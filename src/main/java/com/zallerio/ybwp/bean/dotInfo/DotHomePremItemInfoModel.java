/*
 * Single premium value kept as text, with its display unit held separately.
 */
package com.zallerio.ybwp.bean.dotInfo;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 保费小对象实体类
 */
public class DotHomePremItemInfoModel extends RemoteResponse {

    public String prem;
    public String unit;
}
