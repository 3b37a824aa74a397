/*
 * Request body pairing a message id with a message type, both plain strings left null unless
 * assigned.
 */
package com.zallerio.ybwp.bean.request;

public class MsgRequestBody{
    // 消息内容ID
    public String messageId;
    // 消息内容类型
    public String type;
}
