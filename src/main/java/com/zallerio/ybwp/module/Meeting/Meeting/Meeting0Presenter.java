/*
 * Runs the two network calls behind Meeting0Fragment: loading today's meeting info and signing in
 * to a meeting. Each Api observable passes through the response transformer, the scheduler and the
 * view's lifecycle binding. An ApiSubscriber then shows the view's loading state, sends failures
 * to showError and sends results to the fragment's success callbacks. Params holds the state and
 * sign-state codes that the fragment compares against.
 */
package com.zallerio.ybwp.module.Meeting.Meeting;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class Meeting0Presenter extends BaseFragmentPresent<Meeting0Fragment> {

    /**
     * today
     * 本期会议
     * */
    public void obtainCMMeetingInfo(){
        // getV() is the fragment given to attachV, so this must run after attachment.
        mApi.getCMMeetingInfo()
            .compose(ApiHelper.getApiTransformer())
            .compose(ApiHelper.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(),null) {
                @Override
                protected void onFail(NetServerError error) {
                    getV().showError(error);
                }
                @Override
                public void onNext(RemoteResponse response){
                    getV().obtainCMMeetingInfoSuccess(response);
                }
            });
    }

    /**
     * 签到
     * */
    public void signCMMeeting(String id , String type , String code){
        // An empty id sends no request, so no callback reaches the fragment and the button stays
        // as it was.
        if (!StringUtil.isEmpty(id))
            mApi.signCMMeeting(id,type,code)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(),null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }
                    @Override
                    public void onNext(RemoteResponse response){
                        getV().submitSignDataSuccess();
                    }
                });
    }

    @Inject
    public Meeting0Presenter() {
    }

    /**
     * 会议状态
     * */
    public static class  Params extends BaseParam{
        public static final String TYPE_UN_CREATE= "0";//未创建
        public static final String TYPE_SIGN = "1";//签到
        public static final String TYPE_FINISH = "2";//已完成

        /**
         * Compared with signState, not state, so sharing the value "1" with TYPE_SIGN causes no
         * clash.
         */
        public static final String SING_1= "1";//已签到
    }
}
