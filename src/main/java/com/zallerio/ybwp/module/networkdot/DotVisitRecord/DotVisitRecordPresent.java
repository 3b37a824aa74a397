/*
 * Builds the visit-record list request for a fragment and sends results back to it. loadData picks
 * one of two requests by type: "0" queries with the current user as member, anything else with the
 * current user as manager. Both requests share the page size, leave the network and time fields
 * empty, are bound to the fragment's lifecycle, and report errors through showError and data
 * through showData.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.visitRecordList.VisitListBean;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class DotVisitRecordPresent extends BaseFragmentPresent<DotVisitRecordFragment> {

    @Inject
    public DotVisitRecordPresent() {
    }

    /**
     * A null type also goes to loadDataForV.
     */
    public void loadData(String type, boolean needIndicator, int currentPage) {
        if ("0".equals(type)) {
            loadDataForA(needIndicator, currentPage);
        } else {
            loadDataForV(needIndicator, currentPage);
        }
    }

    public void loadDataForA(boolean needIndicator, int currentPage) {
        VisitListBean request = new VisitListBean();
        request.memberId = UserHelper.userId();
        // Network and time fields are always empty strings here; only the user id, page number and
        // page size vary between calls.
        request.networkId = "";
        request.beginTime = "";
        request.endTime = "";
        request.currentPage = currentPage;
        request.pageSize = Constant.DEFAULT_PAGE_SIZE;

        // The loading view is passed only when needIndicator is true, as on the fragment's first
        // load; follow-up pages pass null.
        mApi.getAccomVisitRecordList(request)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<VisitRecordNestModel>(
                        needIndicator ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(VisitRecordNestModel rm) {
                        // currentPage == 1 becomes showData's flag, so page 1 makes the fragment
                        // store the page total while page 3 gives false.
                        getV().showData(rm, currentPage == 1);
                    }
                });
    }

    public void loadDataForV(boolean needIndicator, int currentPage) {
        VisitListBean request = new VisitListBean();
        // Here memberId is empty and the user id goes into managerMemberId instead, sent to a
        // different endpoint.
        request.memberId = "";
        request.managerMemberId = UserHelper.userId();
        request.networkId = "";
        request.beginTime = "";
        request.endTime = "";
        request.currentPage = currentPage;
        request.pageSize = Constant.DEFAULT_PAGE_SIZE;

        mApi.getNewVisitRecordList(request)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<VisitRecordNestModel>(
                        needIndicator ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(VisitRecordNestModel rm) {
                        getV().showData(rm, currentPage == 1);
                    }
                });
    }

}
