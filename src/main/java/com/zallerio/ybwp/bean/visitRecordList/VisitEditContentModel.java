package com.zallerio.ybwp.bean.visitRecordList;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.List;

public class VisitEditContentModel extends RemoteResponse {

    /**
     * visitingType and remark are single items despite their list notes; the other fields are
     * lists, and none has a default.
     */
    public VisitRecordChildModel visitingType;//list 拜访类型
    public List<VisitRecordChildModel> trainers;//list 创训人
    public List<VisitRecordChildModel> sameSituationList;//list 是否有同类情况
    public VisitRecordChildModel remark;//remark 备注
    public List<VisitRecordChildModel> trainingImageList;//list 创训图片列表
    public List<VisitRecordChildModel> trainingScaleList;//list 创训规模
    public List<VisitRecordChildModel> visitingContents;//list 拜访内容明细
    public List<VisitRecordChildModel> visitingsuggestions;//list 对公司建议


}
