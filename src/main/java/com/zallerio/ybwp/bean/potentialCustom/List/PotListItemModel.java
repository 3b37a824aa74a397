/*
 * Holds the summary of one potential customer as it appears in a list: name, age, sex, bank branch
 * and tracking data, all as strings.
 */
package com.zallerio.ybwp.bean.potentialCustom.List;

import com.ap.lib.remote.data.RemoteResponse;

public class PotListItemModel extends RemoteResponse {

    public String age;
    public String ageGroup;
    public String referenceName;
    public String networkId;
    public String name;
    public String id;

    public String tag;
    public String lastTrackingTime;
    public String idCard;
    public String bankLogoColor;
    public String bankLogo;
    public String networkName;

    public String sex;
    public String createDate;
}
