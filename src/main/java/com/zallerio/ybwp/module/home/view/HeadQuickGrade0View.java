/*
 * Quick-entry header with two shortcuts. home_dot opens BankOutletsPage and home_custom opens
 * PotCustomListPage, both started from the current activity with no extras. initData does nothing,
 * so the view has no state to set up.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.home.bank.BankOutletsPage;
import com.ap.lib.router.Router;

public class HeadQuickGrade0View extends BaseView {

    public HeadQuickGrade0View(Context context) {
        super(context);
    }

    public HeadQuickGrade0View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HeadQuickGrade0View(Context context, AttributeSet attributeSet, int defStyle) {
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
        return R.layout.view_home_head_quick_grade0_layout;
    }

    /**
     * Both ids must exist in the grade0 layout; any other id reaching this method falls to the
     * default case and does nothing.
     */
    @OnClick({R.id.home_dot,
            R.id.home_custom})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.home_dot:
                // Opens BankOutletsPage without the "search" extra, the same target as the bank
                // header's "more" button.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(BankOutletsPage.class)
                        .launch(false);
                break;
            case R.id.home_custom:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PotCustomListPage.class)
                        .launch(false);
                break;
            default:
                break;
        }

    }
}
