/*
 * Presenter for AccountPage that runs two api requests: cumulative weekly data and a paged weekly
 * list. Both apply the shared api transformer and scheduler and are tied to the page's lifecycle.
 * Failures go to showError. Results go to showCumulativeData or showData. The page calls
 * getWeekWeekCumulative first for role "1" and calls getWeekManagerList for paging.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.account.WeekCumulativeModel;
import com.zallerio.ybwp.bean.account.WeekManageModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class AccountPresent extends BaseActivityPresent<AccountPage> {

    @Inject
    public AccountPresent() {
    }

    /**
     * needForeIndicator chooses between the page's loading view and null for the subscriber.
     */
    public void getWeekWeekCumulative(boolean needForeIndicator) {

        mApi.getWeekWeekCumulative()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<WeekCumulativeModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WeekCumulativeModel remoteResponse) {
                        getV().showCumulativeData(remoteResponse);
                    }
                });
    }

    /**
     * Requests pages of 10 rows; currentPage 1 is treated as the first page.
     */
    public void getWeekManagerList(boolean needForeIndicator, int currentPage, String rewardLevel) {
        mApi.getWeekManagerList(currentPage, 10, rewardLevel)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<WeekManageModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WeekManageModel receivedModel) {
                        // currentPage == 1 tells the page to reset has-more state; page 2 gives
                        // false, so those rows are loaded as a later page.
                        getV().showData(receivedModel, currentPage == 1);
                    }
                });
    }
}
