/*
 * Wraps one page of order notices and reports no data when the content or its list is missing or
 * empty.
 */
package com.zallerio.ybwp.bean.msg;

import com.ap.lib.remote.data.RemoteResponse;

public class OrderNoticeModelBaseModel extends RemoteResponse {

    public OrderNoticeModel content = new OrderNoticeModel();

    @Override
    public boolean isNull() {
        return content == null || content.list == null || content.list.size() == 0;
    }
}
