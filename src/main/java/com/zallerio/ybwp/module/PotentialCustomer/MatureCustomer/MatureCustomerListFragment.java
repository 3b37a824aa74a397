/*
 * Lists customers for one bank record and member, with two kinds of row in a single adapter.
 * newInstance packs the page, member id and BankDataModel into the arguments. initData hands those
 * arguments to MatureCustomerListPresenter, attaches the adapter and requests page 1. showData
 * merges a potential-customer page with mature-customer data through CustomerModel.transformList.
 * Tapping a row opens MatureCustomerInfoPage for type 1 and PotentialDetailsPage otherwise, and
 * bus events trigger reloads of page 1.
 */
package com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer;

import android.os.Bundle;

import butterknife.BindArray;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.matureCustomer.MatureCustomerModel;
import com.zallerio.ybwp.bean.matureCustomer.tmp.CustomerModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListPkgModel;
import com.zallerio.ybwp.common.event.EventConstant;
import com.zallerio.ybwp.common.event.SneakTypeEvent;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage;
import com.zallerio.ybwp.util.CompactUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.IBus;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MatureCustomerListFragment extends BaseFragment {

    /**
     * Age-group labels; each row's ageGroup string is parsed as an index into this array.
     */
    @BindArray(R.array.potential_year)
    String[] mArrPotentialYear;

    /**
     * Set by injection; injectorComponent then attaches this fragment to the presenter as its
     * view.
     */
    @Inject
    MatureCustomerListPresenter mPresenter;
    /**
     * Looked up from the layout's contentLayout view in initData rather than bound.
     */
    XRecyclerContentLayout mXRecyclerContentLayout;
    /**
     * Once set by MatureCustomerSuccess_TAG it is never reset, so every later showData forces a full refresh.
     */
    boolean          isFromMature;

    /**
     * The whole arguments bundle is later handed to mPresenter.initIntent in initData.
     */
    public static MatureCustomerListFragment newInstance(int page, String memberId, BankDataModel bankDataModel) {
        Bundle args = new Bundle();
        args.putInt(Params.POSITION, page);
        args.putSerializable(Params.NETWORK_MODEL, bankDataModel);
        args.putString(Params.MEMBER_ID, memberId);
        MatureCustomerListFragment fragment = new MatureCustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mXRecyclerContentLayout = getView().findViewById(R.id.contentLayout);
        mPresenter.initIntent(getArguments());
        // The adapter is kept in mBaseCommonAdapter, which setListener and showData use
        // afterwards, so this has to run before either of them.
        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter = new BaseCommonAdapter<CustomerModel>(R.layout.adapter_mature_customer_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerModel item) {
                // Empty values are skipped rather than cleared, so a reused row keeps its previous
                // text for that field.
                if (StringUtil.isNotEmpty(item.name)) {
                    helper.setText(R.id.tv_name, item.name);
                }

                // The two type branches set layout_normal and layout_mature to opposite visibility
                // states. Any other type leaves both as the reused view last had them.
                if (item.type == 0) {//潜客判断
                    helper.setGone(R.id.layout_normal, true);
                    helper.setGone(R.id.layout_mature, false);
                    // Sex "1" selects the man icon; any other value, including null, selects the
                    // woman icon.
                    helper.setImageResource(R.id.tv_sex, "1".equals(item.sex) ? R.drawable.ic_sex_man : R.drawable.ic_sex_woman);
                    if (StringUtil.isNotEmpty(item.ageGroup)) {
                        // For example, ageGroup "2" shows mArrPotentialYear[2]. The string must be
                        // a valid integer index into the array.
                        helper.setText(R.id.tv_ageGroup, mArrPotentialYear[Integer.parseInt(item.ageGroup)]);
                    }
                    // With no referenceName, the recommend line still appears, filled with a fixed
                    // placeholder.
                    if (StringUtil.isNotEmpty(item.referenceName)) {
                        String tip = String.format(Resource.tip(MatureCustomerListFragment.this.getContext(), R.string.tip_sneak_recommend), item.referenceName);
                        helper.setText(R.id.tv_recommend_name, tip);
                    } else {
                        String tip = String.format(Resource.tip(MatureCustomerListFragment.this.getContext(), R.string.tip_sneak_recommend), "无");
                        helper.setText(R.id.tv_recommend_name, tip);
                    }
                } else if (item.type == 1) {//成熟判断
                    helper.setGone(R.id.layout_normal, false);
                    helper.setGone(R.id.layout_mature, true);
                    if (StringUtil.isNotEmpty(item.name)) {
                        helper.setText(R.id.tv_mature_name, item.name);
                    }
                    if (StringUtil.isNotEmpty(item.premium)) {
                        String tip = String.format(Resource.tip(MatureCustomerListFragment.this.getContext(), R.string.tip_sneak_premium), item.premium);
                        helper.setText(R.id.tv_mature_premium, tip);
                    }
                    if (StringUtil.isNotEmpty(item.product)) {
                        String tip = String.format(Resource.tip(MatureCustomerListFragment.this.getContext(), R.string.tip_sneak_product), item.product);
                        helper.setText(R.id.tv_mature_product, tip);
                    }

                    // channelType "1" and "2" each get their own labelled variant, any other
                    // non-empty value gets the plain label, and an empty value leaves the text
                    // untouched.
                    if (StringUtil.isNotEmpty(item.channelType)) {
                        if ("1".equals(item.channelType)) {
                            helper.setText(R.id.tv_overdue, "即将到期（寿）");
                        } else if ("2".equals(item.channelType)) {
                            helper.setText(R.id.tv_overdue, "即将到期（产）");
                        } else {
                            helper.setText(R.id.tv_overdue, "即将到期");
                        }
                    }
                }
            }
        });
        // The first load asks for page 1 without a forced indicator; later pages come through
        // loadContinues.
        mPresenter.getPotentialList(1, false);
        setListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_common_list_layout;
    }

    @Override
    protected void injectorComponent() {
        getFragmentComponent().inject(this);
        mPresenter.attachV(this);
    }


    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(getContext());
    }

    private void setListener() {
        // Rows that are not a CustomerModel are ignored. Type 1 goes to the info page along with
        // the presenter's bank model, and every other type goes to the details page by id.
        mBaseCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object object = adapter.getItem(position);
            if (object != null && object instanceof CustomerModel) {
                CustomerModel model = (CustomerModel) object;
                if (model.type == 1) {//成熟判断
                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .putSerializable(MatureCustomerInfoPage.Params.NETWORK_MODEL, mPresenter.mBankDataModel)
                            .putSerializable(MatureCustomerInfoPage.Params.MODEL, model)
                            .to(MatureCustomerInfoPage.class)
                            .launch(false);
                } else {
                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .to(PotentialDetailsPage.class)
                            .putString("pot_custom_id", model.id)
                            .putBoolean("pot_come_from_dot", true)
                            .launch(false);
                }
            }
        });
    }

    public void showData(PotListNestModel potListNestModel, MatureCustomerModel matureCustomerModel, boolean pullDown) {
        // A missing content package is replaced with an empty one, so reading content.list below
        // cannot fail on null.
        if (potListNestModel.content == null) {
            potListNestModel.content = new PotListPkgModel();
        }
        List<CustomerModel> list = CustomerModel.transformList(potListNestModel.content.list, matureCustomerModel.content);
        CompactUtils.loadData(mBaseCommonAdapter, list, pullDown, null);
        if (isFromMature == true) {
            mBaseCommonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        mPresenter.getPotentialList(pageNum, needForeIndicator);
    }


    @Override
    public boolean useEventBus() {
        // Opts in to event bus delivery so that onEvent receives the three reload tags.
        return true;
    }

    @Subscribe
    public void onEvent(IBus.IEvent event) {
        // PotentialAddOrEditSuccess reloads page 1 quietly; SneakTypeEvent_Tag stores the chosen date type in a static shared with
        // PotCustomListPage, then reloads with an indicator.
        if (event.getTag() == EventConstant.PotentialAddOrEditSuccess) {
            mPresenter.getPotentialList(1, false);
        } else if (event.getTag() == EventConstant.SneakTypeEvent_Tag) {
            // This tag must only be posted as a SneakTypeEvent, or this cast fails.
            SneakTypeEvent sneakTypeEvent = (SneakTypeEvent) event;
            PotCustomListPage.mDateType = sneakTypeEvent.getType();
            mPresenter.getPotentialList(1, true);
        } else if (event.getTag() == EventConstant.MatureCustomerSuccess_TAG) {
            // It also closes the info page, so this list reloads to drop the converted customer.
            mPresenter.getPotentialList(1, false);
            isFromMature = true;
        }
    }

    /**
     * Argument keys for newInstance. NETWORK_MODEL has the same text as
     * MatureCustomerInfoPage.Params.NETWORK_MODEL, but the two are separate constants.
     */
    public static class Params extends BaseParam {
        static final String POSITION = "position";
        public static final String NETWORK_MODEL = "network_model";
        public static final String MEMBER_ID = "memberId";
    }
}
