/*
 * Displays a key and value row that can open a feedback section holding either read-only text or
 * an editable field. The layout comes from getLayoutResId, DetailFeedbackView_ViewBinding fills
 * the annotated fields, and injectorComponent registers the view with the view component. setValue
 * opens the feedback section whenever the value contains "其他". wheShowFeedBack and wheShowInput
 * let the caller force the section open or closed and choose between the editable field and the
 * text. getInputStr reads back the trimmed typed text.
 */
package com.zallerio.ybwp.module.visit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class DetailFeedbackView extends BaseView {

    @BindView(R.id.tv_key)
    TextView mKey;
    @BindView(R.id.tv_value)
    TextView mValue;
    @BindView(R.id.tv_input_value)
    TextView mInputValue;
    @BindView(R.id.et_input)
    EditText mEtInput;

    @BindView(R.id.ll_feedback)
    LinearLayout mLLFeedBack;
    @BindView(R.id.rl_item)
    RelativeLayout mRlItem;
    /**
     * Kept for the dip2px conversion in showArrow.
     */
    private Context context;

    public DetailFeedbackView(Context context) {
        super(context);
        this.context = context;
    }

    public DetailFeedbackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DetailFeedbackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);


    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_visit_details_input_item;
    }

    @Override
    public void initData() {

    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first; the arrow then sits to the right of the value with dip2px(10) of padding.
     */
    public void showArrow() {

        final Drawable assembleQuestion = getResources().getDrawable(
                R.drawable.ic_right_arrow);
        assembleQuestion.setBounds(0, 0, assembleQuestion.getMinimumWidth(),
                assembleQuestion.getMinimumHeight());
        mValue.setCompoundDrawables(null, null, assembleQuestion, null);
        mValue.setCompoundDrawablePadding(UiUtils.dip2px(context, 10));
    }

    /**
     * Each argument is applied only when non-empty, so passing null or "" keeps the text already
     * shown.
     */
    public void setdata(String mmkey, String mmvalue) {
        if (StringUtil.isNotEmpty(mmkey)) {
            mKey.setText(mmkey);
        }
        if (StringUtil.isNotEmpty(mmvalue)) {
            mValue.setText(mmvalue);
        }
    }

    public void setKey(String mmkey) {
        if (StringUtil.isNotEmpty(mmkey)) {
            mKey.setText(mmkey);
        }
    }

    public void setValue(String mmvalue) {
        // An empty value changes neither the text nor the section's visibility.
        if (StringUtil.isNotEmpty(mmvalue)) {

            mValue.setText(mmvalue);

            // This is a substring check, so any value containing "其他" opens the section, not only
            // an exact match.
            if (mmvalue.contains("其他")) {
                mLLFeedBack.setVisibility(View.VISIBLE);
            } else {
                mLLFeedBack.setVisibility(View.GONE);
            }
        }
    }

    public void setFeedBackData(String feedData) {

        if (StringUtil.isNotEmpty(feedData)) {
            mInputValue.setText(feedData);
        }
    }

    public void setEtFeedBackData(String feedData) {

        if (StringUtil.isNotEmpty(feedData)) {
            mEtInput.setText(feedData);
        }
    }

    public void wheShowFeedBack(boolean show) {
        if (show) {
            mLLFeedBack.setVisibility(View.VISIBLE);
        } else {
            mLLFeedBack.setVisibility(View.GONE);
        }
    }

    /**
     * Showing the input clears any earlier typed text; hiding it brings back the read-only text
     * set by setFeedBackData.
     */
    public void wheShowInput(boolean show) {
        if (show) {
            mEtInput.setText("");
            mEtInput.setVisibility(View.VISIBLE);
            mInputValue.setVisibility(View.GONE);
        } else {
            mEtInput.setVisibility(View.GONE);
            mInputValue.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text is trimmed, so a field holding only spaces returns an empty string.
     */
    public String getInputStr() {
        return mEtInput.getText().toString().trim();
    }
}
