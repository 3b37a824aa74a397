/*
 * Flat record of one weekly report: identifiers, a delete flag, the report time and several
 * free-text sections, all kept as strings. It also inherits RemoteResponse's members.
 */
package com.zallerio.ybwp.bean.weekly;

import com.ap.lib.remote.data.RemoteResponse;

public class WeeklyListModel extends RemoteResponse {
    public String com1;
    public String com2;
    public String id;
    public String isDelete;
    public String memberId;
    public String myWish;
    public String myWishDetail;
    public String reportTime;
    public String teamEvents;
    public String wantToSay;
}
