/*
 * Query bean for a page of visit records, filtered by manager, employee, branch and time range.
 */
package com.zallerio.ybwp.bean.visitRecordList;

import com.zallerio.ybwp.bean.Bean;

public class VisitListBean extends Bean {
    public String managerMemberId;//: 主管会员编号
    public String memberId;//: 员工会员编号
    public String networkId;//: 网点编号
    public int pageSize;//: 单页大小
    public int currentPage;//: 当前页
    public String beginTime;
    public String endTime;
}
