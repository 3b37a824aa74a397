/*
 * Shows one tab's potential-customer list for one status index. Injection supplies the presenter
 * and attaches this fragment as its view. initData then passes the arguments to the presenter,
 * builds the adapter from the host page's flags and loads page 1. Later pages come through
 * loadContinues, and showData fills the adapter. Event-bus events reload page 1 or finish the host
 * activity.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList;

import android.os.Bundle;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.PotentialCustomAdapter;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.common.event.DealReasonEvent;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.common.event.SneakTypeEvent;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.IBus;
import com.ap.lib.remote.data.RemoteResponse;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PotCustomerListFragment extends BaseFragment {

    @Inject
    PotCustomListPresenter mPresenter;
    XRecyclerContentLayout mXRecyclerContentLayout;
    PotentialCustomAdapter mBaseCommonAdapter;

    /**
     * POSITION is package-private because only the presenter, in this package, reads it.
     */
    public static class Params extends BaseParam{
        public static final String MEMBER_ID = "memberId";
        static final String POSITION = "position";
    }



    /**
     * Example: newInstance(3, null) queries status 3 for the logged-in user, since the presenter
     * falls back to the user id when memberId is empty.
     */
    public static PotCustomerListFragment newInstance(int position, String memberId) {
        Bundle args = new Bundle();
        args.putInt(Params.POSITION, position);
        args.putString(Params.MEMBER_ID, memberId);
        PotCustomerListFragment fragment = new PotCustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mXRecyclerContentLayout = getView().findViewById(R.id.contentLayout);
        // Must run before the first request below, because the presenter reads its status and
        // memberId from these arguments.
        mPresenter.initIntent(getArguments());
        // The host must be a PotCustomListPage; the casts throw otherwise. The adapter takes the
        // dot and message context from the host's getters.
        mBaseCommonAdapter = new PotentialCustomAdapter(mData, ((PotCustomListPage) getActivity()).getIsFromDot());
        mBaseCommonAdapter.setComeFromMessage(((PotCustomListPage) getActivity()).getIsFromMessage(), ((PotCustomListPage) getActivity()).getPolicyNoId(), ((PotCustomListPage) getActivity()).getOrderId());
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter);
        mPresenter.getPotentialList(1,false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        // Attaching right after injection lets the presenter's getV() return this fragment, which
        // every request and callback relies on.
        mPresenter.attachV(this);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(getContext());
    }

    @Override
    protected void loadContinues(int nextPage, boolean needForeIndictor, boolean pullDown) {
        // pullDown is not used. Page 1 replaces the list and any later page appends.
        mPresenter.getPotentialList(nextPage, needForeIndictor);
    }

    /**
     * Drops responses that are not a PotListNestModel or have null content. On a first page the
     * total page count is recorded before the list is checked, so paging resets even when the list
     * is null.
     */
    public void showData(RemoteResponse response, boolean isClear) {
        if (!(response instanceof PotListNestModel)) {
            return;
        }

        PotListNestModel mResponse = (PotListNestModel) response;
        if (mResponse.content == null) {
            return;
        }

        if (isClear) {
            setDefaultHasMoreData(mResponse.content.pages);
        }

        if (mResponse.content == null || mResponse.content.list == null) {
            return;
        }
        CompactUtils.loadData(mBaseCommonAdapter, mResponse.content.list, isClear, null);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        if (event.getTag() == EventConstant.PotentialAddOrEditSuccess ||
                event.getTag() == EventConstant.TrackUpdateEvent_Tag) {
            // Adding, editing or a track update reloads page 1 without a loading view, replacing
            // the current list.
            mPresenter.getPotentialList(1,false);
        } else if (event.getTag() == EventConstant.SneakTypeEvent_Tag) {
            // This tag must arrive as a SneakTypeEvent or the cast throws. Its type becomes the
            // date filter for all tabs.
            SneakTypeEvent mEvent = (SneakTypeEvent) event;
            PotCustomListPage.mDateType = mEvent.getType();
            // Reloads page 1 with the loading view shown, so the list is rebuilt for the new date
            // type.
            mPresenter.getPotentialList(1,true);
        }
    }

    @Subscribe
    public void onEvent(DealReasonEvent mEvent) {
        // Any DealReasonEvent finishes the host activity, whichever tab receives it.
        getActivity().finish();
    }
}
