/*
 * Shows a titled remarks entry as read-only text or, after setInputStatus, as an editable field.
 * The two constructors that take attributes read a title and a hint from the CommonRadioGroupView
 * styleable and apply them through inflateData. setData fills the read-only text, setmEtRemarks
 * fills the field, and getRemarks reads it back trimmed. initData clears focus from the field.
 */
package com.zallerio.ybwp.module.visit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.ap.lib.util.StringUtil;

public class DetailRemarksView extends BaseView {

    @BindView(R.id.tv_remarks)
    TextView mRemarks;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.tv_key)
    TextView mKey;
    /**
     * Title read from index 1 of the styleable; it stays null with the one-argument constructor.
     */
    private String itemKey;
    private String mInputHint;


    /**
     * Skips attribute reading and inflateData, so the key and hint keep their layout values until
     * setmKey is called.
     */
    public DetailRemarksView(Context context) {
        super(context);
    }

    public DetailRemarksView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        inflateData();
    }

    public DetailRemarksView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        inflateData();
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_visit_details_remarks_item;
    }

    @Override
    public void initData() {
        mEtRemarks.clearFocus();
    }

    private void initAttrs(Context context, AttributeSet attrs) {

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonRadioGroupView);
        try {
            // attribute indexes within the CommonRadioGroupView styleable
            itemKey = ta.getString(1);
            mInputHint = ta.getString(0);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            ta.recycle();
        }
    }


    /**
     * Uses mKey and mEtRemarks, so those views must already be bound when the constructor reaches
     * this call.
     */
    private void inflateData() {
        setmKey(itemKey);
        if (StringUtil.isNotEmpty(mInputHint)) {
            mEtRemarks.setHint(mInputHint);
        }
    }

    public void setmKey(String mmkey) {
        if (StringUtil.isNotEmpty(mmkey)) {
            mKey.setText(mmkey);
        }
    }

    public void setData(String mmvalue) {
        if (StringUtil.isNotEmpty(mmvalue)) {
            mRemarks.setText(mmvalue);
        }
    }

    /**
     * Hides the read-only text and shows the editable field.
     */
    public void setInputStatus() {
        mRemarks.setVisibility(View.GONE);
        mEtRemarks.setVisibility(View.VISIBLE);
    }

    public void setmEtRemarks(String mmvalue) {
        // Only null is skipped here, unlike setData, so passing "" clears the field.
        if (mmvalue != null) {
            mEtRemarks.setText(mmvalue);
        }
    }

    /**
     * The text is trimmed, so whitespace-only input reads as an empty string.
     */
    public String getRemarks() {
        return mEtRemarks.getText().toString().trim();
    }
}
