/*
 * A read-only labelled row showing a key, a value, an optional right arrow and a bottom divider.
 * The constructors read styled attributes before inflating so inflateData can apply them to the
 * inflated children. Besides the shown text, the row can hold a separate code set through
 * setvalueAndCode and returned by getItemValueCode. The text and the code are stored
 * independently, so callers set both together to keep them paired.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class CommonItemView extends LinearLayout {

    private TextView tv_item_key;
    private TextView tv_item_value;
    private View view_line;
    private ImageView ivRightArrow;

    private String mItemKey;
    private String mItemValue;
    private String mItemValueCode;
    private Float mValueTextSize;
    private boolean mRightImgVisible;
    private boolean mBottomLineVisible;
    private int mValueTextColor;

    public CommonItemView(Context context) {
        super(context);
        initAttrs(context, null);
        init(context);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_text_item_layout,this);
        tv_item_key = findViewById(R.id.tv_item_key);
        tv_item_value = findViewById(R.id.tv_item_value);
        ivRightArrow = findViewById(R.id.ivRightArrow);
        view_line = findViewById(R.id.view_line);
        inflateData();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Indexes follow the CommonItemView styleable: 0 key, 1 value, 2 text size (default 14), 3
        // colour, 4 arrow flag (default false), 5 divider flag (default true).
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        try {
            mItemKey = ta.getString(0);
            mItemValue = ta.getString(1);
            mValueTextSize = ta.getFloat(2, 14);
            mRightImgVisible = ta.getBoolean(4, false);
            mBottomLineVisible = ta.getBoolean(5, true);
            mValueTextColor = ta.getInt(3, context.getResources().getColor(R.color.common_color_333333));
        } finally {
            ta.recycle();
        }
    }

    private void inflateData() {
        tv_item_key.setText(mItemKey);
        tv_item_value.setText(mItemValue);
        tv_item_value.setTextColor(mValueTextColor);
        tv_item_value.setTextSize(mValueTextSize);
        if (mRightImgVisible) {
            ivRightArrow.setVisibility(VISIBLE);
        } else {
            // A hidden arrow is GONE and gives up its space, unlike the divider, which only turns
            // INVISIBLE.
            ivRightArrow.setVisibility(GONE);
        }
        if (mBottomLineVisible) {
            view_line.setVisibility(VISIBLE);
        } else {
            view_line.setVisibility(INVISIBLE);
        }
    }

    public void setItemKey(String str) {
        // Null or empty titles are ignored, so a blank argument cannot clear a label set in XML.
        if (StringUtil.isNotEmpty(str)) {
            tv_item_key.setText(str);
        }
    }

    public void setValue(String str) {
        // Same guard as setItemKey: setValue cannot clear the value, and shown text stays until a
        // non-empty string replaces it.
        if (StringUtil.isNotEmpty(str)) {
            tv_item_value.setText(str);
        }
    }

    public void setValueDrawableRight(int resId){
        Drawable rightPic = getResources().getDrawable(resId);
        rightPic.setBounds(0, 0, rightPic.getMinimumWidth(), rightPic.getMinimumHeight());//必须设置大小不然没有图片效果
        tv_item_value.setCompoundDrawables(null, null, rightPic, null);
        // Puts a 10dp gap between text and icon, converted to pixels for the screen density.
        tv_item_value.setCompoundDrawablePadding(UiUtils.dip2px(getContext(), 10));
    }

    public void setvalueAndCode(String str, String code) {
        if (StringUtil.isNotEmpty(str)) {
            tv_item_value.setText(str);
        }
        // The code is stored even when str is empty, so such a call replaces the code while the
        // old text stays shown.
        mItemValueCode = code;
    }

    public String getItemValueCode() {
        // Null maps to an empty string so callers can compare or send the code without a null
        // check.
        return mItemValueCode == null ? "" : mItemValueCode;
    }

    public String getItemValue() {
        // Returns the text currently shown, trimmed; this is the XML value if setValue never got a
        // non-empty string.
        return tv_item_value.getText().toString().trim();
    }
}
