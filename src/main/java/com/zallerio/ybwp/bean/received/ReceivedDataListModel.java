/*
 * Holds one entry of a received-items page as string fields for ids, creation time in two forms,
 * paging values, names and detail text, each null until assigned.
 */
package com.zallerio.ybwp.bean.received;

import com.ap.lib.remote.data.RemoteResponse;

public class ReceivedDataListModel extends RemoteResponse {
    public String id;
    public String createTime;
    public String createTimeStr;
    public String pageNum;
    public String pageSize;
    public String rankType;
    public String scopeType;
    public String memberId;
    public String giveMemberId;
    public String name;
    public String detailContent;
    public String getMemberId;
    public String detailInfo;

}
