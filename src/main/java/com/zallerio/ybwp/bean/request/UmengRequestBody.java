/*
 * Request body holding a single identifier string, null until assigned.
 */
package com.zallerio.ybwp.bean.request;

public class UmengRequestBody {
    // 友盟推送id
    public String umengId;

}
