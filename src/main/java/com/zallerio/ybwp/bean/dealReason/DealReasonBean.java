/*
 * Carries a policyNo, an id, the id of a potential customer to follow up, a dealReason and a
 * message, all as strings.
 */
package com.zallerio.ybwp.bean.dealReason;

import com.zallerio.ybwp.bean.Bean;

public class DealReasonBean extends Bean {
    public String policyNo;

    /**
     *需要跟进的潜在客户id
     */
    public String potentialCustomersId;

    /**
     *拒保原因
     */
    public String dealReason;

    /**
     *顾问留言
     */
    public String wantToSay;

    public String id;
}
