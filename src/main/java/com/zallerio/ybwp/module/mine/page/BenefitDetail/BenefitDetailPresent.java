/*
 * Loads benefit detail pages from the API and pushes results or errors back to the attached
 * BenefitDetailPage. initIntent must run before loadData because loadData sends the date and
 * reward level that initIntent stores.
 */
package com.zallerio.ybwp.module.mine.page.BenefitDetail;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.benefitDetail.BenefitDetailBaseModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class BenefitDetailPresent extends BaseActivityPresent<BenefitDetailPage> {


    /**
     * Query values taken from the launch intent. Either is null if its extra was absent.
     */
    String date,rewardLevel;

    @Inject
    public BenefitDetailPresent() {
    }


    public void loadData(final int currentPage,boolean needForeIndicator) {
        // Requests a page of 10 items. The request goes through the API transformer and the
        // scheduler, and is tied to the page lifecycle so it stops once the view is gone. A
        // loading view is passed to the subscriber only when needForeIndicator is true.
        mApi.getBenefitDetail(date,
                currentPage,
                10,
                rewardLevel
                )
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BenefitDetailBaseModel>(needForeIndicator? getV().loadingView():null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BenefitDetailBaseModel response) {
                        // Page 1 is reported as a pull-down refresh and every other page as an
                        // append; for example, page 3 gives pullDown = false.
                        getV().showData(response,currentPage == 1);
                    }

                });

    }

    public void initIntent(Intent intent) {
        // Both keys are read as strings; a missing extra gives null rather than an error.
        date = intent.getStringExtra(BenefitDetailPage.Params.DATE_FLAG);
        rewardLevel = intent.getStringExtra(BenefitDetailPage.Params.REWARD_LEVEL);
    }
}
