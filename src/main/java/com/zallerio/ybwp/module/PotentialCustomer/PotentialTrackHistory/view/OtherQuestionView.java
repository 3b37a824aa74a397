/*
 * A label paired with a free-text answer box. The label text comes from the first attribute of the
 * OtherQuestionView styleable when the view is inflated from XML. Callers fill and read the box
 * through setString, setHintString and getString. getCheckResult rejects a trimmed answer longer
 * than 200 characters and names the label in the message. The label is applied only when
 * inflateData runs, which happens from the two attribute constructors or from initData.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class OtherQuestionView extends BaseView {
    /**
     * Label text read from XML attributes; it stays null when the view is built with the
     * context-only constructor, which skips initAttrs.
     */
    String itemKey;
    @BindView(R.id.tv_item_key)
    TextView mTvKey;
    @BindView(R.id.etOtherQuestion)
    EditText etOther;

    public OtherQuestionView(Context context) {
        super(context);
    }

    public OtherQuestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        inflateData();
    }

    public OtherQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        inflateData();
    }

    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {
        inflateData();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.OtherQuestionView);
        try {
            // Index 0 is the first attribute declared in the OtherQuestionView styleable; recycle
            // sits in finally so the array is returned even if reading fails.
            itemKey = ta.getString(0);
        } finally {
            ta.recycle();
        }
    }

    private void inflateData() {
        // mTvKey is dereferenced without a check, so it must already be bound whenever this runs.
        mTvKey.setText(itemKey);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.customer_other_question_layout;
    }


    public void setString(String str, boolean isEnable) {
        etOther.setText(str);
        etOther.setEnabled(isEnable);
    }

    public void setHintString(String str) {
        etOther.setHint(str);
    }

    public String getString() {
        return etOther.getText().toString().trim();
    }

    public CheckResult getCheckResult() {
        if (StringUtil.isNotEmpty(getString())) {
            // Length is measured after trimming, so 200 characters plus surrounding spaces passes
            // while 201 characters fails; empty input skips the length test and passes.
            if (getString().length() > 200) {
                return CheckResult.createFailure(String.format(Resource.tip(getContext(), R.string.track_other_info_over_tip), itemKey));
            }
        }
        return CheckResult.createPass();
    }
}
