/*
 * Shows the user's weekly performance bookkeeping amount on a card and opens AccountPage when the
 * card is tapped. The layout comes from getLayoutResId, and the amount text view is bound through
 * @BindView. initData fills nothing, so the text stays as the layout defines it until a caller
 * passes an amount to refreshData.
 */
package com.zallerio.ybwp.module.mine.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.module.mine.page.AccountPage;
import com.ap.lib.router.Router;

public class MineAccountView extends BaseView{


    @BindView(R.id.account_money)
    TextView mAccount;



    public MineAccountView(Context context) {
        super(context);
    }

    public MineAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        return R.layout.view_mine_account_layout;
    }

    @OnClick({R.id.account_layout})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.account_layout:
                // Navigation starts from the app's current activity, not from this view's own
                // context.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(AccountPage.class)
                        .launch(false);
                break;
        }
    }

    public void refreshData(String money) {
        // Only the amount and the 元 unit sit inside the bold red font markup, so Html.fromHtml
        // colours just the number. For example, money "120" shows the label followed by a red
        // "120元".
        String price = "当周绩效记账金额    <strong><font color=\"#FF4D46\">"+money+"元</font><strong>";
        mAccount.setText(Html.fromHtml(price));

    }
}
