/*
 * Holds a list of bank records as content, which starts as an empty list.
 */
package com.zallerio.ybwp.bean.bank;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class BankModel extends RemoteResponse {
    public List<BankDataModel> content = new ArrayList<>();

    /**
     * Reports null when content is null or empty, so an empty list counts the same as no data.
     */
    @Override
    public boolean isNull() {
        return content == null || content.size() == 0;
    }
}
