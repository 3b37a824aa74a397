/*
 * A two-choice selector whose selection state lives on the items themselves through setSelect.
 * setResourceData takes exactly two items, shows their display strings and marks any whose value
 * matches a default. A tap toggles one option and clears the other. getSelectValue and
 * getCheckResult report the chosen value, and the check fails when nothing is chosen. After every
 * change, each TextView's left drawable is updated to mirror its item's flag.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import java.util.List;

public class TrackMethodView<T extends IItemShowInfo> extends BaseView {
    @BindView(R.id.tvOption1)
    TextView tvOption1;
    @BindView(R.id.tvOption2)
    TextView tvOption2;
    @BindDrawable(R.drawable.ap_im_selected)
    Drawable select_drawable;
    @BindDrawable(R.drawable.ap_im_unselected)
    Drawable unSelect_drawable;
    /**
     * Both options stay null until setResourceData assigns them, and onClick dereferences them
     * without a check.
     */
    private T option1;
    private T option2;

    public TrackMethodView(Context context) {
        super(context);
    }

    public TrackMethodView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackMethodView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.customer_track_method_layout;
    }


    /**
     * Shows both options as unselected without touching the items' own selection flags.
     */
    private void clearSelect() {
        UiUtils.addDrawableLeft(tvOption1, unSelect_drawable);
        UiUtils.addDrawableLeft(tvOption2, unSelect_drawable);
    }

    private void setSelect() {
        UiUtils.addDrawableLeft(tvOption1, option1.getSelect() ? select_drawable : unSelect_drawable);
        UiUtils.addDrawableLeft(tvOption2, option2.getSelect() ? select_drawable : unSelect_drawable);
    }

    public void setResourceData(List<T> list) {
        // With an empty default, an option starts selected only if its show value is itself the
        // empty string.
        setResourceData(list, "");
    }

    public void setResourceData(List<T> list, String defaultValue) {
        // Null or empty input returns early and leaves the previous options and their selection
        // untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        // Any exception in this block becomes the size message, for example a one-item list
        // failing at get(1) or a null show value failing at equals.
        try {
            option1 = list.get(0);
            option2 = list.get(1);
            option1.setSelect(option1.getShowValue().equals(defaultValue));
            option2.setSelect(option2.getShowValue().equals(defaultValue));
            tvOption1.setText(option1.getShowString());
            tvOption2.setText(option2.getShowString());
            setSelect();
        } catch (Exception e) {
            throw new RuntimeException("list data size must be 2");
        }
    }

    @OnClick({R.id.tvOption1, R.id.tvOption2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOption1:
                // A tap on the selected option clears it and leaves nothing selected; a tap on the
                // other option selects that one and clears this. For example, with option1
                // selected, tapping tvOption2 gives option1 false and option2 true, and tapping it
                // again gives both false.
                option1.setSelect(option1.getSelect() ? false : true);
                option2.setSelect(false);
                break;
            case R.id.tvOption2:
                option1.setSelect(false);
                option2.setSelect(option2.getSelect() ? false : true);
                break;
            default:
                break;
        }
        setSelect();
    }

    /**
     * Returns "" when nothing is selected, or before the options are set.
     */
    public String getSelectValue() {
        if (option1 == null || option2 == null) {
            return "";
        }
        // If both options are selected, which happens when both show values equal the default,
        // option1 wins.
        return option1.getSelect() ? option1.getShowValue() :
                option2.getSelect() ? option2.getShowValue() : "";
    }

    public CheckResult getCheckResult() {
        // This also fails when the selected option's own show value is empty.
        if (StringUtil.isEmpty(getSelectValue())) {
            return CheckResult.createFailure(Resource.tip(getContext(), R.string.track_commit_track_method_error_tip));
        }
        return CheckResult.createPass();
    }
}
