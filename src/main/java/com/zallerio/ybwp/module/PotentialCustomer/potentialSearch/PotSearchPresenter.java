/*
 * Reads launch flags and ids from the starting Intent, then fetches pages of potential customers
 * that match a keyword and hands each result or failure back to the attached search page.
 * initIntent has to run before getSearchData, because the member id override and the network id
 * used by the page come from it. Each request is bound to the page's lifecycle, and page number 1
 * is reported to the page as a fresh load while later page numbers are reported as follow-on
 * pages.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialSearch;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class PotSearchPresenter extends BaseActivityPresent<PotentialSearchPage> {
    public String mDotId;
    public String memberId;
    public boolean mIsComeFromMsg;
    public String mPolicyNoId;
    public String mOrderId;
    public boolean mIsComfromDot;
    /**
     * The -1 default is sent as the status filter on every request, and nothing in this class
     * changes it.
     */
    public int status = -1;

    @Inject
    public PotSearchPresenter() {
    }

    /**
     * Missing string extras leave their fields null and missing flags read as false; the page
     * calls this from initData before any search can start.
     */
    public void initIntent(Intent intent) {
        memberId = intent.getStringExtra(Params.MEMBER_ID);
        mIsComfromDot = intent.getBooleanExtra(Params.POT_COME_FROM_DOT, false);
        mIsComeFromMsg = intent.getBooleanExtra(Params.POT_COME_FROM_MESSAGE, false);
        mPolicyNoId = intent.getStringExtra(Params.POLICY_NO_ID);
        mOrderId = intent.getStringExtra(Params.ORDER_ID);
        mDotId = intent.getStringExtra(Params.NETWORK_ID);
    }


    /**
     * Loads one page of potential customers matching the keyword; falls back to the
     * current user when no member id was passed in.
     */
    public void getSearchData(String dotsId, String customerName, final int currentPage, boolean needForeIndicator) {
        String netPointId = dotsId;
        // The location, service record and sort filters are always sent as empty strings.
        String local = "";
        String serviceRecord = "";
        String orderDesc = "";
        // This local variable shadows the field, so the Intent value has to be read through
        // this.memberId.
        String memberId = UserHelper.userId();
        if (StringUtil.isNotEmpty(this.memberId)) {
            memberId = this.memberId;
        }
        mApi.getPotentialList(netPointId, memberId, local, serviceRecord, customerName, status, orderDesc, currentPage, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PotListNestModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError e) {
                        // currentPage == 1 tells the page whether a failure happened on a fresh
                        // search, where it shows the error state, or on a later page, where
                        // existing rows stay.
                        getV().showError(e, currentPage == 1);
                    }

                    @Override
                    public void onNext(PotListNestModel potListNestModel) {
                        getV().showData(potListNestModel, currentPage == 1);
                    }
                });
    }


    /**
     * Extra keys shared by whatever launches the page and by initIntent; each value is read once,
     * when the page starts.
     */
    public static class Params extends BaseParam {
        public static final String POT_COME_FROM_DOT = "pot_come_from_dot";//是否是网点进入
        public static final String MEMBER_ID = "memberId";
        public static final String POT_COME_FROM_MESSAGE = "pot_come_from_message";//是否是消息进入
        public static final String POLICY_NO_ID = "policyNoId";
        public static final String ORDER_ID = "order_id";
        public static final String NETWORK_ID = "network_id";
    }
}
