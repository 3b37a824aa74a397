/*
 * Wraps a list of selectable products, which starts as an empty list rather than null.
 */
package com.zallerio.ybwp.bean.product;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductNestModel extends RemoteResponse {
    public List<ProductModel> content = new ArrayList<>();
}
