/*
 * Wraps an OrderListItemModel and reports itself as null-like when the content or its policyList
 * is missing or empty.
 */
package com.zallerio.ybwp.bean.OrderListIn7Days;

import com.ap.lib.remote.data.RemoteResponse;

public class OrderListBaseModel extends RemoteResponse{

    public OrderListItemModel content = new OrderListItemModel();

    @Override
    public boolean isNull() {
        return content==null||content.policyList==null||content.policyList.size()==0;
    }
}
