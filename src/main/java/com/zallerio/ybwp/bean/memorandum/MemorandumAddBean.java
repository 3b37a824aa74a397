/*
 * Carries the fields for a new memorandum, with an optional reminder flag and reminder time, all
 * as strings.
 */
package com.zallerio.ybwp.bean.memorandum;

import com.ap.lib.remote.data.RemoteResponse;

public class MemorandumAddBean extends RemoteResponse {

    public String description;
    public String isRemind;
    public String memberId;
    public String networkId;
    public String remindTime;
    public String title;

}
