/*
 * Holds the full profile of one potential customer as strings: contact and identity data, bank
 * branch and logo, referral, and interest and product details.
 */
package com.zallerio.ybwp.bean.potentialCustom;

import com.ap.lib.remote.data.RemoteResponse;

public class PotentialCustomModel extends RemoteResponse {

    /**
     * Several fields come in pairs of a base value and a detail string, such as referenceReason
     * and referenceReasonDetail, or knowFrom and knowFromDetail.
     */
    public String referenceReasonDetail;
    public String wantToSay;
    public String hasInsuredFromAb;
    public String hasInsuredSameProduct;
    public String productFocusDetail;
    public String productFocus;
    public String career;
    public String insuredFor;
    public String wantToSayDetail;
    public String ageGroup;
    public String networkName;
    /**
     * The fields bankLogoColor, bankLogo, networkName and tag also appear on the list item model.
     * Keep both models in step when they change.
     */
    public String bankLogoColor;
    public String phone;
    public String name;
    public String id;
    public String status;
    public String sex;
    public String idCard;
    public String isDelete;

    public String tag;
    public String referenceName;
    public String knowFrom;
    public String referenceId;

    public String knowFromDetail;
    public String bankAssets;
    public String age;
    public String createMemberId;
    public String createDate;
    public String networkId;
    public String referenceReason;
    public String interestedProducts;
    public String others;
    public String bankLogo;
}
