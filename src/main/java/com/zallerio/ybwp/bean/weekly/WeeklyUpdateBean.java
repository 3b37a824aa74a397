/*
 * Plain holder with the same ten string fields as WeeklyListModel, but with no RemoteResponse
 * parent.
 */
package com.zallerio.ybwp.bean.weekly;

public class WeeklyUpdateBean {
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
