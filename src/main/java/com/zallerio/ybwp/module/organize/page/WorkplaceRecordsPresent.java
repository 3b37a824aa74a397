/*
 * Loads one page of workplace records for WorkplaceRecordsPage. getWorkplaceRecordsList asks the
 * inherited api for currentPage, using Constant.DEFAULT_PAGE_SIZE as the page size. It applies the
 * shared transformer, the scheduler and the page's lifecycle binding, and it sends a server error
 * to showError.
 */
package com.zallerio.ybwp.module.organize.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.workplace.WorkplaceRecordsModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class WorkplaceRecordsPresent extends BaseActivityPresent<WorkplaceRecordsPage> {
    @Inject
    public WorkplaceRecordsPresent() {
    }

    public void getWorkplaceRecordsList(boolean needForeIndicator,int currentPage) {
        mApi.getWorkplaceRecordsList(currentPage,Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<WorkplaceRecordsModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(WorkplaceRecordsModel workplaceModel) {
                        // The refresh flag is currentPage==1. Page 1 gives true, so the page
                        // resets its page count, while page 2 or later gives false.
                        getV().showData(workplaceModel,currentPage==1);
                    }
                });
    }
}
