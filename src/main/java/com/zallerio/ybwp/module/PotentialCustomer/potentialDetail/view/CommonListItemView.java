/*
 * A labelled row holding a list of strings plus an optional "others" line beneath it. setListData
 * fills the list through a StringArrayAdapter. It shows the extra line only when the data's last
 * entry is the literal 其他, and puts the caller's free text there.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.StringArrayAdapter;
import com.zallerio.ybwp.widget.CustomListView;
import com.ap.lib.util.StringUtil;

public class CommonListItemView extends LinearLayout {

    private TextView tv_name;
    private TextView tv_others;
    private LinearLayout ll_others;
    private View view_line;
    private CustomListView view_list;

    private String mItemName;
    private boolean mBottomLineVisible;

    public CommonListItemView(Context context) {
        super(context);
        // This constructor skips initAttrs, so mItemName stays null and mBottomLineVisible stays
        // false, leaving the name blank and the divider INVISIBLE.
        init(context);
    }

    public CommonListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
    }

    public CommonListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init(context);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Index 0 is the row name and index 1 the divider flag, default true.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonItemListView);
        try {
            mItemName = ta.getString(0);
            mBottomLineVisible = ta.getBoolean(1, true);
        } finally {
            ta.recycle();
        }
    }

    private void init(Context context) {
        inflate(context, R.layout.view_common_list_item,this);
        view_list = findViewById(R.id.view_list);
        tv_name = findViewById(R.id.tv_name);
        view_line = findViewById(R.id.view_line);
        ll_others = findViewById(R.id.ll_others);
        tv_others = findViewById(R.id.tv_others);
        inflateData();
    }

    private void inflateData() {
        tv_name.setText(mItemName);
        if (mBottomLineVisible) {
            view_line.setVisibility(VISIBLE);
        } else {
            view_line.setVisibility(INVISIBLE);
        }
    }

    /**
     * 设置数据
     * @param data 数据
     * @param otherData 其他数据需要显示的内容
     */
    public void setListData(Context context, String[] data, String otherData) {
        view_list.setAdapter(new StringArrayAdapter(context, data));
        // Only the last element is checked; e.g. {"A","其他"} shows the others line while {"其他","A"}
        // hides it, as does a null or empty array.
        if (data != null && data.length > 0 && "其他".equals(data[data.length - 1])) {
            // Null or empty otherData becomes an empty string, so the line is still shown but
            // blank.
            tv_others.setText(!StringUtil.isNotEmpty(otherData) ? "" : otherData);
            ll_others.setVisibility(VISIBLE);
        } else {
            ll_others.setVisibility(GONE);
        }
    }
}
