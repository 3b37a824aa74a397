/*
 * Wraps the team list, which starts empty, with an int page total and a praise flag string.
 */
package com.zallerio.ybwp.bean.team;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class TeamDataModel extends RemoteResponse {
    public List<TeamDataListModel> teamArchieve = new ArrayList<>();
    public int totalPage;
    public String hasPraised;
}
