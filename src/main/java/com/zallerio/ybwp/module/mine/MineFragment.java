/*
 * Fragment for the "mine" screen that inflates fragment_mine_layout. It returns true from
 * useEventBus to receive events. On each UserUpdateEvent it reloads the head view.
 */
package com.zallerio.ybwp.module.mine;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.common.event.UserUpdateEvent;
import com.zallerio.ybwp.module.mine.view.MineHeadView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:我的界面
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.mine_head) MineHeadView mMineHeadView;

    @Override protected void injectorComponent() {
        getFragmentComponent().inject(this);
    }

    @Override public void initData(Bundle savedInstanceState) {

    }
    @Override public int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override public boolean useEventBus() {
        return true;
    }

    @Subscribe public void onEvent(UserUpdateEvent event) {
        // The bound head view may be null when no view is bound, so the reload is skipped in that
        // case.
        if (mMineHeadView!=null){
            mMineHeadView.initData();
        }
    }
}
