/*
 * Turns the page's validated form values into a MemorandumAddBean and posts it with the injected
 * Api, reporting back to the attached MemorandumAddPage. The request passes through the shared API
 * transformer and scheduler and is bound to the page's lifecycle. A server failure goes to
 * showError, and a response goes to showData.
 */
package com.zallerio.ybwp.module.Memorandum.MemorandumAdd;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.memorandum.MemorandumAddBean;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class MemorandumAddPresenter extends BaseActivityPresent<MemorandumAddPage> {
    @Inject
    public MemorandumAddPresenter() {
    }

    public void saveReminds(String netWorkId,String memberId, String title, String remarks, boolean wheRemind, String time, boolean needForeIndicator) {
        MemorandumAddBean request = new MemorandumAddBean();
        request.networkId = netWorkId;
        request.description = remarks;
        // The reminder flag is sent as the string "1" or "0".
        if (wheRemind) {
            request.isRemind = "1";
        } else {
            request.isRemind = "0";
        }
        request.memberId = memberId;
        request.title = title;
        // The page passes an empty string here when no reminder is set.
        request.remindTime = time;
        mApi.addMemorandumDetail(request)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().<RemoteResponse>bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(needForeIndicator ? getV().loadingView() : null, null) {
            @Override
            protected void onFail(NetServerError error) {
                getV().showError(error);
            }

            @Override
            public void onNext(RemoteResponse o) {
                getV().showData(o);
            }
        });
    }

}
