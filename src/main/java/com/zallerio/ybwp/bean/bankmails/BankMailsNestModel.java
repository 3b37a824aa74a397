/*
 * Holds a list of BankToMailsModel contacts as content, which starts as an empty list.
 */
package com.zallerio.ybwp.bean.bankmails;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class BankMailsNestModel extends RemoteResponse {
    public List<BankToMailsModel> content = new ArrayList<>();

    /**
     * Reports null when content is null or has no entries.
     */
    @Override
    public boolean isNull() {
        return content == null || content.size() == 0;
    }
}
