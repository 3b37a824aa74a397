/*
 * Wraps a list of memorandum records, which starts as an empty list rather than null.
 */
package com.zallerio.ybwp.bean.memorandum;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class MemorandumNestModel extends RemoteResponse {
    public List<MemorandumModel> content = new ArrayList<>();
}
