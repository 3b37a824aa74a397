/*
 * Message-center activity with two tabs over a NoScrollViewPager. initData picks the tab titles
 * and fragments by the user's role type, attaches them through CommonFragmentAdapter, links the
 * TabLayout, opens the tab given by the POSITION extra, and then shows the unread count. That
 * count is read from SPHelper under un_read_message_count and passed to MsgTitleView along with
 * mFlag. It is read again whenever an event tagged MessageReadEvent_Tag arrives, which works
 * because useEventBus returns true.
 */
package com.zallerio.ybwp.module.MsgCenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.MsgCenter.view.MsgTitleView;
import com.zallerio.ybwp.widget.NoScrollViewPager;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.IBus;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.ui.resource.Resource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MsgPage extends BaseActivity {

    @Inject
    MsgPresent mPresent;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.home_viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.msgTitle)
    MsgTitleView mMsgTitleView;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    int mPosition;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private CommonFragmentAdapter mAdapter;
    /**
     * Records which tab set was built, 0 for role type "1" and 1 otherwise, and is handed to
     * MsgTitleView together with the unread count.
     */
    int mFlag;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initToolbar();

        // Defaults to the first tab when the launching Intent has no POSITION.
        mPosition = getIntent().getIntExtra(Params.POSITION, 0);

        mFragmentList.clear();

        // Comparing from the literal sends a null role type to the else branch rather than
        // throwing.
        if ("1".equals(UserHelper.userRoleType())) {
            mTitles.add(Resource.tip(this, R.string.msg_mine_title));
            mTitles.add(Resource.tip(this, R.string.msg_notice_title));

            // Role "1" gets MsgFragment type 1 followed by OrderNoticeFragment; all other roles
            // get MsgFragment type 0 followed by type 1.
            mFragmentList.add(MsgFragment.newInstance(1));
            mFragmentList.add(OrderNoticeFragment.newInstance(1));

            mFlag = 0;

        } else {
            mTitles.add(Resource.tip(this, R.string.msg_system_title));
            mTitles.add(Resource.tip(this, R.string.msg_mine_title));

            mFragmentList.add(MsgFragment.newInstance(0));
            mFragmentList.add(MsgFragment.newInstance(1));

            mFlag = 1;
        }

        // Titles and fragments are paired by index, so both lists must be appended in the same
        // order.
        mAdapter = new CommonFragmentAdapter(
                this,
                getSupportFragmentManager(),
                mTitles,
                mFragmentList, false
        );

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Runs after setupWithViewPager, so the matching tab is selected too.
        mViewPager.setCurrentItem(mPosition);

        setUnReadTip();

    }


    private void initToolbar() {

        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.msg_center_title));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_msg_layout;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event){
        // Only MessageReadEvent_Tag rereads the stored unread count; other events are ignored.
        if(event.getTag() == EventConstant.MessageReadEvent_Tag){
            setUnReadTip();
        }
    }

    private void setUnReadTip() {

        // Falls back to "0" when nothing is stored; the string is passed on without being parsed.
        String unReadNumStr =
                SPHelper.getInstance().getString("un_read_message_count", "0");

        mMsgTitleView.refreshData(mFlag, unReadNumStr);
    }

    public static class Params extends BaseParam {
        public static final String POSITION = "position";
    }

}
