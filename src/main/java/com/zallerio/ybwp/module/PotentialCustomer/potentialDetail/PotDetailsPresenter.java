/*
 * Issues the requests behind the potential customer details page: one customer's details,
 * products, and deal reason submission. Each call passes through the shared API transformer, the
 * scheduler and the page's lifecycle binding before subscribing. Details reach the page through
 * showData, and a successful submission through showSubmitSuccess.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.dealReason.DealReasonBean;
import com.zallerio.ybwp.bean.potentialCustom.Details.PotDetailsNestModel;
import com.zallerio.ybwp.bean.product.ProductNestModel;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class PotDetailsPresenter extends BaseActivityPresent<PotentialDetailsPage> {

  @Inject
  public PotDetailsPresenter() {
  }

  /**
   * When showLoadingView is false, no loading view is given to the subscriber. The page uses this
   * for quiet refreshes after an edit.
   */
  public void getPotentialDetails(String id,boolean showLoadingView) {
    mApi.getPotentialDetails(id)
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<PotDetailsNestModel>(showLoadingView ? getV().loadingView() : null, null) {
          @Override
          protected void onFail(NetServerError error) {
          }

          @Override
          public void onNext(PotDetailsNestModel response) {
            getV().showData(response);
          }
        });
  }

  public void getPotProducts() {
    mApi.getAllValueProducts("02")
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<ProductNestModel>(getV().loadingView(), null) {
          @Override
          protected void onFail(NetServerError error) {
          }

          @Override
          public void onNext(ProductNestModel response) {
          }
        });
  }

  /**
   * On success the page's showSubmitSuccess finishes the flow; a server error goes to showError.
   */
  public void submitDealReason(DealReasonBean editBean) {
    mApi.customerDealReason(editBean)
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
          @Override
          protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override
          public void onNext(RemoteResponse response) {
            getV().showSubmitSuccess();
          }
        });
  }

}
