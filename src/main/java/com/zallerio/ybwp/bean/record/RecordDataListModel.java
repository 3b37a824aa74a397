/*
 * Holds one record row: member id, image URL, rank, real name and code, plus three counts kept as
 * strings, so they need converting before any arithmetic.
 */
package com.zallerio.ybwp.bean.record;

import com.ap.lib.remote.data.RemoteResponse;

public class RecordDataListModel extends RemoteResponse {
    public String memberId;
    public String imgUrl;
    public String rank;
    public String realName;
    public String visitingCount;
    public String abCode;
    public String trackingCount;
    public String potentialCount;
}
