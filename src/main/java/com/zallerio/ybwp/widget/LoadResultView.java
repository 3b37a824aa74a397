/*
 * Builds in code, with no layout file, a centred text view that shows a fixed empty-data message.
 */
package com.zallerio.ybwp.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallerio.ybwp.R;

/**
 * 列表的加载结果页：BaseActivity / BaseFragment 把它设为 XRecyclerContentLayout 的 errorView，
 * 请求没有数据（DataError）时显示。
 */
public class LoadResultView extends LinearLayout {

    public LoadResultView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView tip = new TextView(context);
        tip.setText("暂无数据");
        tip.setTextColor(ContextCompat.getColor(context, R.color.common_color_999999));
        tip.setGravity(Gravity.CENTER);
        // The 40 is multiplied by screen density, so the text gets 40dp of padding above and
        // below.
        int padding = (int) (getResources().getDisplayMetrics().density * 40);
        tip.setPadding(0, padding, 0, padding);
        addView(tip);
    }
}
