/*
 * Shows a paged list of workplace records, each row filled from the text fields of a
 * WorkplaceRequestBody. initData builds the adapter over mData and, through
 * WorkplaceRecordsPresent, requests page 1 with a loading indicator. Later pages are requested
 * through loadContinues. Each response comes back to showData with a flag that is true only for
 * page 1. Only then is the page count passed to setDefaultHasMoreData, and the list is then handed
 * to CompactUtils.loadData.
 */
package com.zallerio.ybwp.module.organize.page;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.request.WorkplaceRequestBody;
import com.zallerio.ybwp.bean.workplace.WorkplaceRecordsModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class WorkplaceRecordsPage extends BaseActivity {

    @Inject
    WorkplaceRecordsPresent mPresent;
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // Attaching needs the injected presenter, so it must follow inject.
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar();
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        attachRecyclerView(mXRecyclerContentLayout,mBaseCommonAdapter=new BaseCommonAdapter<WorkplaceRequestBody>(R.layout.adapter_workplace_record_item_layout,mData) {
            @Override
            protected void convert(BaseViewHolder helper, WorkplaceRequestBody item) {
                // Each view is set only when its field is non-empty. The premium fields get the
                // jd_unit suffix and the count fields get jd_unit_.
                if (StringUtil.isNotEmpty(item.createTime)){
                    helper.setText(R.id.tvCreateTime,item.createTime);
                }
                if (StringUtil.isNotEmpty(item.workName)){
                    helper.setText(R.id.tvZc, item.workName);
                }
                if (StringUtil.isNotEmpty(item.customerName)){
                    helper.setText(R.id.tvPeople,item.customerName);
                }
                if (StringUtil.isNotEmpty(item.estimateSignDate)){
                    helper.setText(R.id.tvOrderTime,item.estimateSignDate);
                }

                if (StringUtil.isNotEmpty(item.prem)){
                    // Example: a prem of "1200" is shown as "1200" followed by the text of the
                    // jd_unit string.
                    helper.setText(R.id.tvPremium, item.prem+Resource.tip(getApplicationContext(),R.string.jd_unit));
                }

                if (StringUtil.isNotEmpty(item.currentCont)){
                    helper.setText(R.id.tvDayNum, item.currentCont+Resource.tip(getApplicationContext(),R.string.jd_unit_));
                }

                if (StringUtil.isNotEmpty(item.currentPrem)){
                    helper.setText(R.id.tvDayPremium, item.currentPrem+Resource.tip(getApplicationContext(),R.string.jd_unit));
                }

                if (StringUtil.isNotEmpty(item.currentTotalCont)){
                    helper.setText(R.id.tvAllNum,  item.currentTotalCont+Resource.tip(getApplicationContext(),R.string.jd_unit_));
                }

                if (StringUtil.isNotEmpty(item.currentTotalPrem)){
                    helper.setText(R.id.tvALlPremium,  item.currentTotalPrem+Resource.tip(getApplicationContext(),R.string.jd_unit));
                }
            }
        });
      // Paging starts at 1. The presenter treats page 1 as a refresh, so this first load also sets
      // the page count.
      mPresent.getWorkplaceRecordsList(true,1);
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(Resource.tip(this, R.string.jd_visit_workplace_records_list));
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
     * Example: page 1 gives pullToRefresh true, so setDefaultHasMoreData receives content.pages
     * and loadData receives true. Page 3 gives false, so only loadData runs, with false. A null
     * content or a null list leaves the adapter untouched.
     */
    public void showData(RemoteResponse t, final boolean pullToRefresh) {
        if (t!=null&&t instanceof WorkplaceRecordsModel){
            WorkplaceRecordsModel workplaceRecordsModel=(WorkplaceRecordsModel)t;
            if (workplaceRecordsModel.content!=null){
                if (pullToRefresh){
                    setDefaultHasMoreData(workplaceRecordsModel.content.pages);
                }
                if (workplaceRecordsModel.content.list!=null){
                    CompactUtils.loadData(mBaseCommonAdapter,workplaceRecordsModel.content.list,pullToRefresh,null);
                }
            }
        }
    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullToRefresh) {
        // Requests pageNum without a loading indicator. The needForeIndicator and pullToRefresh
        // arguments are not passed on, because the presenter derives the refresh flag from pageNum
        // being 1.
        mPresent.getWorkplaceRecordsList(false,pageNum);
    }
}
