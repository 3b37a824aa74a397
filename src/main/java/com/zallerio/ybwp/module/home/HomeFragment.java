/*
 * A base view for the home screens. The presenter hands each request result to one of these
 * methods. The defaults do nothing, so a subclass shows only the data it overrides.
 */
package com.zallerio.ybwp.module.home;

import com.zallerio.ybwp.base.BaseFragment;
import com.ap.lib.remote.data.RemoteResponse;

/**
 * Description : 首页基类，HomePresent 的 V。
 * HomePresent 的每个接口结果都回调到这里的一个方法，默认什么都不做；各角色的首页只覆盖自己用到的。
 */
public abstract class HomeFragment extends BaseFragment {

    public void showRegionData(RemoteResponse response) {
    }

    public void showHomeData(RemoteResponse response) {
    }

    public void showAchievementData(RemoteResponse response) {
    }

    public void showTriathlonData(RemoteResponse response) {
    }

    /**
     * @param isNoBank 为 true 时没有网点
     */
    public void showBankData(boolean isNoBank, RemoteResponse response) {
    }

    public void setUnReadMessageCount() {
    }

    public void getWheIsSign(RemoteResponse response) {
    }

    public void setGoSign(RemoteResponse response) {
    }

    public void showWeeklyData(RemoteResponse response) {
    }

    public void showRankData(RemoteResponse response) {
    }
}
