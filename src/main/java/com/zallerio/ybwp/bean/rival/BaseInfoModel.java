/*
 * Holds the base identifiers of a rival-product record, namely id, member, network and status,
 * behind plain getters and setters, and extends RemoteResponse.
 */
package com.zallerio.ybwp.bean.rival;

import com.ap.lib.remote.data.RemoteResponse;

/**
 * 竞品基础信息对象
 */
public class BaseInfoModel extends RemoteResponse {
    /**
     * These fields are package-private, so code outside this package reaches them only through the
     * accessors below.
     */
    String id;
    String memberId;
    String networkId;
    String infoStatus;

    /**
     * Each setter stores its argument as given, with no validation, so null is accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setInfoStatus(String infoStatus) {
        this.infoStatus = infoStatus;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getInfoStatus() {
        return infoStatus;
    }
}
