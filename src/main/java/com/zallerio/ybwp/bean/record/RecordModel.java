/*
 * Top-level record response that preallocates its content and reports emptiness from content.list.
 */
package com.zallerio.ybwp.bean.record;

import com.ap.lib.remote.data.RemoteResponse;

public class RecordModel extends RemoteResponse {
    public RecordDataModel content = new RecordDataModel();
/**
 * Returns true when content or its list is missing or the list has zero rows, so an empty page
 * counts the same as a missing one.
 */
@Override
public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
        }
        }
