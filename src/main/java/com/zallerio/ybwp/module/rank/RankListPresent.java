/*
 * Sends ranking requests and like clicks for RankListPage. loadRankListData checks the search key,
 * fills a RankSubmitModel from the enums' show values and the page number, and subscribes to the
 * API call bound to the page's lifecycle. Results go to showData and failures to showError.
 * clickLike posts a like for one member and calls back the page only on success. Both methods
 * reach the page attached by attachV through getV().
 */
package com.zallerio.ybwp.module.rank;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.ranklist.RankListModel;
import com.zallerio.ybwp.bean.ranklist.RankSubmitModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.module.rank.RankHelper.RankSelectType;
import com.zallerio.ybwp.module.rank.RankHelper.RankType;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class RankListPresent extends BaseActivityPresent<RankListPage> {

    @Inject
    public RankListPresent() {
    }


    public void loadRankListData(RankType rankType, RankSelectType scopeType, RankSelectType dateType, String searchKey, int currentPage, boolean needForeIndicator) {


        CheckResult checkResult = checkSearchKey(searchKey);

        // An invalid key only shows a toast; no request is sent, so the list keeps its current
        // rows.
        if (!checkResult.IsValid) {
            ToastUtils.showSingleToast(checkResult.ErrorTip);
        } else {

            RankSubmitModel rankSubmitModel = new RankSubmitModel();
            rankSubmitModel.setRankType(rankType.getShowValue());
            rankSubmitModel.setScopeType(scopeType.getShowValue());
            rankSubmitModel.setDateType(dateType.getShowValue());
            rankSubmitModel.setSearch(searchKey);
            rankSubmitModel.setPageNum(currentPage);

            // City rankings request DEFAULT_PAGE_MAX rows per page; every other scope uses
            // DEFAULT_PAGE_SIZE.
            if (RankSelectType.CITY == scopeType) {//城市排行
                rankSubmitModel.setPageSize(Constant.DEFAULT_PAGE_MAX);
            } else {
                rankSubmitModel.setPageSize(Constant.DEFAULT_PAGE_SIZE);
            }

            mApi.getRankList(rankSubmitModel).compose(ApiHelper.getApiTransformer()).compose(ApiHelper.getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<RankListModel>(needForeIndicator ? getV().loadingView() : null, null) {
                        @Override
                        protected void onFail(NetServerError error) {
                            getV().showError(error);
                        }

                        @Override
                        public void onNext(RankListModel model) {
                            // Page 1 is reported as a pull-down, which makes showData apply
                            // totalPage before loading rows.
                            getV().showData(model, currentPage == 1);
                        }
                    });
        }

    }

    public void clickLike(String memberId, RankType rankType, RankSelectType rankSelectType, notifyLikeListener notifyLikeListener) {

        RankSubmitModel rankSubmitModel = new RankSubmitModel();
        rankSubmitModel.setMemberId(memberId);
        rankSubmitModel.setRankType(rankType.getShowValue());
        rankSubmitModel.setScopeType(rankSelectType.getShowValue());

        // The like request shows the page's loading view while it runs.
        mApi.getClickLike(rankSubmitModel).compose(ApiHelper.getApiTransformer()).compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(), null) {
                    @Override
                    protected void onFail(NetServerError error) {
                    }

                    @Override
                    public void onNext(RemoteResponse remoteResponse) {
                        // Code 1 means success. Any other code shows the server's error message,
                        // and the callback is not run.
                        if (remoteResponse.getCode() == 1) {
                            if (notifyLikeListener != null) {
                                notifyLikeListener.notifyLikeStatus();
                            }
                        } else {
                            ToastUtils.showSingleToast(remoteResponse.getErrorMsg());
                        }
                    }
                });
    }


    /**
     * Lets the page update its like button after the server accepts the like.
     */
    interface notifyLikeListener {
        void notifyLikeStatus();
    }

    private CheckResult checkSearchKey(String searchKey) {

        if (StringUtil.isEmpty(searchKey)) {
            return CheckResult.createPass();
        }

        // An empty key passes. Otherwise the key must pass StringUtil.isCHN and be 2 to 4
        // characters long. A two-character key passes, while a one- or five-character key fails
        // with the rank_list_chn_tip message.
        if (StringUtil.isCHN(searchKey) && searchKey.length() >= 2 && searchKey.length() <= 4) {
            return CheckResult.createPass();
        } else {
            return CheckResult.createFailure(Resource.tip(getV().getBaseContext(), R.string.rank_list_chn_tip));
        }


    }
}
