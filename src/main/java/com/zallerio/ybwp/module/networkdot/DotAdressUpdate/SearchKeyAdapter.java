/*
 * Feeds PoiItem suggestions to a ListView, showing each item's title and, when non-empty, its
 * snippet as the address line. It reads whatever list it currently holds; setmListTips swaps that
 * list, and callers must call notifyDataSetChanged afterwards for the view to update.
 */
package com.zallerio.ybwp.module.networkdot.DotAdressUpdate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.zallerio.ybwp.R;

import java.util.List;

/**
 * 适配器：自动补全输入提交地址
 */

public class SearchKeyAdapter extends BaseAdapter {

    private List<PoiItem> mListTips;

    private Context mContext;

    public SearchKeyAdapter(Context context, List<PoiItem> list) {
        mContext = context;
        mListTips = list;
    }

    /**
     * Stores the reference given, not a copy, so later changes to that list show after the next
     * notifyDataSetChanged.
     */
    public void setmListTips(List<PoiItem> mListTips) {
        this.mListTips = mListTips;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mListTips != null ? mListTips.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mListTips != null ? mListTips.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        // Recycled rows keep their Holder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_map_search_item_layout, null);
            holder.mName = view.findViewById(R.id.tv_name);
            holder.mAddress = view.findViewById(R.id.tv_adress);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        if (mListTips != null) {
            holder.mName.setText(mListTips.get(i).getTitle());
            String address = mListTips.get(i).getSnippet();
            // Both branches set visibility because rows are recycled; a null or empty snippet
            // hides the address line.
            if (address != null && !address.equals("")) {
                holder.mAddress.setVisibility(View.VISIBLE);
                holder.mAddress.setText(address);
            } else {
                holder.mAddress.setVisibility(View.GONE);
            }
        }
        return view;
    }

    class Holder {
        TextView mName;

        TextView mAddress;
    }
}
