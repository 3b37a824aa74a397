/*
 * Selectable option made of a name and an isSelect flag.
 */
package com.zallerio.ybwp.bean.comments;

import com.ap.lib.remote.data.RemoteResponse;

public class Comments extends RemoteResponse {
    public String name;
    public boolean isSelect;
}
