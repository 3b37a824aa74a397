/*
 * Shows one network point's base info and its list of bank contacts, with all network work handed
 * to DotInfoPresenter. initData reads the network id from the launching intent, then initHeadView
 * requests the base info and initRecycleView builds the contact list and requests it. The
 * presenter reports back through showData, showContactsData, deleteSuccess and notifyView. The
 * list rows live in the inherited mData and mBaseCommonAdapter, and must stay in step because rows
 * are removed by position. Event bus subscriptions reload the base info or the contacts when a
 * DotEditSuccessEvent, MemorandumAddEvent or DotContactsEditEvent arrives.
 */
package com.zallerio.ybwp.module.networkdot.DotBaseInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.adapter.BaseCommonAdapter;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.bankmails.BankMailsNestModel;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.bean.dotBaseInfo.DotBaseInfoModel;
import com.zallerio.ybwp.common.event.DotContactsEditEvent;
import com.zallerio.ybwp.common.event.DotEditSuccessEvent;
import com.zallerio.ybwp.common.event.MemorandumAddEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.networkdot.DotContacts.DotContactsPage;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPage;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPage;
import com.zallerio.ybwp.module.networkdot.view.DotInfoView;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.util.StringUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class DotBaseInfoPage extends BaseActivity {
    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.dot_info_view)
    DotInfoView mDotInfoView;
    @BindView(R.id.tv_edit_dot_info)
    TextView mDotInfoBtn;
    @BindView(R.id.tv_add_bankmails)
    TextView mAddBankMailsBtn;
    /**
     * Labels for contact positions; the numeric position on each contact is read as a 1-based
     * index into this array.
     */
    @BindArray(R.array.dot_bank_position)
    String[] mBankPositionList;
    /**
     * Injected in injectorComponent and attached to this page there, before initData issues any
     * request through it.
     */
    @Inject
    DotInfoPresenter mPresent;
    /**
     * Last base info received; null until the first successful load, which the edit button checks
     * before opening the edit page.
     */
    private DotBaseInfoModel model;
    private String mNetworkId;

    /**
     * Key under which callers put the network id into the launching intent.
     */
    public static class Params extends BaseParam {
        public static final String NETWORK_ID = "network_Id";
    }


    /**
     * Injection must come first, since mPresent is null until inject fills it and attachV is what
     * lets the presenter call back into this page via getV().
     */
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_dot_base_info;
    }

    private void initToolbar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle("网点基本信息");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }


    /**
     * mNetworkId is read first because both init steps below send it in their requests.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mNetworkId = getIntent().getStringExtra(Params.NETWORK_ID);
        initToolbar();
        initHeadView();
        initRecycleView();
    }

    private void initHeadView() {
        // Only role type "1" keeps the edit-info and add-contact buttons; every other role sees
        // the page without them.
        if (!"1".equals(UserHelper.userRoleType())) {
            mDotInfoBtn.setVisibility(View.GONE);
            mAddBankMailsBtn.setVisibility(View.GONE);
        }
        // The first load passes true so the loading view is shown; later reloads from events pass
        // false.
        mPresent.getDotBaseInfo(mNetworkId, true);
        // Renaming validates locally first: a name that passes checkAliasName is sent to the
        // server, otherwise the failure tip is shown and no request is made.
        mDotInfoView.setLinstener(new DotInfoView.OnclickNickListener() {

            @Override
            public void onclick(String name) {
                CheckResult result = mPresent.checkAliasName(name);
                if (result.IsValid) {
                    mPresent.notificationName(mNetworkId, name);
                } else {
                    ToastUtils.showSingleToast(result.ErrorTip);
                }
            }

            // Opens the details page read-only with the cached model, which is still null if base
            // info has not arrived yet; any role other than "1" is flagged as coming from a
            // manager.
            @Override
            public void onclickGoDetails() {
                //前往网点信息
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(DotDetailsPage.class).putString("network_id", mNetworkId)
                        .putSerializable("dot_details_info_model", model)
                        .putBoolean("is_from_manager", !"1".equals(UserHelper.userRoleType()))
                        .launch(false);
            }
        });
    }

    private void initRecycleView() {
        mXRecyclerContentLayout = findViewById(R.id.contentLayout);
        mBaseCommonAdapter = new BaseCommonAdapter<BankToMailsModel>(R.layout.adapter_bank_to_mails_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder helper, final BankToMailsModel item) {
                // For role type "2" swiping is turned off, so the delete button behind the row
                // cannot be revealed.
                if ("2".equals(UserHelper.userRoleType())) {
                    SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeRefreshLayout);
                    swipeMenuLayout.setSwipeEnable(false);
                }
                if (StringUtil.isNotEmpty(item.name)) {
                    helper.setText(R.id.tv_name, item.name);
                }
                // The position string is parsed as a 1-based index: "3" shows
                // mBankPositionList[2], while 0 or a negative value sets no label.
                if (StringUtil.isNotEmpty(item.position)) {
                    int position = Integer.parseInt(item.position);
                    if (position > 0 && StringUtil.isNotEmpty(mBankPositionList[position - 1])) {
                        helper.setText(R.id.tv_position, mBankPositionList[position - 1]);
                    }
                }
                // Both branches set visibility because row views are reused, so a tag shown for
                // one contact must be hidden again for the next.
                if ("1".equals(item.goldPartner)) {
                    helper.getView(R.id.tv_parter).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_parter).setVisibility(View.GONE);
                }
                // Both child clicks go to the item-child listener below, which tells them apart by
                // view id.
                helper.addOnClickListener(R.id.btnDelete);
                helper.addOnClickListener(R.id.ll_contacts_item);
            }
        };

        attachRecyclerView(mXRecyclerContentLayout, mBaseCommonAdapter, true);
        // The contact id is taken only when the row is a BankToMailsModel; otherwise null is
        // passed on to the delete request.
        mBaseCommonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String id = null;
            if (adapter.getItem(position) instanceof BankToMailsModel) {
                id = ((BankToMailsModel) adapter.getItem(position)).id;
            }
            if (view.getId() == R.id.btnDelete) {
                String finalId = id;
                // Deletion runs only after the user presses the confirm button, and the row
                // position is handed through the presenter so deleteSuccess removes that same row.
                PageDialogUtils.showDoubleBtnDialog(this, "联系人删除后，联系人的相关信息将无法查看，请确认是否删除", 15, "", "否", "是", v -> {
                    mPresent.deleteBankMailsItem(position, finalId, false);
                }, null);
            } else {
                if (view.getId() == R.id.ll_contacts_item) {//查看详情
                    if (adapter.getItem(position) instanceof BankToMailsModel) {
                        Router.newIntent(this)
                                .putSerializable("dot_contacts_model", (BankToMailsModel) adapter.getItem(position))
                                .to(DotContactsPage.class).launch(false);
                    }
                }
            }
        });
        // Initial contact load, with the loading view shown.
        mPresent.getContactsList(mNetworkId, true);
    }


    /**
     * Editing needs the cached model, so before base info has loaded the user is asked to leave
     * and retry instead.
     */
    @OnClick({R.id.tv_add_bankmails, R.id.tv_edit_dot_info})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_edit_dot_info:
                if (model != null) {
                    Router.newIntent(this).to(DotDetailsPage.class)
                            .putString("network_id", mNetworkId)
                            .putBoolean("is_edit_status", true)
                            .putSerializable("dot_details_info_model", model)
                            .launch(false);
                } else {
                    ToastUtils.showSingleToast("网络异常，请退出页面后重试");
                }
                break;
            // Adding a contact only passes the network id; this list reloads when a
            // DotContactsEditEvent is received.
            case R.id.tv_add_bankmails:
                Router.newIntent(this).putString("network_id", mNetworkId)
                        .to(DotContactsEditPage.class)
                        .launch(false);
                break;
            default:
                break;
        }

    }

    /**
     * Only a DotBaseInfoModel is accepted; it is cached even when networkVo is null, but the info
     * view is updated only when networkVo is present.
     */
    @Override
    public void showData(RemoteResponse response) {
        if (response instanceof DotBaseInfoModel) {
            model = (DotBaseInfoModel) response;
            if (model.networkVo != null) {
                mDotInfoView.setDotInfo(false, model.networkVo);
            }
        }
    }

    /**
     * Ignores anything that is not a BankMailsNestModel.
     */
    public void showContactsData(RemoteResponse response) {
        if (response == null || !(response instanceof BankMailsNestModel)) {
            return;
        }
        BankMailsNestModel model = (BankMailsNestModel) response;
        // A non-empty content list replaces all rows; an empty or missing list leaves the current
        // rows on screen.
        if (model != null && model.content != null && model.content.size() > 0) {
            mData.clear();
            mData.addAll(model.content);
            mBaseCommonAdapter.replaceData(mData);
        }
    }

    /**
     * pos is the adapter position captured when delete was pressed; the row is dropped locally
     * instead of reloading the list.
     */
    public void deleteSuccess(int pos) {
        mData.remove(pos);
        mBaseCommonAdapter.replaceData(mData);
    }


    @Override
    protected void setLayoutManager(XRecyclerView recyclerView) {
        recyclerView.verticalLayoutManager(context);
    }

    /**
     * pageNum and pullDown are not used: every load or pull fetches the whole contact list for
     * this network again.
     */
    @Override
    protected void loadContinues(int pageNum, boolean needForeIndicator, boolean pullDown) {
        mPresent.getContactsList(mNetworkId, needForeIndicator);
    }

    /**
     * Called after a successful alias update; this page subscribes to the same event, so posting
     * it reloads the base info here as well as for other subscribers.
     */
    public void notifyView() {
        BusProvider.getBus().post(new DotEditSuccessEvent());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Reloads contacts quietly after a contact is edited or added elsewhere.
     */
    @Subscribe
    public void onEvent(DotContactsEditEvent contactsEditEvent) {
        mPresent.getContactsList(mNetworkId, false);
    }

    /**
     * Reloads base info quietly after the network point is edited, including the alias change
     * posted by notifyView.
     */
    @Subscribe
    public void onEvent(DotEditSuccessEvent dotEditSuccessEvent) {
        mPresent.getDotBaseInfo(mNetworkId, false);
    }

    /**
     * Adding a memorandum also reloads base info.
     */
    @Subscribe
    public void onEvent(MemorandumAddEvent memorandumAddEvent) {
        mPresent.getDotBaseInfo(mNetworkId, false);
    }

}
