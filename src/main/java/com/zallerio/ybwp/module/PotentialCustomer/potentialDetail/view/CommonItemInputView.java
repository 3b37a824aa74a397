/*
 * A labelled single-line input row: a key label, an EditText and an optional bottom divider,
 * inflated from one layout. Each constructor reads the styled attributes first and only then
 * inflates, because inflateData applies the stored values to the freshly found children. Callers
 * then adjust the field through the public setters and read back trimmed text.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.ap.lib.util.StringUtil;

public class CommonItemInputView extends LinearLayout {

    private TextView tv_item_key;
    private EditText et_item_value;
    private View view_line;

    private String mItemKey;
    private String mItemHitValue;
    private Float mValueTextSize;
    private int mValueTextColor;
    private boolean mBottomLineVisible;

    public CommonItemInputView(Context context) {
        super(context);
        initAttrs(context, null);
        init(context);
    }

    public CommonItemInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
    }

    public CommonItemInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_input_item_layout,this);
        tv_item_key = findViewById(R.id.tv_item_key);
        et_item_value = findViewById(R.id.et_item_value);
        view_line = findViewById(R.id.view_line);
        inflateData();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by position in the CommonInputItemView styleable: 0 key, 1 hint, 2
        // text size (default 14), 3 colour, 4 divider flag (default true); with null attrs every
        // read gives its default and the strings are null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonInputItemView);
        try {
            mItemKey = ta.getString(0);
            mItemHitValue = ta.getString(1);
            mValueTextSize = ta.getFloat(2, 14);
            mBottomLineVisible = ta.getBoolean(4, true);
            // The colour is read as an int; when absent it falls back to the common_color_333333
            // resource.
            mValueTextColor = ta.getInt(3, context.getResources().getColor(R.color.common_color_333333));
        } finally {
            ta.recycle();
        }

    }

    private void inflateData() {
        tv_item_key.setText(mItemKey);
        et_item_value.setHint(mItemHitValue);
        et_item_value.setTextColor(mValueTextColor);
        // setTextSize(float) takes scaled pixels, so the default 14 means 14sp.
        et_item_value.setTextSize(mValueTextSize);
        if (mBottomLineVisible) {
            view_line.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the divider's space, so the row height is the same
            // either way.
            view_line.setVisibility(INVISIBLE);
        }
    }

    public void setMaxLength(int length){
        // Replaces any existing input filters with a single length cap; e.g. setMaxLength(18)
        // stops input at 18 characters.
        et_item_value.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
    }

    public String getInputValue() {
        // Surrounding whitespace is removed, so an all-space entry reads as an empty string.
        return et_item_value.getText().toString().trim();
    }

    public void setItemKey(String str) {
        // Writes str into the EditText; a null or empty str leaves the existing text as it is.
        if (StringUtil.isNotEmpty(str)) {
            et_item_value.setText(str);
        }
    }

    public void setInputValueType(int type) {
        et_item_value.setInputType(type);
    }

    public void setInputEnable(boolean enable) {
        et_item_value.setEnabled(enable);
    }
}
