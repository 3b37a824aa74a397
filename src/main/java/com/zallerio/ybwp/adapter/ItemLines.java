package com.zallerio.ybwp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * List rows built in code for the adapters that have no item layout: a column of text lines,
 * kept as the row's tag so convert can fill them.
 */
final class ItemLines {

    private ItemLines() {
    }

    /**
     * @param background row colour; the first line is darker and larger than the others
     */
    static View create(Context context, int lineCount, int background) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(background);
        int padding = (int) (15 * density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The gap shows the list's background as a divider.
        params.bottomMargin = (int) density;
        row.setLayoutParams(params);
        TextView[] lines = new TextView[lineCount];
        for (int i = 0; i < lineCount; i++) {
            lines[i] = new TextView(context);
            lines[i].setTextSize(i == 0 ? 15 : 13);
            lines[i].setTextColor(Color.parseColor(i == 0 ? "#333333" : "#666666"));
            lines[i].setPadding(0, padding / 5, 0, padding / 5);
            row.addView(lines[i]);
        }
        row.setTag(lines);
        return row;
    }

    static TextView[] of(View row) {
        return (TextView[]) row.getTag();
    }

    /** "label：value", with an empty value for null. */
    static String labeled(String label, String value) {
        return label + "：" + (value == null ? "" : value);
    }
}
