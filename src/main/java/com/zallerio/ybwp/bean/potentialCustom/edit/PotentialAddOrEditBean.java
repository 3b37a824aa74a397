/*
 * Carries a potential customer's profile when it is added or edited. Its fields match the detail
 * model, except that it has no networkName, bankLogo, bankLogoColor or tag. One bean serves both
 * add and edit.
 */
package com.zallerio.ybwp.bean.potentialCustom.edit;

import com.ap.lib.remote.data.RemoteResponse;

public class PotentialAddOrEditBean extends RemoteResponse {

    public String referenceReasonDetail;
    public String wantToSay;
    public String hasInsuredFromAb;
    public String productFocusDetail;
    public String productFocus;
    public String career;
    public String insuredFor;
    public String wantToSayDetail;
    public String ageGroup;
    public String phone;
    public String name;
    public String id;
    public String status;
    public String sex;
    public String idCard;
    public String isDelete;
    public String knowFrom;
    public String referenceName;
    public String referenceId;
    public String knowFromDetail;
    public String bankAssets;
    public String age;
    public String createDate;
    public String networkId;
    public String referenceReason;
    public String interestedProducts;
    public String others;
    public String hasInsuredSameProduct;
    public String createMemberId;
}
