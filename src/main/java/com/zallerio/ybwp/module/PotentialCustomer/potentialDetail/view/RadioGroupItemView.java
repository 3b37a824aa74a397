/*
 * A labelled two-option radio row that stores the picked option as a string code. The check-change
 * listener turns the checked button into "1"/"0", or into "A"/"B" once setChoose(String, true) has
 * switched the mode. getChoose and getCheckResult read that code back. setValue can replace the
 * buttons with plain text for read-only display.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

public class RadioGroupItemView extends LinearLayout {

    private TextView tv_key;
    private RadioGroup radio_group;
    private RadioButton leftButton;
    private RadioButton rightButton;
    private View view_line;
    private TextView mValue;

    private String itemKey;
    private String leftBtnStr;
    private String rightBtnStr;
    private boolean mBottomLineVisible;

    /**
     * Null until the user checks a button or a setter assigns it; getCheckResult treats null or
     * empty as unanswered.
     */
    private String choose;
    /**
     * Selects which pair of codes the listener writes; only the two-argument setChoose changes it.
     */
    private boolean isValueAB = false;

    public RadioGroupItemView(Context context) {
        super(context);
        // No attributes are read here, so the key and button labels stay null and the divider is
        // INVISIBLE.
        init(context);
    }

    public RadioGroupItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
    }

    public RadioGroupItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_radiogroup_select_item, this);
        tv_key = findViewById(R.id.tv_key);
        leftButton = findViewById(R.id.radio_1);
        rightButton = findViewById(R.id.radio_2);
        radio_group = findViewById(R.id.radio_group);
        view_line = findViewById(R.id.view_line);
        mValue = findViewById(R.id.tvValue);
        inflateData();
        initLinstener();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonRadioGroupView);
        try {
            itemKey = ta.getString(0);
            leftBtnStr = ta.getString(1);
            rightBtnStr = ta.getString(2);
            mBottomLineVisible = ta.getBoolean(3, true);
        } finally {
            ta.recycle();
        }
    }

    private void inflateData() {
        tv_key.setText(itemKey);
        leftButton.setText(leftBtnStr);
        rightButton.setText(rightBtnStr);
        if (mBottomLineVisible) {
            view_line.setVisibility(VISIBLE);
        } else {
            view_line.setVisibility(INVISIBLE);
        }
    }

    private void initLinstener() {
        radio_group.setOnCheckedChangeListener((radioGroup, id) -> {
            // radio_1 maps to the first code and any other id to the second; e.g. in A/B mode
            // checking radio_2 stores "B".
            if (isValueAB) {
                if (R.id.radio_1 == id) {
                    choose = "A";
                } else {
                    choose = "B";
                }
            } else {
                if (R.id.radio_1 == id) {
                    choose = "1";
                } else {
                    choose = "0";
                }
            }
        });
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        // Stored before check(), whose listener callback rewrites choose from the checked id using
        // the current mode when the selection changes; e.g. after A/B mode was set, setChoose("1")
        // ends with choose "A". A value other than "1" or "0" checks nothing and is kept as is.
        this.choose = choose;
        if ("1".equals(choose)) {
            radio_group.check(R.id.radio_1);
        } else if ("0".equals(choose)) {
            radio_group.check(R.id.radio_2);
        }
    }

    public void setChoose(String choose, boolean isValueAB) {
        // The mode is set before check(), so the listener it triggers writes codes of the same
        // kind as the value passed in.
        this.isValueAB = isValueAB;
        this.choose = choose;
        if (isValueAB) {
            if ("A".equals(choose)) {
                radio_group.check(R.id.radio_1);
            } else if ("B".equals(choose)) {
                radio_group.check(R.id.radio_2);
            }
        } else {
            if ("1".equals(choose)) {
                radio_group.check(R.id.radio_1);
            } else if ("0".equals(choose)) {
                radio_group.check(R.id.radio_2);
            }
        }
    }

    public CheckResult getCheckResult() {
        if (StringUtil.isEmpty(getChoose())) {
            // Fills the track_commit_error_tip format with the row's key, which comes only from
            // XML attributes.
            String tipText = String.format(Resource.tip(getContext(), R.string.track_commit_error_tip), itemKey);
            return CheckResult.createFailure(tipText);
        } else {
            return CheckResult.createPass();
        }
    }

    public void setValue(String value){
        // Display only: the text view replaces the radio group, but choose is untouched, so
        // getCheckResult still depends on it; an empty value leaves the buttons shown.
        if(StringUtil.isNotEmpty(value)){
            UiUtils.setViewVisible(mValue);
            UiUtils.setViewGone(radio_group);
            mValue.setText(value);
        }
    }
}
