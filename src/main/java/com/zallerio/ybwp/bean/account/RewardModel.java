/*
 * Response model whose whole content is a single string field.
 */
package com.zallerio.ybwp.bean.account;

import com.ap.lib.remote.data.RemoteResponse;

public class RewardModel extends RemoteResponse {

    public String content;
}
