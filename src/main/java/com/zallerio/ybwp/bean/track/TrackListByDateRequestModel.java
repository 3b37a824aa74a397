/*
 * Request fields that filter follow-up records by salesperson, prospect and date range.
 */
package com.zallerio.ybwp.bean.track;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 跟进记录--根据日期查找--请求模型
 */
public class TrackListByDateRequestModel extends RemoteResponse {
    public String memberId;
    public String potentialId;
    public String startDate;
    public String endDate;
}
