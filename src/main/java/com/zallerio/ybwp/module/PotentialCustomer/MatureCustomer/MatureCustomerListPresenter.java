/*
 * Loads a two-part list for a fragment. It first requests the potential-customer list, then the
 * mature-customer list keyed by the bank model's id, and passes both results to the fragment's
 * showData in one call. initIntent must run before any request, because it fills the member id,
 * bank model and status that the requests read. The second request runs whether the first succeeds
 * or fails; after a failure it receives an empty PotListNestModel. Both requests are bound to the
 * fragment's lifecycle.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import android.os.Bundle;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.matureCustomer.MatureCustomerModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class MatureCustomerListPresenter extends BaseFragmentPresent<MatureCustomerListFragment>{
    @Inject
    public MatureCustomerListPresenter(){};
    /**
     * When non-empty, replaces the logged-in user's id in the potential-list request.
     */
    String memberId;
    BankDataModel mBankDataModel;
    /**
     * Read from the "position" key, defaulting to 0 when absent, and sent as the status argument.
     */
    int mStatus;


    public void initIntent(Bundle bundle) {
        memberId = bundle.getString("memberId");
        mBankDataModel = (BankDataModel) bundle.getSerializable("network_model");
        mStatus = bundle.getInt("position", 0);
    }

    /**
     * Chains into getMatureCustomerModel on both success and failure, so the fragment is updated
     * only after the second request answers.
     */
    public void getPotentialList(int currentPage, boolean isPullDown){
        String mId = UserHelper.userId();
        // Example: an empty memberId keeps UserHelper.userId() as the id sent.
        if (StringUtil.isNotEmpty(memberId)){
            mId = memberId;
        }

        mApi.getPotentialList(
                getNetWorkId(),
                mId,
                "",
                "",
                "",
                mStatus,
                PotCustomListPage.mDateType,
                currentPage,
                1000
        )
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PotListNestModel>(isPullDown ? getV().loadingView() : null, null){
                    @Override
                    protected void onFail( NetServerError error) {
                        // The failure is not reported to the view; an empty model lets the mature
                        // list still load and showData still run.
                        getMatureCustomerModel(currentPage, isPullDown, new PotListNestModel());
                    }
                    @Override
                    public void onNext(PotListNestModel potListNestModel) {
                        getMatureCustomerModel(currentPage, isPullDown, potListNestModel);
                    }
                });
    }

    public void getMatureCustomerModel(
            int currentPage,
            boolean isPullDown,
            PotListNestModel potListNestModel
    ){
        mApi.getMatureCustomerList(mBankDataModel.id)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<MatureCustomerModel>(!isPullDown ? getV().loadingView() : null, null){
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }
                    @Override
                    public void onNext(MatureCustomerModel matureCustomerModel) {
                        // The third argument is true only for page 1, marking a first-page load.
                        getV().showData(potListNestModel, matureCustomerModel, currentPage == 1);
                    }
                });
    }

    /**
     * Casts the host activity, so this fragment must be hosted by PotCustomListPage or a
     * ClassCastException is thrown.
     */
    public String getNetWorkId(){
        return ((PotCustomListPage) getV().getActivity()).getNetWorkId();
    }
}
