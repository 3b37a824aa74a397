/*
 * Acts as a pass-through screen. As soon as initData runs, it opens MainPage with the origin set
 * to module_ReLogin, which differs from the module_login value that LoginPage sends.
 */
package com.zallerio.ybwp.module.login;

import android.os.Bundle;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.MainPage;
import com.ap.lib.router.Router;

public class SwitchLoginPage extends BaseActivity {
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Router.newIntent(context).putInt("from", Constant.FROM_SOURCE.module_ReLogin).to(MainPage.class).launch(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_switch_login_layout;
    }
}
