/*
 * Shows one of three image markers in a bank tab bar, chosen by the selected tab position. The
 * class supplies the layout and injection hooks it overrides from BaseView, and callers drive it
 * only through refresh.
 */
package com.zallerio.ybwp.module.home.bank.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;

public class BankTabView extends BaseView {

    @BindView(R.id.bank_tab_visit_time)
    ImageView mVisitTime;
    @BindView(R.id.bank_tab_today_num)
    ImageView mTodayNum;
    @BindView(R.id.bank_tab_premium_target)
    ImageView mTarget;

    public BankTabView(Context context) {
        super(context);
    }

    public BankTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        return R.layout.view_bank_list_tab_layout;
    }

    /**
     * Hides all three markers first, so at most one is visible afterwards. Position 0 shows the
     * visit-time marker, 1 the today count and 2 the premium target. Any other value, such as -1
     * or 3, leaves all three hidden.
     */
    public void refresh(int position) {
        gone(mVisitTime,mTodayNum,mTarget);
        switch (position) {
            case 0:
                visible(mVisitTime);
                break;
            case 1:
                visible(mTodayNum);
                break;
            case 2:
                visible(mTarget);
                break;
        }
    }

}
