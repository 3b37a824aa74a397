/*
 * Loads the workplace list for WorkplacePage. getWorkplaceList calls the inherited api and passes
 * the stream through the shared api transformer, the scheduler and the page's lifecycle binding.
 * It then sends a WorkplaceModel result to the page's showData and a server error to showError.
 */
package com.zallerio.ybwp.module.organize.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.workplace.WorkplaceModel;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class WorkplacePresent extends BaseActivityPresent<WorkplacePage> {
    @Inject
    public WorkplacePresent() {
    }

    public void getWorkplaceList(boolean needForeIndicator) {
        mApi.getWorkplaceList()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<WorkplaceModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WorkplaceModel workplaceModel) {
                        getV().showData(workplaceModel);
                    }
                });
    }
}
