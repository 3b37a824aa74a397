/*
 * Participant list payload with an int starNo, a starMsg string, and participants in a list that
 * starts empty.
 */
package com.zallerio.ybwp.bean.meeting;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class MeetingPersonListModel extends RemoteResponse {
    public int starNo;
    public String starMsg;
    public List<MeetingPersonModel> showMeetingParticipantsList = new ArrayList<>();
}
