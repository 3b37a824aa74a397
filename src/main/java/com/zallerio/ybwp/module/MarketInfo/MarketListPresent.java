/*
 * Fetches market info lists for MarketListFragment and pushes results or errors back to it.
 * loadData picks the request by source. Both paths then run the same chain before subscribing: the
 * API transformer, the scheduler and a binding to the fragment's lifecycle.
 */
package com.zallerio.ybwp.module.MarketInfo;

import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.MarketInfo.MarketListBaseModel;
import com.zallerio.ybwp.bean.rival.BaseInfoModel;
import com.zallerio.ybwp.common.Constant;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;

import javax.inject.Inject;

public class MarketListPresent extends BaseFragmentPresent<MarketListFragment> {
	@Inject public MarketListPresent() {}

	public void loadData(String memberId, String position, int from, final boolean needForeIndicator) {
		// module_H5: opened for a specific member, so load by member id
		if (Constant.FROM_SOURCE.module_H5 == from) loadDataByMemberId(memberId, position, needForeIndicator);
		else loadDataByStatus(position, needForeIndicator);
	}

	/**
	 * position is the status string the fragment was created with, such as "2" or "4".
	 */
	public void loadDataByStatus(String position, final boolean needForeIndicator) {
		mApi.getMarketInfoList(position)
			.compose(ApiHelper.getApiTransformer())
			.compose(ApiHelper.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<MarketListBaseModel>(needForeIndicator ? getV().loadingView() : null, null) {
				@Override protected void onFail(NetServerError error) { getV().showError(error); }
				// Each emitted list goes to showData, which replaces the fragment's rows.
				@Override public void onNext(MarketListBaseModel marketListModel) { getV().showData(marketListModel); }
			});
	}

	public void loadDataByMemberId(String memberId, String position, final boolean needForeIndicator) {
		// The member id and the status are sent together in one request body, not as a single
		// status parameter.
		BaseInfoModel baseInfoModel = new BaseInfoModel();
		baseInfoModel.setMemberId(memberId);
		baseInfoModel.setInfoStatus(position);
		mApi.getMarketListByMemberId(baseInfoModel)
			.compose(ApiHelper.getApiTransformer())
			.compose(ApiHelper.getScheduler())
			.compose(getV().bindToLifecycle())
			.subscribe(new ApiSubscriber<MarketListBaseModel>(needForeIndicator ? getV().loadingView() : null, null) {
				@Override protected void onFail(NetServerError error) { getV().showError(error); }
				@Override public void onNext(MarketListBaseModel response) { getV().showData(response); }
			});
	}
}
