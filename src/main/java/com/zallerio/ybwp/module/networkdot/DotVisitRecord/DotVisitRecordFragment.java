/*
 * Shows one paged list of visit records whose row layout and data source depend on a type string
 * read from the arguments. initData builds the adapter, asks the presenter for page 1 with a
 * loading indicator and wires item clicks; later pages arrive through loadContinues without an
 * indicator. The presenter calls back into showData, which hands the record list to the shared
 * adapter. Type "0" selects the accompany layout, its request and the accompany flag on the
 * details screen; any other value, including null, takes the team branch.
 */
package com.zallerio.ybwp.module.networkdot.DotVisitRecord;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class DotVisitRecordFragment extends BaseFragment {

    @Inject DotVisitRecordPresent mPresent;
    @BindView(R.id.contentLayout) XRecyclerContentLayout mXRecycler;

    /**
     * Type string from the arguments; stays null when the fragment has no arguments, which every
     * branch below treats like a non-"0" type.
     */
    String mType;

    public static class Params extends BaseParam {
        /**
         * Bundle key under which newInstance stores the type and initData reads it back.
         */
        static final String TYPE = "0";
    }

    public static DotVisitRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(Params.TYPE, type);
        DotVisitRecordFragment fragment = new DotVisitRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectorComponent() {
        // Injection must come first: mPresent is null until this call, so attachV on the next line
        // would fail if the order were swapped.
        getFragmentComponent().inject(this);

        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hands the bound layout to the base-class field that attachRecyclerView and the paging
        // code read.
        mXRecyclerContentLayout = mXRecycler;
        if (getArguments() != null) {
            mType = getArguments().getString(Params.TYPE);
        }
        // The adapter is stored in mBaseCommonAdapter inline, and setListener and showData both
        // use that field, so they must run after this statement.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<VisitRecordModel>(
                R.layout.adapter_visit_record_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, VisitRecordModel item) {
                // setGone gets true for llAccompanyVisit and false for llTeamVisit here, and the
                // reverse in the else branch; a null or empty field leaves the matching TextView's
                // text unchanged.
                if ("0".equals(mType)) {
                    helper.setGone(R.id.llAccompanyVisit, true);
                    helper.setGone(R.id.llTeamVisit, false);
                    if (StringUtil.isNotEmpty(item.visitTime)) {
                        helper.setText(R.id.tvAccompanyVisitTime, item.visitTime);
                    }
                    if (StringUtil.isNotEmpty(item.networkName)) {
                        helper.setText(R.id.tvAccompanyVisitDot, item.networkName);
                    }
                } else {
                    helper.setGone(R.id.llAccompanyVisit, false);
                    helper.setGone(R.id.llTeamVisit, true);
                    if (StringUtil.isNotEmpty(item.visitTime)) {
                        helper.setText(R.id.tvVisitTime, item.visitTime);
                    }
                    if (StringUtil.isNotEmpty(item.networkName)) {
                        helper.setText(R.id.tvVisitDot, item.networkName);
                    }
                    if (StringUtil.isNotEmpty(item.visitingMemberName)) {
                        helper.setText(R.id.tvVisitPerson, item.visitingMemberName);
                    }
                }
            }
        });

        //加载数据
        mPresent.loadData(mType, true, 1);

        // Called last because it attaches the click listener to the adapter created above.
        setListener();
    }

    @Override
    public void setLayoutManager(XRecyclerView view) {
        view.verticalLayoutManager(context);
    }

    /**
     * The flag is the presenter's currentPage == 1, so it is true only for the first page: page 1
     * gives true, page 2 gives false. A null response or one of another type is ignored, as is a
     * null content or list.
     */
    public void showData(RemoteResponse response, boolean isLoadMore) {
        if (response != null && response instanceof VisitRecordNestModel) {
            VisitRecordNestModel model = (VisitRecordNestModel) response;

            if (model.content != null) {
                if (isLoadMore) {
                    // The page total from the response reaches the base class only when the flag
                    // is true, that is on the first page.
                    setDefaultHasMoreData(model.content.pages);
                }
                if (model.content.list != null) {
                    CompactUtils.loadData(mBaseCommonAdapter, model.content.list, isLoadMore, null);
                }
            }
        }
    }

    @Override
    protected void loadContinues(int pageNum, boolean isEmpty, boolean indicator) {
        // Follow-up pages go out without a loading indicator; isEmpty and indicator are not used
        // here.
        mPresent.loadData(mType, false, pageNum);
    }

    private void setListener() {
        // The instanceof check also rejects a null item, so only VisitRecordModel rows open the
        // details screen, which receives the record id and whether this list is the "0"
        // (accompany) type.
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object object = adapter.getItem(position);
            if (object != null && object instanceof VisitRecordModel) {
                Router.newIntent(getActivity())
                        .to(VisitDetailsPage.class)
                        .putString("visitingRecordId", ((VisitRecordModel) object).id)
                        .putBoolean("visiting_is_accompany", "0".equals(mType))
                        .launch(false);
            }
        });
    }

}
