/*
 * Push payload: sourceFrom picks the target screen in PushRouter, and the id fields supply the key
 * for that screen.
 */
package com.zallerio.ybwp.push;

import com.ap.lib.remote.data.RemoteResponse;

public class PushBean extends RemoteResponse {
    public String achievementId;//成就信息Id
    public String content;
    public String forwardUrl;
    public String memberId;//用户Id
    public String networkId;//关系网详情Id
    public String sourceFrom;//跳转枚举
    public String visitId;//拜访信息Id
}
