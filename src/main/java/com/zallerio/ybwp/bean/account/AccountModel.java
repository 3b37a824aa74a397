/*
 * Wraps an AccountContentModel and reports itself as null-like when the content or its list is
 * missing or empty.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

public class AccountModel extends RemoteResponse{

    public AccountContentModel content = new AccountContentModel();

    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
