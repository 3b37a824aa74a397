/*
 * Top-level team response that preallocates content and reports emptiness from teamArchieve.
 */
package com.zallerio.ybwp.bean.team;

import com.ap.lib.remote.data.RemoteResponse;

public class TeamModel extends RemoteResponse {
    public TeamDataModel content = new TeamDataModel();

/**
 * Returns true when content or teamArchieve is missing or the list has zero members; one member
 * returns false.
 */
@Override
public boolean isNull() {
        return content == null || content.teamArchieve == null || content.teamArchieve.size() == 0;
        }
        }
