/*
 * Response that carries one string as content and adds no other fields.
 */
package com.zallerio.ybwp.bean.avatar;

import com.ap.lib.remote.data.RemoteResponse;

public class AvatarModel extends RemoteResponse {
    public String content;
}
