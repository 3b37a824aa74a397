/*
 * Selectable wish option that pairs its text with a selection flag; the only constructor needs
 * both values.
 */
package com.zallerio.ybwp.bean.weekly;

import com.ap.lib.remote.data.RemoteResponse;

public class WishModel extends RemoteResponse {
    //许愿内容
    public String wishItme;
    public boolean isSelected;

    public WishModel(String wishItme, boolean isSelected) {
        this.wishItme = wishItme;
        this.isSelected = isSelected;
    }
}
