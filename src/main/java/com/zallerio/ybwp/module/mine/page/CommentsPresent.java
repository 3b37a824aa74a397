/*
 * Fetches one page of comments for CommentsPage, asking for Constant.DEFAULT_PAGE_SIZE items, and
 * hands the result or the error back to the page. getCommentsList runs the API call through the
 * shared transformers and binds it to the page lifecycle. It then reports through showData or
 * showError.
 */
package com.zallerio.ybwp.module.mine.page;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.comments.CommentsModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class CommentsPresent extends BaseActivityPresent<CommentsPage> {

    @Inject
    public CommentsPresent() {

    }


    public void getCommentsList(boolean needForeIndicator,int currentPage) {

        mApi
                .getCommentsList(currentPage, Constant.DEFAULT_PAGE_SIZE)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<CommentsModel>(needForeIndicator ? getV().loadingView() : null, null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(CommentsModel receivedModel) {
                        // Only page 1 counts as a pull-down refresh. Page 1 gives showData(model,
                        // true), and page 2 gives showData(model, false).
                        getV().showData(receivedModel, currentPage == 1);
                    }
                });
    }

}
