/*
 * One page of AccountContentItemModel entries with a page count and a total. The list starts
 * empty, not null.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class AccountContentModel extends RemoteResponse{
    public String totalPrem;
    public List<AccountContentItemModel> list = new ArrayList<>();
    public int pages;
}
