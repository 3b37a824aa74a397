/*
 * Holds one team member row: code, unit, praise flag, name, agent code, target rate and premium,
 * all strings.
 */
package com.zallerio.ybwp.bean.team;

import com.ap.lib.remote.data.RemoteResponse;

public class TeamDataListModel extends RemoteResponse {
    public String archieveCode;
    public String unit;
    public String hasBeenPraised;
    public String name;
    public String agentCode;
    public String targetRate;
    public String prem;
}
