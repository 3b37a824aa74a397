/*
 * Mature-customer list response; content starts as an empty list of MatureCustomerDataModel
 * records.
 */
package com.zallerio.ybwp.bean.matureCustomer;

import com.ap.lib.remote.data.RemoteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Function :首页个人三项--成熟客户列表返回数据
 */

public class MatureCustomerModel extends RemoteResponse {

    public List<MatureCustomerDataModel> content = new ArrayList<>();

}
