/*
 * Bank outlet header with two entries, both opening BankOutletsPage. The "more" button opens it
 * plainly, while the search bar adds the boolean extra "search" set to true. When
 * setIsNoBank(true) has been called, both clicks only show the no-bank tip and navigate nowhere.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.module.home.bank.BankOutletsPage;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

public class BankHeadView extends BaseView{

    public BankHeadView(Context context) {
        super(context);
    }

    public BankHeadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BankHeadView(Context context, AttributeSet attributeSet, int defStyle) {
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
        return R.layout.view_bank_head_layuot;
    }


    @OnClick({R.id.home_bank_outlet_more_btn,
            R.id.search_layout})
    public void onclick(View view) {
        // The flag is read at click time, so a later setIsNoBank call affects every following
        // click. It is false until set.
        if (mIsNoBank){
            ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_no_bank));
        }else {
            switch (view.getId()) {
                case R.id.home_bank_outlet_more_btn:
                    // Launches from the application's current activity rather than this view's
                    // context, so navigation follows whichever activity is in front.
                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .to(BankOutletsPage.class)
                            .launch(false);
                    break;
                case R.id.search_layout:
                    // Differs from the "more" entry only by the "search" extra.
                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .putBoolean("search",true)
                            .to(BankOutletsPage.class)
                            .launch(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Defaults to false, so both entries navigate unless setIsNoBank(true) is called.
     */
    private boolean mIsNoBank;
    public void setIsNoBank(boolean isNoBank) {
        mIsNoBank = isNoBank;
    }
}
