/*
 * Loads one page of company meetings and hands it to BranchMeetingListPage. Each call builds a
 * request with a fixed page size of Constant.PAGE_SIZE_20, runs it through the API transformer and
 * scheduler, binds it to the page's lifecycle, and then reports either showData or showError on
 * the attached page.
 */
package com.zallerio.ybwp.module.Meeting.BranchMeetingList;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.meeting.CompanyMeetingBaseModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class BranchMeetingPresenter extends BaseActivityPresent<BranchMeetingListPage> {
    @Inject
    public BranchMeetingPresenter(){

    }

    public void loadData(final int currentPage,boolean isShow){
        mApi.getCompanyMeetingList(currentPage,Constant.PAGE_SIZE_20).compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CompanyMeetingBaseModel>(isShow ? getV().loadingView() : null,null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(CompanyMeetingBaseModel remoteResponse) {
                        getV().showData(remoteResponse,currentPage == 1);
                    }
                });
    }
}
