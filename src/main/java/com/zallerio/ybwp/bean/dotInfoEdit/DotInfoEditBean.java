/*
 * Store edit request keyed by id, carrying a subset of DotHomeNetInfoModel's fields, with the
 * counts and regionType as strings rather than ints.
 */
package com.zallerio.ybwp.bean.dotInfoEdit;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * Function : 门店信息修改请求类
 */
public class DotInfoEditBean extends RemoteResponse {

    public String aliasName;
    public String clockAddress;
    public String counterNumber;
    public String hasViproom;
    public String id;
    public String individualCustomersNo;
    public String isChecked;
    public double latitude;
    public double longitude;
    public String regionType;
    public String staffNumber;

}
