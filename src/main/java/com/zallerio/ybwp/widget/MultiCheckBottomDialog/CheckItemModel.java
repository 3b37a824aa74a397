/*
 * A selectable tag, holding a text tag and a selection flag that starts unselected unless the
 * two-argument constructor sets it.
 */
package com.zallerio.ybwp.widget.MultiCheckBottomDialog;

import com.ap.lib.remote.data.RemoteResponse;

public class CheckItemModel extends RemoteResponse {

    public String tag;
    public boolean isSelect = false;

    public CheckItemModel() {

    }

    public CheckItemModel(String tag, boolean isSelect) {
        this.tag = tag;
        this.isSelect = isSelect;
    }
}
