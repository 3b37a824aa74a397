/*
 * Shows one status-filtered list of market info records in a recycler view, and opens a detail
 * page when a row is tapped. newInstance stores the status, member id and source in the arguments.
 * initData reads them back, binds the adapter and asks MarketListPresent for the first load with a
 * loading indicator. The presenter calls back into showData, which replaces the adapter rows;
 * paging requests and MarketInfoRefreshEvent both reload through the same presenter call without
 * the indicator. The presenter must be injected and attached in injectorComponent before initData
 * calls it.
 */
package com.zallerio.ybwp.module.MarketInfo;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.MarketInfo.MarketListBaseModel;
import com.zallerio.ybwp.bean.MarketInfo.MarketListInfoModel;
import com.zallerio.ybwp.common.event.MarketInfoRefreshEvent;
import com.zallerio.ybwp.module.MarketInfo.MarketDetail.MarketDetailPage;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MarketListFragment extends BaseFragment {

	/**
	 * Bound by MarketListFragment_ViewBinding from R.id.contentLayout.
	 */
	@BindView(R.id.contentLayout) XRecyclerContentLayout mXRecyclerContentLayout;

	@Inject MarketListPresent mPresent;
	private String mStatusType;
	private String mMemberId;

	public static class Params extends BaseParam {
		static final String POSITION = "position";
		static final String MEMBER_ID = "memberId";
	}

	/**
	 * from is stored as an int under "from-key"; initData reads it back with -1 when it is absent.
	 */
	public static MarketListFragment newInstance(String statusType, String memberId, int from) {
		Bundle bundle = new Bundle();
		bundle.putString(Params.POSITION, statusType);
		bundle.putString(Params.MEMBER_ID, memberId);
		bundle.putInt("from-key", from);
		MarketListFragment fragment = new MarketListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override public void initData(Bundle savedInstanceState) {
		// Arguments must have been set through newInstance; getArguments() is not null-checked
		// here.
		mStatusType = getArguments().getString(Params.POSITION);
		mFrom = getArguments().getInt("from-key", -1);
		mMemberId = getArguments().getString(Params.MEMBER_ID);

		// The adapter is assigned to mBaseCommonAdapter inside this call, so the click listener
		// set below attaches to the same instance.
		attachRecyclerView(mXRecyclerContentLayout,
			mBaseCommonAdapter = new BaseCommonAdapter<MarketListInfoModel>(R.layout.adapter_market_list_item_layout, mData) {
				@Override protected void convert(BaseViewHolder helper, final MarketListInfoModel item) {
					// Status "2", the page's first tab, shows the check label and divider;
					// otherwise they become invisible but keep their space.
					if ("2".equals(mStatusType)) {
						helper.setVisible(R.id.tvCheck, true);
						helper.setVisible(R.id.div, true);
					} else {
						helper.setVisible(R.id.tvCheck, false);
						helper.setVisible(R.id.div, false);
					}
					// setGone with true shows the network name row; an empty name removes the row
					// from the layout.
					if (StringUtil.isNotEmpty(item.networkName)) {
						helper.setGone(R.id.NetworkNameItem, true);
						helper.setText(R.id.tvNetWorkName, item.networkName);
					} else helper.setGone(R.id.NetworkNameItem, false);

					// An empty value skips setText, so the view keeps whatever text it already
					// held.
					if (StringUtil.isNotEmpty(item.companyName)) {
						helper.setText(R.id.tvCompanyName, item.companyName);
					}
					if (StringUtil.isNotEmpty(item.riskName)) {
						helper.setText(R.id.tvInsuranceName, item.riskName);
					}
					if (StringUtil.isNotEmpty(item.submitName)) {
						helper.setText(R.id.tvSubmiter, item.submitName);
					}
					if (StringUtil.isNotEmpty(item.submitTime)) {
						helper.setText(R.id.tvSubmitTime, item.submitTime);
					}
				}
			});
		// true shows the loading indicator, and only this first request passes it.
		mPresent.loadData(mMemberId, mStatusType, mFrom, true);

		mBaseCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// position indexes mData, the list the adapter was built on, so it matches the
				// tapped row.
				MarketListInfoModel item = (MarketListInfoModel) mData.get(position);
				Router.newIntent(getActivity())
					.to(MarketDetailPage.class)
					.putString("id", item.industryInfoId)
					.putString("status_type", mStatusType)
					.launch(false);
			}
		});
	}

	@Override public int getLayoutId() { return R.layout.page_common_list_layout; }

	@Override protected void injectorComponent() {
		// inject must run first, because attachV is called on the injected presenter.
		getFragmentComponent().inject(this);
		mPresent.attachV(this);
	}

	@Override public void showData(RemoteResponse response) {
		if (null != response && response instanceof MarketListBaseModel) {
			MarketListBaseModel baseModel = (MarketListBaseModel) response;
			if (null != baseModel.content) {
				// replaceData swaps the whole list; a null content leaves the current rows
				// untouched.
				mBaseCommonAdapter.replaceData(baseModel.content);
			}
		}
	}

	@Override protected void setLayoutManager(XRecyclerView recyclerView) {
		recyclerView.verticalLayoutManager(getContext());
	}

	/**
	 * pageNum and the flags are not passed on; the full list for this status and source is
	 * requested again.
	 */
	@Override protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
		mPresent.loadData(mMemberId, mStatusType, mFrom, false);
	}

	/**
	 * Returning true lets the base class register this fragment so onEvent receives refresh
	 * events.
	 */
	@Override public boolean useEventBus() { return true; }

	@Subscribe public void onEvent(MarketInfoRefreshEvent event) {
		mPresent.loadData(mMemberId, mStatusType, mFrom, false);
	}
}
