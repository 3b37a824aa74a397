/*
 * Quick-entry header with three shortcuts: team building, rival and cooperation. Each one shows
 * the tip_building toast, none of them opens a page, and initData does nothing.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.util.ToastUtils;

public class HeadQuickGrade5View extends BaseView {

    public HeadQuickGrade5View(Context context) {
        super(context);
    }

    public HeadQuickGrade5View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HeadQuickGrade5View(Context context, AttributeSet attributeSet, int defStyle) {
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
        return R.layout.view_home_head_quick_grade5_layout;
    }

    /**
     * All three ids must exist in the grade5 layout; the same team building and rival ids open
     * real pages in HeadQuickGrade1View.
     */
    @OnClick({R.id.ll_home_team_building,
            R.id.ll_home_rival,
            R.id.ll_home_cooperation})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_team_building:
                // The same message is shown for every entry, so the three cases differ only by the
                // id they match.
                ToastUtils.showSingleToast(R.string.tip_building);
                break;
            case R.id.ll_home_rival:
                ToastUtils.showSingleToast(R.string.tip_building);
                break;
            case R.id.ll_home_cooperation:
                ToastUtils.showSingleToast(R.string.tip_building);
                break;
            default:
                break;
        }

    }
}
