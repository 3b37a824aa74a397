/*
 * Holds an order notification whose whole payload is a single content string.
 */
package com.zallerio.ybwp.bean.notification;

import com.ap.lib.remote.data.RemoteResponse;

public class OrderNotificationModel extends RemoteResponse {
    public String content;
}
