/*
 * Loads one page of potential customers for one tab and hands the result to its fragment.
 * initIntent must first receive the fragment's arguments so memberId and mStatus are set.
 * getPotentialList then builds the request from those, the host page's network id and the shared
 * date type. Results go to showData with a clear flag for page 1, and failures go to showError.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList;

import android.os.Bundle;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class PotCustomListPresenter extends BaseFragmentPresent<PotCustomerListFragment> {

    @Inject
    public PotCustomListPresenter() {

    }

    /**
     * The tab position from the fragment's arguments, 0 if missing, sent as the status filter.
     */
    int mStatus;

    String memberId;

    public void initIntent(Bundle data) {
        this.memberId = data.getString(PotCustomerListFragment.Params.MEMBER_ID);
        mStatus = data.getInt(PotCustomerListFragment.Params.POSITION, 0);
    }

    public void getPotentialList(final int currentPage, boolean needForeIndicator) {
         // Queries the logged-in user unless a non-empty memberId came in the arguments, in which
         // case that member is queried.
         String mId = UserHelper.userId();
        if (StringUtil.isNotEmpty(memberId)) {
            mId = memberId;
        }
        // Binding to the fragment's lifecycle stops delivery once the fragment goes away, so
        // callbacks do not reach a dead view.
        mApi.getPotentialList(getNetWorkId(), mId, "", "","",mStatus,PotCustomListPage.mDateType, currentPage, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PotListNestModel>(needForeIndicator ? getV().loadingView() : null, null) {

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(PotListNestModel response) {
                        // Example: currentPage 1 gives isClear true and the list is replaced; page
                        // 2 gives false and items are appended.
                        getV().showData(response, currentPage == 1);
                    }
                });
    }


    /**
     * The fragment must be attached to a PotCustomListPage. Another host throws
     * ClassCastException, and a detached fragment gives a null activity and a
     * NullPointerException.
     */
    public String getNetWorkId() {
        return ((PotCustomListPage) getV().getActivity()).getNetWorkId();
    }
}
