/*
 * Sends the team ranking, like-check and like requests for TeamListFragment. Each request goes
 * through the shared API transformer and scheduler and is bound to the fragment's lifecycle. It
 * shows the fragment's loading view only when needForeIndicator is true. Failures go to the
 * fragment's showError. The two like calls report success through notifyLikeListener only when the
 * response code is 1, and otherwise show the server message as a toast.
 */
package com.zallerio.ybwp.module.team;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.team.TeamModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

/**
 * 团队表数据的请求
 */
public class TeamListPresent extends BaseFragmentPresent<TeamListFragment> {

    @Inject
    public TeamListPresent() {
    }


    /**
     * 请求团队表的网络数据
     */
    public void loadTeamListData(boolean needForeIndicator, String premType, String sortBy, String sortType, int currentPage) {
        // The page size is always Constant.DEFAULT_PAGE_SIZE, and callers number pages from 1.
        mApi.getTeamList(premType, sortBy, sortType, currentPage, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TeamModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(TeamModel teamModel) {
                        // currentPage == 1 becomes pullDown. For example, a page 1 result updates
                        // the page count in loadTeamSuccess, but a page 3 result does not.
                        getV().loadTeamSuccess(teamModel, currentPage == 1);
                    }
                });
    }


    /**
     * 是否已赞 ？
     */
    public void hasPraised(boolean needForeIndicator, notifyLikeListener listener) {

        mApi.hasPraised()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        // Code 1 means success. A null listener turns success into a no-op.
                        if (response.getCode() == 1) {
                            if (listener != null) {
                                listener.notifyLikeStatus();
                            }
                        } else {
                            ToastUtils.showSingleToast(response.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * 点赞
     */
    public void clickLike(boolean needForeIndicator, String memberId, String content, notifyLikeListener listener) {

        // memberId is the agent code of the liked row, and content is the comment typed in the
        // dialog.
        mApi.actionClickLike(memberId, content)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        if (response.getCode() == 1) {
                            if (listener != null) {
                                listener.notifyLikeStatus();
                            }
                        } else {
                            ToastUtils.showSingleToast(response.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * A callback with no arguments that hasPraised and clickLike run only after a code-1 response.
     */
    interface notifyLikeListener {
        void notifyLikeStatus();
    }

}
