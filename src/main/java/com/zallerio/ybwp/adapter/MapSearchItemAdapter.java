/*
 * Binds each PoiItem of a map search into one list row; BaseQuickAdapter calls convert for each
 * row with the item at that position.
 */
package com.zallerio.ybwp.adapter;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.zallerio.ybwp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 地图搜索结果: a place's name, and its address under it when it has one.
 */
public class MapSearchItemAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public MapSearchItemAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
        String address = item.getSnippet();
        // The flag given to setGone means "visible", so a null or empty snippet hides the address
        // line. A reused row that showed an address is hidden again, since this runs on every
        // bind.
        helper.setGone(R.id.tv_adress, !TextUtils.isEmpty(address));
        helper.setText(R.id.tv_adress, address);
    }
}
