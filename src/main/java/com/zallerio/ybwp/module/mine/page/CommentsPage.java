/*
 * Shows a paged list of comments, each row with its creation time and text. initData sets up the
 * title bar, then builds the recycler view with an adapter over the inherited mData list, and asks
 * CommentsPresent for page 1. Later pages are requested through loadContinues. The presenter hands
 * every reply back to showData, which passes the list on to CompactUtils.loadData.
 */
package com.zallerio.ybwp.module.mine.page;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.comments.CommentsDataListModel;
import com.zallerio.ybwp.bean.comments.CommentsModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class CommentsPage extends BaseActivity {

    @Inject
    CommentsPresent mPresent;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;


    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // attachV must come after inject, since mPresent stays null until the component fills it.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<CommentsDataListModel>(R.layout
                .adapter_comment_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, CommentsDataListModel item) {
                // A null or empty field is skipped, so that view's text is left as it was rather
                // than set to blank.
                if (StringUtil.isNotEmpty(item.createTime)) {
                    helper.setText(R.id.comment_time, item.createTime);
                }
                if (StringUtil.isNotEmpty(item.content)) {
                    helper.setText(R.id.comment_content, item.content);
                }
            }
        });

        // The first load shows the loading indicator. Because the page number is 1, the presenter
        // passes pullDown=true back to showData.
        mPresent.getCommentsList(true,1);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.tip_comments));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    public void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }


    /**
     * Ignores a null response, one that is not a CommentsModel, and one whose content or list is
     * null. Only a first-page reply (pullDown true) stores the total page count through
     * setDefaultHasMoreData; later pages just pass their list and the flag to loadData.
     */
    public void showData(RemoteResponse response, boolean pullDown) {
        if (response != null && response instanceof CommentsModel) {
            CommentsModel model = (CommentsModel) response;
            if (model.content != null && model.content.list != null) {
                if (pullDown) {
                    setDefaultHasMoreData(model.content.pages);
                }
                CompactUtils.loadData(mBaseCommonAdapter, model.content.list, pullDown, null);
            }
        }
    }


    /**
     * pullDown is not forwarded, because the presenter derives it from pageNum. A call with
     * pageNum 1 is treated as a first page whatever pullDown says here.
     */
    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        mPresent.getCommentsList(needForeIndicator,pageNum);
    }

}
