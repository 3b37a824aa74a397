/*
 * Pairs a prospective customer with a page of that customer's follow-up records and a page count.
 */
package com.zallerio.ybwp.bean.track;

import com.zallerio.ybwp.bean.potentialCustom.PotentialCustomModel;
import com.ap.lib.remote.data.RemoteResponse;

import java.util.List;

/**
 * 跟进
 */
public class TrackPkgModel extends RemoteResponse {
    public PotentialCustomModel potential;
    public List<TrackModel> list;
    public int pages;
}
