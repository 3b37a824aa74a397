/*
 * Holds one stored memorandum as strings: the same fields as the add bean plus an id, a creation
 * time and a delete flag.
 */
package com.zallerio.ybwp.bean.memorandum;

import com.ap.lib.remote.data.RemoteResponse;

public class MemorandumModel extends RemoteResponse {

    public String createTime;
    public String description;
    public String id;
    public String isDelete;
    public String isRemind;
    public String memberId;
    public String networkId;
    public String remindTime;
    public String title;

}
