/*
 * Sends weekly report requests for WeeklyDetailPage and routes each reply back to it. Both methods
 * build the same chain: ApiHelper's API transformer and scheduler, then the page's
 * bindToLifecycle, then an ApiSubscriber that uses the page's loading view only when asked.
 * Failures go to showError. Loaded details go to showData, and save replies go to saveSuccess.
 */
package com.zallerio.ybwp.module.workWeekly;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.weekly.WeeklyDetailNextModel;
import com.zallerio.ybwp.bean.weekly.WeeklyUpdateBean;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class WeeklyDetailPresenter extends BaseActivityPresent<WeeklyDetailPage> {

    @Inject
    public WeeklyDetailPresenter() {
    }

    /**
     * needForeIndicator chooses whether the page's loading view is shown; false passes null.
     */
    public void getWeeklyDetailData(String weeklyReportId, boolean needForeIndicator) {
        mApi.getWeeklyDetails(weeklyReportId).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<WeeklyDetailNextModel>(needForeIndicator ? getV().loadingView() : null, null) {

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WeeklyDetailNextModel nestModel) {
                        getV().showData(nestModel);
                    }
                });
    }

    /**
     * The bean's id and reportTime identify the report; its other fields carry the edited content.
     */
    public void save(WeeklyUpdateBean weeklyUpdateBean, boolean needForeIndicator) {
        mApi.updateWeeklyDetails(weeklyUpdateBean).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<WeeklyDetailNextModel>(needForeIndicator ? getV().loadingView() : null, null) {

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WeeklyDetailNextModel nestModel) {
                        getV().saveSuccess(nestModel);
                    }
                });
    }
}
