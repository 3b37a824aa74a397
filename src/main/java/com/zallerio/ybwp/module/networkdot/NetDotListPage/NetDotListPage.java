/*
 * Activity screen that gets its presenter injected and attached, then sets up only its title bar
 * from a string resource; it loads no data of its own. getLayoutId picks the layout, ButterKnife
 * binds the title bar through @BindView, and the activity component's inject call supplies the
 * presenter.
 */
package com.zallerio.ybwp.module.networkdot.NetDotListPage;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

public class NetDotListPage extends BaseActivity
{
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @Inject
    NetDotListPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent()
    {
        getActivityComponent().inject(this);
        // Attach only after inject, because mPresenter stays null until the component fills it in.
        mPresenter.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        initToolbar();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.page_net_dot_list_layout;
    }

    private void initToolbar()
    {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this,R.string.rank_list_title));
        mPTitleBarView.setPageLeftBackDrawable(this,-1);
    }
}
