/*
 * Carries a message count as the content string rather than as a number.
 */
package com.zallerio.ybwp.bean.achieve;

import com.ap.lib.remote.data.RemoteResponse;

public class AchieveMsgCountModel extends RemoteResponse {
    public String content;
}
