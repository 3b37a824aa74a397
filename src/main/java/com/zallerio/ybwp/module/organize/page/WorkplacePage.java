/*
 * Shows a vertical list of workplaces and hands the tapped one back to other screens.
 * injectorComponent injects WorkplacePresent and attaches this page as its view. initData then
 * builds the adapter over the inherited mData list, asks the presenter for the list with a loading
 * indicator, and wires the row click listener. The presenter answers through showData, which
 * passes the response content to CompactUtils.loadData for the adapter. Tapping a row posts a
 * WorkplaceRefreshEvent with the chosen item on the event bus and closes the page.
 */
package com.zallerio.ybwp.module.organize.page;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.workplace.WorkplaceModel;
import com.zallerio.ybwp.bean.workplace.WorkplaceModelDataModel;
import com.zallerio.ybwp.common.event.WorkplaceRefreshEvent;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class WorkplacePage extends BaseActivity{

    @Inject
    WorkplacePresent mPresent;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // This call must come after inject, because mPresent stays null until the component fills
        // it.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        // Pull-to-refresh is turned off. This page asks for the list only from initData.
        mXRecyclerContentLayout.getRecyclerView().setRefreshEnabled(false);
        attachRecyclerView(mXRecyclerContentLayout,mBaseCommonAdapter=new BaseCommonAdapter<WorkplaceModelDataModel>(R.layout.adapter_workplace_item_layout,mData) {
            @Override
            protected void convert(BaseViewHolder helper, WorkplaceModelDataModel item) {

                // An empty workName clears the row text, so a reused row shows no earlier text.
                if (StringUtil.isNotEmpty(  item.workName)){
                    helper.setText(R.id.tvWorkplace,  item.workName);
                } else {
                    helper.setText(R.id.tvWorkplace, "");
                }
            }
        });
        // The adapter must be assigned before this request. The response reaches showData, which
        // writes into mBaseCommonAdapter.
        mPresent.getWorkplaceList(true);
        setListener();
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.jd_visit_workplace_list));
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

    @Override
    public void showData(RemoteResponse t) {
        // A response of another type, or one whose content is null, is ignored and leaves the list
        // as it was.
        if (t!=null&&t instanceof WorkplaceModel){
            WorkplaceModel workplaceModel=(WorkplaceModel) t;
            if (workplaceModel.content!=null){
                CompactUtils.loadData(mBaseCommonAdapter,workplaceModel.content,true,null);
            }
        }
    }

    private void setListener() {
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object  object=adapter.getItem(position);
            // Only real WorkplaceModelDataModel rows are posted. finish runs right after the post,
            // so the event carries the choice away from this closing page.
            if (object!=null&&object instanceof WorkplaceModelDataModel){
                BusProvider.getBus().post(new WorkplaceRefreshEvent( (WorkplaceModelDataModel) object));
                finish();
            }
        });
    }
}
