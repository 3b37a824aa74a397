/*
 * Holds begin and end days as strings that default to empty, and a list of the same type, so each
 * week entry can nest further entries.
 */
package com.zallerio.ybwp.bean.record;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class RecordWeeklyModel extends RemoteResponse {
    public String beginDay = "";
    public String endDay = "";
    public List<RecordWeeklyModel> weeks = new ArrayList<>();
}
