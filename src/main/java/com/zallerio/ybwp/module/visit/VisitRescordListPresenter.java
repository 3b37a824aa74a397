/*
 * Presenter for the visit record list. initIntent stores the filter extras, and loadData sends
 * them with a page number to the Api, then passes results or errors back to the page. Results are
 * dropped when the page's lifecycle ends. getSelectStr turns a comma-separated code string into
 * display text by marking the matching option entries.
 */
package com.zallerio.ybwp.module.visit;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.visitRecordList.VisitListBean;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackResourceData;
import com.zallerio.ybwp.util.ListUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class VisitRescordListPresenter extends BaseActivityPresent<VisitRecordListPage> {

    /**
     * These filter fields stay null when the matching intent extra is absent, and are then sent as
     * null in the request.
     */
    String mTitle;

    String mMemberId;

    String mNetworkId;

    String mManagerMemberId;

    String mBeginTime;

    String mEndTime;

    @Inject
    public VisitRescordListPresenter() {

    }

    public void initIntent(Intent intent) {
        mTitle = intent.getStringExtra(Params.TITLE);
        mMemberId = intent.getStringExtra(Params.MEMBER_ID);
        mNetworkId = intent.getStringExtra(Params.NET_WORK_ID);
        mManagerMemberId = intent.getStringExtra(Params.MANAGER_MEMBER_ID);
        mBeginTime = intent.getStringExtra(Params.BEGIN_TIME);
        mEndTime = intent.getStringExtra(Params.END_TIME);
    }

    /**
     * Builds a fresh request each call from the stored filters. The page number also decides
     * refresh versus append in onNext.
     */
    public void loadData(int currentPage, boolean loadData) {
        VisitListBean bean = new VisitListBean();
        bean.memberId = mMemberId;
        bean.managerMemberId = mManagerMemberId;
        bean.networkId = mNetworkId;
        bean.beginTime = mBeginTime;
        bean.endTime = mEndTime;
        bean.currentPage = currentPage;
        bean.pageSize = Constant.DEFAULT_PAGE_SIZE;
        mApi.getNewVisitRecordList(bean)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<VisitRecordNestModel>(loadData ? getV().loadingView() : null, null) {

                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(VisitRecordNestModel visitRecordNestModel) {
                        // Page 1 counts as a refresh, so the page replaces its rows and resets its
                        // page count.
                        getV().showData(visitRecordNestModel, currentPage == 1);
                    }
                });
    }

    /**
     * Marks every option whose show value exactly equals one of the comma-separated codes, then
     * joins the selected options with ",". For "A,B" against options A, B and C, A and B are
     * marked.
     */
    public String getSelectStr(List<TrackResourceData> list, String selectStr) {
        String str = "";
        // A null selectStr matches nothing. Matching is exact, so for "A, B" the second piece is " B"
        // and does not match "B".
        List<String> selectStrList = new ArrayList<>(Arrays.asList((selectStr == null ? "" : selectStr).split(",")));
        // A null or empty option list gives "".
        if (list != null && list.size() != 0) {
            for (TrackResourceData data : list) {
                if (selectStrList.contains(data.getShowValue())) {
                    // Only sets flags and never clears them, so options marked by an earlier call
                    // stay marked in the same list.
                    data.setSelect(true);
                }
            }
            return ListUtils.getSelectString(list, ",");
        }
        return str;
    }

    /**
     * Intent extra keys that initIntent reads.
     */
    public static class Params extends BaseParam {
        public static final String TITLE = "title";

        public static final String MEMBER_ID = "member_id";

        public static final String NET_WORK_ID = "network_Id";

        public static final String MANAGER_MEMBER_ID = "managerMember_Id";

        public static final String BEGIN_TIME = "begin_time";

        public static final String END_TIME = "end_time";
    }
}
