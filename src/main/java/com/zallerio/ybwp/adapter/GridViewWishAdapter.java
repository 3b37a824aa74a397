/*
 * Feeds a grid of wishes. Each cell is a centred TextView built in code on first use, with red
 * text inside a light-red rounded frame, then reused through convertView and given the wish text
 * for its position. Sizes in dp are turned into pixels by the display density.
 */
package com.zallerio.ybwp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zallerio.ybwp.bean.weekly.WishModel;

import java.util.List;

/**
 * 周报心愿格子: one framed text cell per wish (the cells are built in code).
 */
public class GridViewWishAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<WishModel> mData;

    public GridViewWishAdapter(Context context, List<WishModel> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public WishModel getItem(int position) {
        // This assumes a non-null list; with a null list getCount returns 0, so no positions exist
        // to ask for.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every view this adapter returns is a TextView, so a recycled convertView can be cast
        // back to one.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(Color.parseColor("#FF4D46"));
            // 8 dp of padding, for example 24 px at density 3.
            int padding = (int) (8 * density);
            textView.setPadding(padding, padding, padding, padding);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.parseColor("#FFF1F0"));
            // The stroke is (int) density wide, for example 1 px at density 1.5.
            frame.setStroke((int) density, Color.parseColor("#FF4D46"));
            frame.setCornerRadius(4 * density);
            textView.setBackground(frame);
        }
        // Set on every call, because a reused cell still shows the text of its previous position.
        textView.setText(getItem(position).wishItme);
        return textView;
    }
}
