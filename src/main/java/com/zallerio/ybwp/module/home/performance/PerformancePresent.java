/*
 * Fetches triathlon figures for PerformancePage. loadTriathlonData maps the period type to a
 * request value, calls the injected mApi and delivers the result or the error back to the page.
 * getV() is used both while building the request and in the callbacks, so attachV must be called
 * before any load.
 */
package com.zallerio.ybwp.module.home.performance;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.home.TriathlonModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class PerformancePresent extends BaseActivityPresent<PerformancePage> {

    @Inject
    public PerformancePresent() {
    }

    /**
     * Period values sent in the triathlon request.
     */
    public static class Params extends BaseParam {
        static final String Triathlon_Day = "day";
        static final String Triathlon_Week = "week";
        static final String Triathlon_Month = "month";
    }

    /**
     * type ranklist_day maps to "day" and ranklist_week to "week"; every other value, negatives included, maps to
     * "month". isForeLoading only decides whether the page's loading view is shown.
     */
    public void loadTriathlonData(boolean isForeLoading, int type) {
        String dataType;
        switch (type) {
            case Constant.RankList.ranklist_day: {
                dataType = Params.Triathlon_Day;
            }
            break;
            case Constant.RankList.ranklist_week: {
                dataType = Params.Triathlon_Week;
            }
            break;
            default: {
                dataType = Params.Triathlon_Month;
            }
            break;
        }
        // bindToLifecycle ties the request to the page's lifecycle, so the subscription ends along
        // with the page.
        mApi.getTriathlon(dataType)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TriathlonModel>(isForeLoading ? getV().loadingView() : null, null) {

                    @Override
                    protected void onFail(NetServerError error) {
                        // Server failures are handed to the page's showError; the header keeps
                        // whatever it showed before.
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(TriathlonModel responseBean) {
                        // Passes the whole response to the page, which checks its type before
                        // using it.
                        getV().showTriathlonData(responseBean);
                    }
                });
    }

}
