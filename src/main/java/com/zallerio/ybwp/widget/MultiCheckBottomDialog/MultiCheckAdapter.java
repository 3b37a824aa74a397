/*
 * Abstract adapter that the check dialogs build their grids on; each dialog subclasses it and
 * supplies convert to bind one IItemShowInfo item to a plain BaseViewHolder.
 */
package com.zallerio.ybwp.widget.MultiCheckBottomDialog;

import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class MultiCheckAdapter<T extends IItemShowInfo> extends BaseQuickAdapter<T, BaseViewHolder> {


    public MultiCheckAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
