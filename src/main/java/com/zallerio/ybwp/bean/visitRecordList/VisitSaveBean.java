package com.zallerio.ybwp.bean.visitRecordList;

import com.ap.lib.remote.data.RemoteResponse;

public class VisitSaveBean extends RemoteResponse {
    public String id;
    public String visitAddress;//拜访地址
    public String suggestionType;
    public String valuePrem;//10以下1 10至20 2 20至50 3 50以上4
    public String remark;//其他建议
    public String networkId;//"网点编码"
    public String recordStatus;//"记录状态 停用未提交，可编辑 启用已提交，不可编辑",
    public String visitType;//type 拜访类型
    public String contentType;//:"拜访内容类型"
    /**
     * coopCompany and names are single strings here, while VisitRecordModel keeps coopCompanyList
     * and nameList as lists.
     */
    public String coopCompany;//coopeCompany 合作公司
    public String names;//名字
    public String suggestionOtherInfo;
}
