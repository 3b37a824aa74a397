/*
 * Loads one potential customer's details and track list for PotCustomMainPage. initIntent stores
 * the id and flag from the launching intent. getPotMainData requests one page for that id with the
 * default page size and passes the result to the page's showList, or calls its showError on
 * failure.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.track.TrackNestModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class PotCustomMainPresenter extends BaseActivityPresent<PotCustomMainPage> {
    public String customId;
    public boolean mIsComfromDot;

    @Inject
    public PotCustomMainPresenter() {
    }

    /**
     * The page's header click puts these same literal keys when it opens the detail page, so the
     * values must stay in step.
     */
    public static class Params extends BaseParam {
        public static final String POT_CUSTOM_ID = "pot_custom_id";
        public static final String POT_COME_FROM_DOT="pot_come_from_dot";
    }

    public void initIntent(Intent intent) {
        customId = intent.getStringExtra(Params.POT_CUSTOM_ID);
        // Defaults to false when the extra is absent.
        mIsComfromDot=intent.getBooleanExtra(Params.POT_COME_FROM_DOT,false);
    }

    public void getPotMainData(String id, int page, boolean isInit) {
        mApi.getPotMainAndTopData(id, page, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TrackNestModel>(isInit ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(TrackNestModel trackNestModel) {
                        // page == 1 becomes isPullDown. Example: page 1 resets the page count in
                        // showList, while page 3 does not.
                        getV().showList(trackNestModel, page == 1);
                    }
                });
    }
}
