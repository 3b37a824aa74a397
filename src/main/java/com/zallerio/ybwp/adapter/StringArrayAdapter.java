/*
 * Feeds an array of strings to an AdapterView: each entry gets an item_string_tip row with its
 * text put into tv_str.
 */
package com.zallerio.ybwp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zallerio.ybwp.R;

public class StringArrayAdapter extends ArrayAdapter<String> {

    private LayoutInflater mInflater;

    public StringArrayAdapter(Context context, String[] values) {
        super(context, R.layout.item_string_tip, values);
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call and ignores convertView, so rows are never reused.
        // Passing parent with attach set to false applies the XML layout params.
        View rowView = mInflater.inflate(R.layout.item_string_tip, parent, false);
        TextView tvStr = rowView.findViewById(R.id.tv_str);
        tvStr.setText(getItem(position));
        return rowView;
    }
}
