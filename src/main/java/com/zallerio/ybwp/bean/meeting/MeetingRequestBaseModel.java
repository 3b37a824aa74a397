/*
 * Request body that bundles one meeting's information with its participant records. getMetting and
 * setMetting read and write the meeting field. Nothing is preset, so both fields stay null until
 * they are set.
 */
package com.zallerio.ybwp.bean.meeting;

import java.util.List;

public class MeetingRequestBaseModel {

    /*会议信息表*/
    private MeetingRequestInfo meeting;

    private List<MeetingPersonRequestModel> meetingRecordList;

    public MeetingRequestInfo getMetting() {
        return meeting;
    }

    public void setMetting(MeetingRequestInfo meeting) {
        this.meeting = meeting;
    }

    public List<MeetingPersonRequestModel> getMeetingRecordList() {
        return meetingRecordList;
    }

    public void setMeetingRecordList(List<MeetingPersonRequestModel> meetingRecordList) {
        this.meetingRecordList = meetingRecordList;
    }
}
