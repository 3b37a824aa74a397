/*
 * Hosts gesture setup in a view pager whose pages depend on whether a gesture already exists. With
 * a gesture stored, the user must first pass GestureVerifyFragment at index 0. A
 * GESTURE_VERIFY_SUCCESS event on the bus then moves the pager to GestureSettingFragment at index
 * 1. With no gesture stored, the setting fragment is the only page.
 */
package com.zallerio.ybwp.module.GestureLock.GestureSetting;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.CommonFragmentAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.common.event.GestureVerifyEvent;
import com.zallerio.ybwp.common.helper.GestureLockHelper;
import com.zallerio.ybwp.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GestureSettingPage extends BaseActivity {

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    private CommonFragmentAdapter mAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order in which fragments are added fixes index 1 as the setting page in the two-page
        // case.
        if (GestureLockHelper.haveGestureLock()) {
            mFragmentList.add(new GestureVerifyFragment());
            mFragmentList.add(new GestureSettingFragment());
        } else {
            mFragmentList.add(new GestureSettingFragment());
        }
        mAdapter = new CommonFragmentAdapter(this, getSupportFragmentManager(), null, mFragmentList, false);
        mViewPager.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_gesture_setting_layout;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    // a successful verification moves on to the setting page
    @Subscribe
    public void onEvent(GestureVerifyEvent event) {
        // Within these files, only GestureVerifyFragment posts GESTURE_VERIFY_SUCCESS. That
        // fragment is added only together with the setting fragment, so index 1 exists whenever
        // this event arrives.
        if (event.getGETSTURE_FLAG() == GestureVerifyEvent.GESTURE_VERIFY_SUCCESS) {
            mViewPager.setCurrentItem(1);
        }
    }
}
