/*
 * Drives the add/edit potential customer page. initIntent stores the order number, and the four
 * request methods call the API through the same transformer, scheduler and lifecycle chain.
 * Results and errors are handed back to the page through its show methods. initIntent must run
 * before getPotentialEdit, which is the only method that sends mOrderNum.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.bankmails.BankMailsNestModel;
import com.zallerio.ybwp.bean.potentialCustom.edit.PotentialAddOrEditBean;
import com.zallerio.ybwp.bean.product.ProductNestModel;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class PotAddOrEditPresenter extends BaseActivityPresent<PotentialAddOrEditPage> {

    /**
     * Null until initIntent runs, and still null if the intent has no "orderNum" extra.
     */
    String mOrderNum;

    @Inject
    public PotAddOrEditPresenter() {
    }


    public void initIntent(Intent intent) {
        this.mOrderNum = intent.getStringExtra("orderNum");
    }


    /**
     * 获取产品列表
     */
    public void getPotProducts(){
        // Each request composes getApiTransformer, then getScheduler, then bindToLifecycle, which
        // ties the subscription to the page's lifecycle. It then subscribes with an ApiSubscriber
        // given the page's loading view.
        mApi.getAllValueProducts("02")
                .compose(ApiHelper.<ProductNestModel>getApiTransformer())
                .compose(ApiHelper.<ProductNestModel>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ProductNestModel>(getV().loadingView(), null){

                    @Override
                    protected void onFail(NetServerError error) {

                    }

                    @Override
                    public void onNext(ProductNestModel response) {

                    }
                });
    }

    /**
     * 获取网点联系人
     */
    public void getBankList(String netWorkId,boolean needForeIndicator) {
        // needForeIndicator decides whether the loading view is passed. With false the subscriber
        // gets null, so the request runs without the foreground indicator.
        mApi.getDotBankMailList(netWorkId)
                .compose(ApiHelper.<BankMailsNestModel>getApiTransformer())
                .compose(ApiHelper.<BankMailsNestModel>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BankMailsNestModel>(needForeIndicator ? getV().loadingView() : null, null){
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showContactsError(error);
                    }

                    @Override
                    public void onNext(BankMailsNestModel nestModel) {
                        // Only the content list of the response is forwarded to the page.
                        getV().showContacts(nestModel.content);

                    }
                });
    }

    /**
     * Despite the name, this calls addPotential and sends the order number from initIntent.
     * Success goes to showData and failure to showError, the same callbacks editPotentialEdit
     * uses.
     */
    public void getPotentialEdit(PotentialAddOrEditBean editBean){
        mApi.addPotential(editBean,mOrderNum)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.<RemoteResponse>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null){
                    @Override
                    protected void onFail(NetServerError error) {
                        ((PotentialAddOrEditPage)getV()).showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        ((PotentialAddOrEditPage)getV()).showData(response);
                    }
                });

    }

    /**
     * Sends the bean to editPotential with no order number, reporting back through the same
     * showData and showError as the add request.
     */
    public void editPotentialEdit(PotentialAddOrEditBean editBean){
        mApi.editPotential(editBean)
                .compose(ApiHelper.<RemoteResponse>getApiTransformer())
                .compose(ApiHelper.<RemoteResponse>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null){
                    @Override
                    protected void onFail(NetServerError error) {
                        ((PotentialAddOrEditPage)getV()).showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        ((PotentialAddOrEditPage)getV()).showData(response);
                    }
                });

    }
}
