/*
 * Query bean for one member's visit records, filtered by manager, employee, status and visit time.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.zallerio.ybwp.bean.Bean;

public class VisitListMemberBean extends Bean {
    public String managerMemberId;//: 主管会员编号
    public String memberId;//: 员工会员编号
    public String recordStatus;//: 记录状态
    public String visitTime;//:拜访时间

    /**
     * The parameter order puts visitTime before recordStatus, unlike the field order, so callers
     * must pass arguments in parameter order.
     */
    public VisitListMemberBean(String managerMemberId, String memberId, String visitTime, String recordStatus) {
        this.memberId = memberId;
        this.recordStatus = recordStatus;
        this.visitTime = visitTime;
        this.managerMemberId = managerMemberId;
    }
}
