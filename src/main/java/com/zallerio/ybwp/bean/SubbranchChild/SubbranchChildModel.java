/*
 * Response model with ten public strings for one entry in SubbranchChildListModel's list. Each of
 * the three value fields has a matching Unit field.
 */
package com.zallerio.ybwp.bean.SubbranchChild;

import com.ap.lib.remote.data.RemoteResponse;

public class SubbranchChildModel extends RemoteResponse {

    public String operator;
    public String valuePremUnit;
    public String name;
    public String agentCom;
    public String scalePremUnit;
    public String valuePrem;
    public String scalePrem;
    public String preCancelPremUnit;
    public String preCancelPrem;
    public String shortName;
}
