/*
 * Response holding the list of week entries for the card; the list starts empty rather than null.
 */
package com.zallerio.ybwp.bean.weekly.card;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class WeeklyCardModel extends RemoteResponse {
    public List<WeeklyCardContentModel> content = new ArrayList<>();
}
