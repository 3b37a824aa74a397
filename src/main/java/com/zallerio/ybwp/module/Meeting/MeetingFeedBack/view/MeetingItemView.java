/*
 * Single labelled text section: a title TextView above an EditText. Its title, hint, editability
 * and toast text can come from XML attributes. The attribute constructor reads these once and
 * applies them through initAttrData. Later calls to setData and setIsEdit overwrite the title,
 * text and enabled state, and getContent reads the text back.
 */
package com.zallerio.ybwp.module.Meeting.MeetingFeedBack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.ap.lib.util.StringUtil;

/**
 * 会议 单独一项的item View
 */

public class MeetingItemView extends BaseView {
    @BindView(R.id.view_title)
    TextView mViewTitle;

    @BindView(R.id.view_content)
    EditText mViewContent;

    private String mViewTitleStr;

    private String mViewHintStr;

    /**
     * Stays false unless the XML sets it, because getBoolean defaults to false. The one-argument
     * constructor never reads attributes, so it also stays false there.
     */
    private boolean mViewEditEnable;

    private String mViewToastStr;

    public MeetingItemView(Context context) {
        super(context);
    }

    public MeetingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.MeetingItemView);
        // Recycling in finally returns the TypedArray even if a read throws.
        try {
            // styleable indices: 0 hint, 1 title, 2 editable, 3 toast
            mViewTitleStr = attr.getString(1);
            mViewHintStr = attr.getString(0);
            mViewEditEnable = attr.getBoolean(2, false);
            mViewToastStr = attr.getString(3);
        } finally {
            attr.recycle();
        }

        // Runs after super(...), so the bound title and content views must already be set by then.
        initAttrData();
    }

    private void initAttrData() {
        if (StringUtil.isNotEmpty(mViewTitleStr)) {
            mViewTitle.setText(mViewTitleStr);
        }

        if (StringUtil.isNotEmpty(mViewHintStr)) {
            mViewContent.setHint(mViewHintStr);
        }

        // A non-editable item drops any hint, including one just set from XML.
        if (!mViewEditEnable) {
            mViewContent.setHint("");
        }

        mViewContent.setEnabled(mViewEditEnable);
    }

    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_meeting_detail_item;
    }

    public String getToastStr() {
        return StringUtil.isEmpty(mViewToastStr) ? "" : mViewToastStr;
    }

    /**
     * Trimmed, so "  abc \n" yields "abc".
     */
    public String getContent() {
        return mViewContent.getText().toString().trim();
    }

    /**
     * Null or empty content is ignored, so this cannot clear text already shown.
     */
    public void setData(String content) {
        if (StringUtil.isNotEmpty(content)) {
            mViewContent.setText(content);
        }
    }

    /**
     * Content and title are each applied only when non-empty; otherwise the previous text or XML
     * title stays.
     */
    public void setData(String key, String content) {
        if (StringUtil.isNotEmpty(content)) {
            mViewContent.setText(content);
        }

        if (StringUtil.isNotEmpty(key) && StringUtil.isNotEmpty(key)) {
            mViewTitle.setText(key);
        }
    }

    /**
     * Disabling clears the hint, and enabling afterwards does not restore it.
     */
    public void setIsEdit(boolean isEdit) {
        if (!isEdit) {
            mViewContent.setHint("");
        }
        mViewContent.setEnabled(isEdit);
    }
}
