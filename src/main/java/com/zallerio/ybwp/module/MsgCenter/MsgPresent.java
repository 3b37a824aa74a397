/*
 * Presenter for the message-center fragment. It sends the message-list, delete and mark-as-read
 * requests through the injected API, runs each through the shared API transformer, the scheduler
 * and the fragment's lifecycle binding, and hands the results back to the attached view. A
 * successful delete refreshes the list for the view's current tab. Marking a message read also
 * lowers the locally stored unread counter and posts a MessageReadEvent. Item clicks turn a
 * message's forward info into a push payload and route it. The view must be attached before any
 * method runs, since each one calls getV().
 */
package com.zallerio.ybwp.module.MsgCenter;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.msg.MsgDataModel;
import com.zallerio.ybwp.bean.msg.MsgModel;
import com.zallerio.ybwp.common.event.MessageReadEvent;
import com.zallerio.ybwp.push.PushBean;
import com.zallerio.ybwp.push.PushRouter;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.util.StringUtil;
import com.google.gson.Gson;

import javax.inject.Inject;

public class MsgPresent extends BaseFragmentPresent<MsgFragment> {

    @Inject
    public MsgPresent() {}

    /**
     * Tab index 0 requests the system type ("1"), and any other index, for example 1, requests the
     * person type ("0"). The loading view is passed only when needForeIndicator is true, so silent
     * refreshes show no indicator.
     */
    public void loadData(boolean needForeIndicator, int index) {
        String type;
        if (index == 0) {
            type =Params.MsgType_System;
        }else{
            type =Params.MsgType_Person;
        }
        mApi.getMsgList(type)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MsgModel>(
                        needForeIndicator ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);

                    }

                    @Override
                    public void onNext(MsgModel msgModel) {
                       getV().showData(msgModel);
                    }
                });
    }

    /**
     * 删除消息中心
     */
    public void delMessage(String messageId) {
        mApi.delMessageById(messageId)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(
                        getV().loadingView(),
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);

                    }

                    @Override
                    public void onNext(RemoteResponse remotedata) {
                        // After a delete succeeds, the list is reloaded with the indicator for
                        // whichever tab index the view reports at that moment.
                        loadData(true,getV().getIndex());
                    }
                });
    }
    /**
     * Runs with no loading view. On failure the same model is handed back through
     * updateMessageForReadFail; on success the stored count drops and listeners are notified
     * before the view.
     */
    public void updateMessageForRead(MsgDataModel msgDataModel){
        mApi.updateMessageForRead(msgDataModel.messageId)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(
                        null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().updateMessageForReadFail(msgDataModel);
                    }

                    @Override
                    public void onNext(RemoteResponse remotedata) {
                        //更新本地未读消息数量
                        String oldUnReadNumStr = SPHelper.getInstance().getString("un_read_message_count","0");
                        // An empty stored string leaves the count at 0, and the count is never
                        // lowered below 0. A stored "3" becomes "2", while a stored "0" stays "0".
                        int oldUnReadNum = 0;
                        if(StringUtil.isNotEmpty(oldUnReadNumStr)){
                            oldUnReadNum = Integer.parseInt(oldUnReadNumStr);
                        }
                        if(oldUnReadNum > 0){
                            oldUnReadNum = oldUnReadNum -1;
                        }
                        SPHelper.getInstance().setString("un_read_message_count",String.valueOf(oldUnReadNum));
                        // The event is posted only after the new count is saved, so listeners that
                        // read the stored value see the lowered number.
                        BusProvider.getBus().post(new MessageReadEvent());
                        getV().updateMessageForReadSuccess(msgDataModel);
                    }
                });
    }

    /**
     * 跳转
     */
    public void onItemClickAction(Object object) {
        if (object == null || !(object instanceof MsgDataModel)) {
            return;
        }
        MsgDataModel msgDataModel = (MsgDataModel) object;
        //判断是否可以点击
        if("2".equals(msgDataModel.forwardType) || !StringUtil.isNotEmpty(msgDataModel.forwardInfo)){
            return;
        }
        Gson gson = new Gson();
        // forwardInfo is parsed as JSON into a PushBean, and a null result ends the click. The
        // message's own content then replaces the bean's content before routing.
        PushBean pushBean = gson.fromJson(msgDataModel.forwardInfo,PushBean.class);
        if(pushBean == null){
            return;
        }
        pushBean.content = msgDataModel.content;
        PushRouter.launch(getV().getActivity(), pushBean);
    }

    /**
     * 删除
     */
    public void onDelClickAction(Object object) {
        if (object == null || !(object instanceof MsgDataModel)) {
            return;
        }
        MsgDataModel msgDataModel = (MsgDataModel) object;
        delMessage(msgDataModel.messageId);
    }

    /**
     * Server values for the two message types; loadData picks one of them by tab index.
     */
    public static class Params extends BaseParam{
        static final String MsgType_Person = "0";
        static final String MsgType_System = "1";
    }

}
