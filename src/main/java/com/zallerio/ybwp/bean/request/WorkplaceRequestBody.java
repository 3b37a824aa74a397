/*
 * Carries one workplace record as strings: ids, names, code, premium amounts, dates, customer and
 * address. It sits with the request bodies yet extends RemoteResponse like the response beans.
 */
package com.zallerio.ybwp.bean.request;

import com.ap.lib.remote.data.RemoteResponse;

public class WorkplaceRequestBody extends RemoteResponse {
    public String id;
    public String workName;
    public String abCode;
    public String prem;
    public String workId;
    public String createTime;
    public String estimateSignDate;
    public String memberId;
    public String customerName;
    public String address;
    /**
     * The current and currentTotal amounts are strings, so sums or comparisons need parsing first.
     */
    public String currentPrem;
    public String currentCont;
    public String currentTotalPrem;
    public String currentTotalCont;
}
