/*
 * Fragment that lists order notices in a vertical recycler, backed by OrderNoticePresent. On
 * initData it builds the item adapter, requests page 1 with no indicator and wires the two
 * child-button handlers. Results come back through showData, and the overridden loadContinues
 * requests further pages. One button opens the potential-customer list for the item's policy and
 * order; the other opens a multi-select reason dialog whose confirmed choices are sent to the
 * presenter. A successful submit, or any DealReasonEvent, reloads page 1.
 */
package com.zallerio.ybwp.module.MsgCenter;

import android.os.Bundle;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.dealReason.DealReasonBean;
import com.zallerio.ybwp.bean.msg.OrderNoticeDataModel;
import com.zallerio.ybwp.bean.msg.OrderNoticeModelBaseModel;
import com.zallerio.ybwp.common.event.DealReasonEvent;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.MultiCheckExtendDialog;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单通知
 */

public class OrderNoticeFragment extends BaseFragment {

    public static OrderNoticeFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(Params.POSITION, position);
        OrderNoticeFragment fragment = new OrderNoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.contentLayout)
    XRecyclerContentLayout mXRecyclerContentLayout;

    /**
     * Set during injectorComponent, which also attaches this fragment as the presenter's view. The
     * presenter calls back into showData, showError and showSubmitSuccess.
     */
    @Inject
    OrderNoticePresent mPresent;

    @Override
    public void initData(Bundle savedInstanceState) {
        // mBaseCommonAdapter is assigned here and used later by setListener and showData, so
        // setListener must run after this call. Empty fields are skipped, which leaves whatever
        // text the layout or a recycled holder already shows.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<OrderNoticeDataModel>(R.layout.adapter_order_notice_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, OrderNoticeDataModel item) {
                if (StringUtil.isNotEmpty(item.signTime)) {
                    helper.setText(R.id.order_notice_date, item.signTime);
                }
                if (StringUtil.isNotEmpty(item.networkShortName)) {
                    helper.setText(R.id.order_notice_dot, item.networkShortName);
                }
                if (StringUtil.isNotEmpty(item.riskShortName)) {
                    helper.setText(R.id.order_notice_product_name, item.riskShortName);
                }
                if (StringUtil.isNotEmpty(item.appName)) {
                    helper.setText(R.id.order_notice_customer_name, item.appName);
                }
                if (StringUtil.isNotEmpty(item.prem)) {
                    helper.setText(R.id.order_notice_order_premium, item.prem);
                }
                // Registering both buttons as child-click targets is what lets setListener's
                // handler receive their ids.
                helper.addOnClickListener(R.id.order_notice_sneak_order);
                helper.addOnClickListener(R.id.order_notice_no_sneak_order);
            }
        });
        mPresent.loadData(false, 1);
        setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    protected void injectorComponent() {
        // Injection must come before attachV, because mPresent stays null until the component
        // injects it.
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(getContext());
    }

    private void setListener() {
        mBaseCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.order_notice_sneak_order:

                    // If the item at that position is not an order notice, empty strings are sent,
                    // so the target page still receives both extras.
                    String policyNoId = "";
                    String mOrderId = "";
                    if (adapter.getItem(position) instanceof OrderNoticeDataModel) {
                        policyNoId = ((OrderNoticeDataModel) adapter.getItem(position)).policyNo;
                        mOrderId = ((OrderNoticeDataModel) adapter.getItem(position)).id;
                    }

                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .to(PotCustomListPage.class)
                            .putBoolean("pot_come_from_message", true)
                            .putString("policyNoId", policyNoId)
                            .putString("order_id", mOrderId)
                            .launch(false);
                    break;
                case R.id.order_notice_no_sneak_order:


                    // The dialog shows deal reasons in two columns and cannot be dismissed by
                    // tapping outside. The item is read again by position at confirm time. An
                    // empty selection shows a toast and submits nothing. A non-empty selection is
                    // joined with commas (two picks A and B become "A,B") and sent together with
                    // the free text.
                    MultiCheckExtendDialog.getInstance(getContext()).setSpanCount(2).setData(TrackHelper.transformDefault(TrackHelper.getDealReasonList())).setOutsideOnClick(false).setOnConfirmClickListener((selectList, etToSaid) -> {
                        if (adapter.getItem(position) instanceof OrderNoticeDataModel) {
                            OrderNoticeDataModel model = (OrderNoticeDataModel) adapter.getItem(position);

                            if (selectList == null || selectList.size() == 0) {
                                ToastUtils.showSingleToast("请填写成交主要原因");
                            } else {
                                DealReasonBean bean = new DealReasonBean();
                                bean.id = model.id;
                                bean.policyNo = model.policyNo;
                                bean.dealReason = ListUtils.getValueString(selectList, ",");
                                bean.wantToSay = etToSaid;

                                mPresent.submitDealReason(bean);
                            }
                        }
                    }).show();
                    break;

                default:
                    break;
            }
        });
    }

    /**
     * Called by the presenter after a reason is saved. A toast confirms the save and page 1
     * reloads with no indicator.
     */
    public void showSubmitSuccess() {
        ToastUtils.showSingleToast(Resource.tip(getContext(), R.string.tip_save_success));
        mPresent.loadData(false, 1);
    }

    @Override
    public void showData(RemoteResponse data) {
        // Responses of any other type are ignored, and a null list leaves the adapter unchanged.
        if (data == null || !(data instanceof OrderNoticeModelBaseModel))
            return;
        OrderNoticeModelBaseModel orderNoticeModel = (OrderNoticeModelBaseModel) data;
        if (orderNoticeModel.content.list != null) {
            CompactUtils.loadData(mBaseCommonAdapter, orderNoticeModel.content.list, true, null);
        }
    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        // The page number from the paging callback goes straight to the presenter as the requested
        // page.
        mPresent.loadData(needForeIndicator, pageNum);
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts the fragment into event-bus delivery, which onEvent below needs.
        return true;
    }

    /**
     * Any DealReasonEvent, whatever it contains, reloads page 1 with no indicator.
     */
    @Subscribe
    public void onEvent(DealReasonEvent dealReasonEvent) {
        mPresent.loadData(false, 1);
    }

    public static class Params extends BaseParam {
        static final String POSITION = "position";
    }
}
