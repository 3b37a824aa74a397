/*
 * Quick-entry header whose two shortcuts, home_partner and home_dot, both only show the
 * tip_building toast. Neither navigates, and initData does nothing.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.util.ToastUtils;

public class HeadQuickGrade4View extends BaseView {

    public HeadQuickGrade4View(Context context) {
        super(context);
    }

    public HeadQuickGrade4View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HeadQuickGrade4View(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_quick_grade4_layout;
    }

    /**
     * These ids must exist in the grade4 layout; any other id falls through to the default case.
     */
    @OnClick({R.id.home_partner,
            R.id.home_dot})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.home_partner:
                // Shows the shared tip_building message; showSingleToast is used for both entries,
                // so repeated taps go through that one helper.
                ToastUtils.showSingleToast(R.string.tip_building);
                break;
            case R.id.home_dot:
                ToastUtils.showSingleToast(R.string.tip_building);
                break;
            default:
                break;
        }

    }
}
