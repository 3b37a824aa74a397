/*
 * Presenter for MineFragment that requests reward data through the injected api. It applies the
 * shared api transformer and scheduler and ties the request to the fragment's lifecycle. Failures
 * are passed to the fragment's showError.
 */
package com.zallerio.ybwp.module.mine;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.account.RewardModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class MinePresent extends BaseFragmentPresent<MineFragment> {

    @Inject
    public MinePresent() {
    }


    /**
     * When needForeIndicator is true, the fragment's loading view is given to the subscriber. When
     * it is false, null is passed and no indicator is attached.
     */
    public void loadData(boolean needForeIndicator) {

        mApi.getReward()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RewardModel>(needForeIndicator?getV().loadingView():null,null) {
                    @Override protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override public void onNext(RewardModel rewardModel) {
                    }
                });
    }
}
