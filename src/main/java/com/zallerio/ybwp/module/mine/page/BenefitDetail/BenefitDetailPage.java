/*
 * Shows a paged list of benefit detail records under a title bar, with the presenter doing the
 * network work and calling back into this activity. The base activity first calls
 * injectorComponent to fill mPresent, then initData. initData reads the intent, builds the adapter
 * over mBaseData and asks for page 1. Each response comes back through showData, and scroll-driven
 * paging comes in through loadContinues. The presenter holds the query parameters and this
 * activity holds the adapter state.
 */
package com.zallerio.ybwp.module.mine.page.BenefitDetail;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BenefitDetailAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.benefitDetail.BenefitDetailBaseModel;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.ui.resource.Resource;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BenefitDetailPage extends BaseActivity {


    /**
     * Intent extra keys that callers use to start this page; BenefitDetailPresent.initIntent reads
     * the same keys back.
     */
    public static class Params extends BaseParam {
        public static String DATE_FLAG = "date_flag";
        public static String REWARD_LEVEL = "rewardLevel";
    }

    @Inject
    BenefitDetailPresent mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;
    private BenefitDetailAdapter mExpendableAdapter;
    /**
     * Backing list handed to the adapter at construction; it starts empty and is filled only
     * through CompactUtils.loadData in showData.
     */
    private List<MultiItemEntity> mBaseData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        // Injection has to come first: attachV is called on mPresent, which is null until inject
        // fills it.
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before loadData so that date and rewardLevel are set; otherwise the request is
        // sent with null values.
        mPresent.initIntent(getIntent());
        initTitleBar();
        mExpendableAdapter = new BenefitDetailAdapter(mBaseData);
        attachRecyclerView(mXRecyclerContentLayout, mExpendableAdapter);
        // The first request is page 1 with the loading indicator shown; the presenter turns page 1
        // into pullDown = true in showData.
        mPresent.loadData(1, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_benefit_detail_layout;
    }


    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.benefit_detail_title));
        mTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    /**
     * pullDown is true only for page 1. A null response, or one without content or orderRewardVos,
     * is ignored, which leaves the list unchanged.
     */
    public void showData(BenefitDetailBaseModel response, boolean pullDown) {

        if(response!=null && response instanceof BenefitDetailBaseModel){
            BenefitDetailBaseModel model = response;
            if(model.content != null && model.content.orderRewardVos!=null){
                if(pullDown){
                    // The has-more state is reset from the server total only on the first page,
                    // not on later pages.
                    setDefaultHasMoreData(model.content.total);
                }
                CompactUtils.loadData(mExpendableAdapter,model.content.transformList(),pullDown,null);
            }
        }
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(this);
    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        // Later pages never show the full-screen loading indicator, because false is passed
        // whatever needForeIndicator says; pullDown is likewise recomputed from pageNum by the
        // presenter.
        mPresent.loadData(pageNum, false);
    }
}
