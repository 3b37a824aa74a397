/*
 * Shows a single TeamListFragment at position 0, the value ranking, under a title bar whose right
 * button opens the meeting list. onCreate puts the fragment into R.id.team_fragment, and initData
 * sets up the title bar.
 */
package com.zallerio.ybwp.module.team;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

public class TeamListNewPage extends BaseActivity {

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // replace runs on every onCreate, so a re-created activity also gets a new position 0
        // fragment in the container.
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.team_fragment,
                        TeamListFragment
                                .newInstance(0))
                .commit();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
    }

    private void initToolbar(){
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.team_member));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        // Unlike TeamListPage, this screen's right button has an icon and the meeting title.
        mPTitleBarView.setPageRightBtn(this, R.drawable.ic_metting, Resource.tip(this, R.string.meeting_title));
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_team_list_new_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTitleRightTipPressed() {
        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                .to(MeetingListPage.class)
                .launch(false);
    }
}
