/*
 * Describes one bank or network record from a remote response. Every field is a String, including
 * the times, isDelete and parentNetwork, so callers must parse or compare them as text.
 */
package com.zallerio.ybwp.bean.bank;

import com.ap.lib.remote.data.RemoteResponse;

public class BankDataModel extends RemoteResponse {
    public String id;
    public String name;
    public String aliasName;
    public String bankName;
    public String shortName;
    public String address;
    public String isDelete;
    public String logo;
    public String imgUrl;
    public String color;
    public String bankId;
    public String visitTime;
    public String parentNetwork;
    public String startTime;
    public String updateTime;
}
