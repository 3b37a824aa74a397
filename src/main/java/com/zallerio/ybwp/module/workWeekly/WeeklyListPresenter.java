/*
 * Loads one page of weeklies for WeeklyListPage and returns the result or the error to it.
 * getWeeklyList requests that page with the fixed page size, and the subscription is bound to the
 * page's lifecycle.
 */
package com.zallerio.ybwp.module.workWeekly;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.weekly.WeeklyListNestModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class WeeklyListPresenter extends BaseActivityPresent<WeeklyListPage> {

    @Inject
    public WeeklyListPresenter(){

    }
    public void getWeeklyList(int currentPage , boolean needForeIndicator){
        mApi.getWeeklyList(currentPage,Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<WeeklyListNestModel>(needForeIndicator ? getV().loadingView() : null, null){

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WeeklyListNestModel nestModel) {
                        // currentPage == 1 becomes the pullDown flag: page 1 gives true, so
                        // showData resets the page count, and page 2 gives false.
                        getV().showData(nestModel,currentPage == 1);
                    }
                });
    }
}
