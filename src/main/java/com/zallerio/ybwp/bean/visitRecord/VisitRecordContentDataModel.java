/*
 * One visit entry holding the accompanying person, the visit time and place, and the accompanied
 * visit's time and place.
 */
package com.zallerio.ybwp.bean.visitRecord;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 拜访记录
 */
public class VisitRecordContentDataModel extends RemoteResponse {
    public String id;
    public String visitPerson;//陪访人员
    public String visitTime;//拜访时间
    public String visitDot;//拜访地点
    public String accompanyVisitTime;//陪访时间
    public String accompanyVisitDot;//陪访地点
}
