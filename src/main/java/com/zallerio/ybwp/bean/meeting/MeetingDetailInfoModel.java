/*
 * Pairs one meeting's information with its participants; both fields start as empty objects
 * instead of null.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class MeetingDetailInfoModel extends RemoteResponse {

    public MeetingInfoModel meeting = new MeetingInfoModel();

    public List<MeetingPersonModel> meetingParticipants = new ArrayList<>();

}
