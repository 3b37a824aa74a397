/*
 * Fragment that fills in and submits a daily patrol visit record for a network dot. Location
 * permission, a geofence and location updates decide whether the sign-in is inside the dot's area.
 * The presenter reads the arguments, loads dot, company and init data, and calls back into
 * showDotData, showCompanyData, showInitData or showInitError, which fill the pickers. A tap on
 * the sign button may first ask the presenter for sign-in permission; then Sign picks an
 * operation, goSign validates the pickers and getSaveBean builds the request, and showData reacts
 * to the saved operation. Fragment and presenter share state through presenter fields such as
 * mNetWorkId, dotModel, wheCanSignIn and the location client.
 */
package com.zallerio.ybwp.module.visit.visitEdit;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragment;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeNetInfoModel;
import com.zallerio.ybwp.bean.rival.RivalCompanyModel;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitEditInitModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordChildModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitSaveBean;
import com.zallerio.ybwp.common.event.DotContactsEditEvent;
import com.zallerio.ybwp.common.event.DotEditSuccessEvent;
import com.zallerio.ybwp.common.event.SignInSuccessEvent;
import com.zallerio.ybwp.common.event.VisitRefreshEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.DotBelongsView;
import com.zallerio.ybwp.module.networkdot.AmapUtils.LocationOptionUtils;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPage;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignDetailMapPage;
import com.zallerio.ybwp.module.visit.view.DetailRemarksView;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.util.UiUtils;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.ui.widget.OnNoDoubleClickListener;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the map location source and the location listener itself, while the location client and
 * fence client live on the presenter so both sides can start and stop them.
 */
public class VisitEditFragment extends BaseFragment implements GeoFenceListener, LocationSource, AMapLocationListener {

    /**
     * Injected in injectorComponent; it must be attached before initData, which reads its fields.
     */
    @Inject
    VisitEditPresenter mPresent;

    @BindView(R.id.view_dot_belong)
    DotBelongsView mDotBelong;
    @BindView(R.id.view_see_person)
    ShowItemView mSeePerson;
    @BindView(R.id.view_talk)
    ShowItemView mTalk;
    @BindView(R.id.view_feedback)
    ShowItemView mFeedBack;
    @BindView(R.id.view_value_premium)
    ShowItemView mValuePremium;
    @BindView(R.id.viewCompanyName)
    ShowItemView mCompanyName;
    @BindView(R.id.view_reamrks)
    DetailRemarksView mRemarks;
    @BindView(R.id.tvSign)
    TextView mSingBtn;

    private boolean submitSuccessClose = false; //签到记录提交成功后是否关闭页面
    private String initVisitID; //初始化接口返回的id
    private String mCrrentPosition;//网点打卡地址

    /**
     * Must be called before initData runs, because initData and initChooseData read the flag to
     * choose the button label and whether the pickers get the prompt toast.
     */
    public void setSubmitSuccessClose(boolean wheColse) {
        this.submitSuccessClose = wheColse;
    }

    /**
     * The arguments go to the presenter's initIntent in initData; this overload also carries the
     * network id and the dot coordinates.
     */
    public static VisitEditFragment newInstance(String network_Id, double latitude, double longitude, boolean no_network_dot) {
        Bundle bundle = new Bundle();
        bundle.putString("network_Id", network_Id);
        bundle.putDouble("latitude", latitude);
        bundle.putDouble("longitude", longitude);
        bundle.putBoolean("no_network_dot", no_network_dot);
        VisitEditFragment editPage = new VisitEditFragment();
        editPage.setArguments(bundle);
        return editPage;
    }

    /**
     * Puts only the no_network_dot flag, so the network id and the coordinates are absent from the
     * arguments.
     */
    public static VisitEditFragment newInstance(boolean no_network_dot) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("no_network_dot", no_network_dot);
        VisitEditFragment editPage = new VisitEditFragment();
        editPage.setArguments(bundle);
        return editPage;
    }

    @Override
    protected void injectorComponent() {
        // Injection comes first so mPresent is non-null when it is attached to this view.
        getFragmentComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public void initData(final Bundle savedInstanceState) {
        // The presenter must read the arguments first, since mWheHaveDot and mNetWorkId are used
        // by the steps below.
        mPresent.initIntent(getArguments());
        initPermission();
        initChooseData();
        initListener();
        // In dot mode the belong view is shown empty until showDotData fills it.
        if (mPresent.mWheHaveDot) {
            mDotBelong.setVisibility(View.VISIBLE);
            mDotBelong.setData(null);
        }
        if (submitSuccessClose) {
            mSingBtn.setText("网点打卡");
        } else {
            mSingBtn.setText("提交");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visit_edit;
    }

    /**
     * Both lists are handed to the pickers in initChooseData and refilled in place by
     * showInitData, showInitError and showCompanyData.
     */
    private List<BankToMailsModel> contactsList = new ArrayList<>();
    private List<RivalCompanyModel> companyList = new ArrayList<>();


    private void initPermission() {
        // Fence and location setup run only when the location permissions are granted; on denial
        // nothing is started.
        getRxPermissions().request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mPresent.initFence();
                        mPresent.addRoundFence();
                        mPresent.initLocation();
                    }
                });
    }

    /**
     * 初始化下拉选取数据
     */
    private void initChooseData() {
        // Role type 2 shows the dot view with the manager title and mode.
        if ("2".equals(UserHelper.userRoleType())) {
            /*如果当前用户角色是 网点经营管理人员*/
            mDotBelong.setItemTitle("所在网点");
            mDotBelong.setIsManager(true);
        }
        // When the page closes after submit, the pickers get no prompt toast; otherwise each
        // picker gets the visit record prompt, which showInitData later clears with an empty
        // string.
        if (submitSuccessClose) {
            mSeePerson.setNetWorkID(mPresent.mNetWorkId).setBaseData(contactsList);
            mTalk.setBaseData(TrackHelper.getVisitTalkList());
            mFeedBack.setBaseData(TrackHelper.getVisitFeedBackList());
            mValuePremium.setBaseData(TrackHelper.getValuePremiumList());
            mCompanyName.setDialogHeight(UiUtils.Dp2Px(getContext(), 500)).setBaseData(companyList);
        } else {
            mSeePerson.setShowToastStr(Resource.tip(getContext(), R.string.visit_record_prompt)).setNetWorkID(mPresent.mNetWorkId).setBaseData(contactsList);
            mTalk.setShowToastStr(Resource.tip(getContext(), R.string.visit_record_prompt)).setBaseData(TrackHelper.getVisitTalkList());
            mFeedBack.setShowToastStr(Resource.tip(getContext(), R.string.visit_record_prompt)).setBaseData(TrackHelper.getVisitFeedBackList());
            mValuePremium.setShowToastStr(Resource.tip(getContext(), R.string.visit_record_prompt)).setBaseData(TrackHelper.getValuePremiumList());
            mCompanyName.setDialogHeight(UiUtils.Dp2Px(getContext(), 500)).setShowToastStr(Resource.tip(getContext(), R.string.visit_record_prompt)).setBaseData(companyList);
        }
        mRemarks.setInputStatus();
    }

    private void initListener() {
        // The no-double-click listener keeps one tap from sending two requests.
        mSingBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // In dot mode a network must be chosen and the presenter must allow sign-in, which
                // comes back through isVisitPermissble; without a dot the record goes straight to
                // Sign.
                if (mPresent.mWheHaveDot) {
                    if (StringUtil.isEmpty(mPresent.mNetWorkId)) {
                        ToastUtils.showSingleToast("请先选择网点");
                    } else {
                        mPresent.getCardingPermissible(mPresent.mNetWorkId);
                    }
                } else {
                    Sign();
                }

            }
        });
    }

    /**
     * Success callback of getCardingPermissible; the response content is not read, and reaching
     * here is enough to go on.
     */
    public void isVisitPermissble(RemoteResponse response) {
        Sign();
    }

    @Override
    public void showError(NetServerError error) {
        ToastUtils.showSingleToast(error.getMessage());
    }

    /**
     * Does nothing while the presenter has no dotModel. An isChecked of 0 wins over the fence
     * result, so an unmaintained address gives isDotAdressUnAdd even inside the area; otherwise
     * wheCanSignIn picks isNoInArea or issubmit.
     */
    private void Sign() {
        if (null != mPresent.dotModel) {
            if ("0".equals(mPresent.dotModel.isChecked)) {
                /*网点没有维护地址*/
                goSign("isDotAdressUnAdd");
            } else {
                if (!mPresent.wheCanSignIn) {
                    /*当前不在网点范围内*/
                    goSign("isNoInArea");
                } else {
                    goSign("issubmit");
                }
            }
        }
    }

    public void showDotData(DotHomeNetInfoModel dotModel) {
        // The clock address becomes visitAddress in getSaveBean.
        mCrrentPosition = dotModel.clockAddress;
        mDotBelong.setData(dotModel);
    }

    public void showCompanyData(RivalCompanyNestModel nestModel) {
        // A null content list keeps the current companies instead of clearing them.
        List<RivalCompanyModel> companyModelList = nestModel.content;
        if (null != companyModelList) {
            companyList.clear();
            companyList.addAll(companyModelList);
        }
    }

    /**
     * isClean true, sent after a contact edit, rebuilds only the contact picker and restores the
     * earlier contact choice; false resets every picker and then prefills from any saved record.
     */
    public void showInitData(VisitEditInitModel initModel, boolean isClean) {
        if (null != initModel) {
            // Read before the list is cleared so the choice survives the rebuild.
            String seePersonSelected = mSeePerson.getSelectValue();
            contactsList.clear();
            contactsList.addAll(initModel.networkContacts);
            //添加新建联系人
            BankToMailsModel newModel = new BankToMailsModel("", true);
            newModel.name = "新建联系人";
            // The new contact entry is always appended last, after the server contacts.
            contactsList.add(newModel);
            if (isClean) {
                mSeePerson.setShowToastStr("").setNetWorkID(mPresent.mNetWorkId).setBaseData(contactsList, seePersonSelected);
            } else {
                mSeePerson.setShowToastStr("").setNetWorkID(mPresent.mNetWorkId).setBaseData(contactsList);
                mTalk.setShowToastStr("").setBaseData(TrackHelper.getVisitTalkList());
                mFeedBack.setShowToastStr("").setBaseData(TrackHelper.getVisitFeedBackList());
                mValuePremium.setShowToastStr("").setBaseData(TrackHelper.getValuePremiumList());
                mCompanyName.setShowToastStr("").setBaseData(companyList);

                if (null != initModel.showVisitingRecord) {
                    VisitRecordModel model = initModel.showVisitingRecord;
                    // Kept so getSaveBean sends it as bean.id.
                    initVisitID = model.id;
                    mTalk.setShowToastStr("").setBaseData(TrackHelper.getVisitTalkList(), model.contentType);
                    mFeedBack.setShowToastStr("").setBaseData(TrackHelper.getVisitFeedBackList(), model.suggestionType, model.suggestionOtherInfo);
                    mValuePremium.setShowToastStr("").setBaseData(TrackHelper.getValuePremiumList(), model.valuePrem);
                    // Joins non-empty code values with commas and drops the trailing comma, e.g.
                    // a, empty, b gives a,b; with a null or empty list the company picker keeps
                    // the plain list set above.
                    String coopCompany = "";
                    if (null != model.coopCompanyList && model.coopCompanyList.size() > 0) {
                        for (VisitRecordChildModel model1 : model.coopCompanyList) {
                            if (StringUtil.isNotEmpty(model1.codeValue)) {
                                coopCompany += model1.codeValue + ",";
                            }
                        }
                        if (coopCompany.endsWith(",")) {
                            coopCompany = coopCompany.substring(0, coopCompany.length() - 1);
                        }
                        mCompanyName.setShowToastStr("").setBaseData(TrackHelper.transformDefault(companyList), coopCompany);
                    }
                    if (StringUtil.isNotEmpty(model.remark)) {
                        mRemarks.setmEtRemarks(model.remark);
                    }
                    // Same join on contact ids; entries that are null or have an empty id are
                    // skipped.
                    String seePerson = "";
                    if (null != model.nameList && model.nameList.size() > 0) {
                        for (BankToMailsModel mailsModel : model.nameList) {
                            if (null != mailsModel && StringUtil.isNotEmpty(mailsModel.id)) {
                                seePerson += mailsModel.id + ",";
                            }
                        }
                        if (seePerson.endsWith(",")) {
                            seePerson = seePerson.substring(0, seePerson.length() - 1);
                        }
                        mSeePerson.setShowToastStr("").setNetWorkID(mPresent.mNetWorkId).setBaseData(contactsList, seePerson);
                    }
                }
            }
        } else {
            // A null model is handled like a failed request.
            showInitError(null);
        }
    }

    public void showInitError(NetServerError error) {
        // Leaves the contact picker with only the new contact entry, so a contact can still be
        // created.
        contactsList.clear();
        //添加新建联系人
        BankToMailsModel model = new BankToMailsModel("", true);
        model.name = "新建联系人";
        contactsList.add(model);
        mSeePerson.setNetWorkID(mPresent.mNetWorkId).setBaseData(contactsList);
    }

    private void goSign(String operation) {
        // Checks run in a fixed order and stop at the first gap with a toast. When the feedback
        // picker shows its other option, that text must be non-empty and at most 50 characters
        // before the rest run; remarks may be empty but not over 100 characters, e.g. 101
        // characters is rejected.
        if (StringUtil.isEmpty(mSeePerson.getSelectValue())) {
            //当前见了联系人没有选择
            ToastUtils.showSingleToast("见了谁还未填写，请填写后在提交。");
        } else if (StringUtil.isEmpty(mTalk.getSelectValue())) {
            //当前谈的内容还未选择，请填写内容
            ToastUtils.showSingleToast("谈了什么还未填写，请填写后在提交。");
        } else if (StringUtil.isEmpty(mFeedBack.getSelectValue())) {
            ToastUtils.showSingleToast("反馈类型还未填写，请填写后在提交。");
        } else if (mFeedBack.getOtherInfoShow()) {
            //需要判断其他选项的填写内容
            if (StringUtil.isEmpty(mFeedBack.getOtherInfo())) {
                ToastUtils.showSingleToast("反馈类型还未输入其他选项内容。");
            } else if (mFeedBack.getOtherInfo().length() > 50) {
                ToastUtils.showSingleToast("其他选项内容已经超过50个字，请删减后再提交。");
            } else if (StringUtil.isEmpty(mValuePremium.getSelectValue())) {
                //网点价值类保费产能没有选择
                ToastUtils.showSingleToast("网点价值类保费产能还未填写，请填写后在提交。");
            } else if (StringUtil.isEmpty(mCompanyName.getSelectValue())) {
                ToastUtils.showSingleToast("重点合作的三家保险公司还未填写，请填写后在提交。");
            } else if (StringUtil.isNotEmpty(mRemarks.getRemarks()) && mRemarks.getRemarks().length() > 100) {
                ToastUtils.showSingleToast("备注已经超过100个字，请删减后再提交。");
            } else {
                // Both valid paths save with the same operation, which showData receives back.
                mPresent.saveDailyPatrolInfo(getSaveBean(operation), operation);
            }

        } else if (StringUtil.isEmpty(mValuePremium.getSelectValue())) {
            //网点价值类保费产能没有选择
            ToastUtils.showSingleToast("网点价值类保费产能还未填写，请填写后在提交。");
        } else if (StringUtil.isEmpty(mCompanyName.getSelectValue())) {
            ToastUtils.showSingleToast("重点合作的三家保险公司还未填写，请填写后在提交。");
        } else if (StringUtil.isNotEmpty(mRemarks.getRemarks()) && mRemarks.getRemarks().length() > 100) {
            ToastUtils.showSingleToast("备注已经超过100个字，请删减后再提交。");
        } else {
            mPresent.saveDailyPatrolInfo(getSaveBean(operation), operation);
        }

    }

    /**
     * Builds the request from the current picker values; bean.id stays null until init data or an
     * isNoInArea save supplies an id.
     */
    private VisitSaveBean getSaveBean(String operation) {
        VisitSaveBean bean = new VisitSaveBean();
        bean.id = initVisitID;
        bean.networkId = mPresent.mNetWorkId;
        bean.names = mSeePerson.getSelectValue();
        bean.contentType = mTalk.getSelectValue();
        bean.visitType = "dailyPatrol";
        String feedbackStr = mFeedBack.getSelectValue();
        // Every -1 in the feedback value becomes G, e.g. A,-1 becomes A,G; an empty value is left
        // as is.
        if (StringUtil.isNotEmpty(feedbackStr)) {
            feedbackStr = feedbackStr.replace("-1", "G");
        }
        bean.suggestionType = feedbackStr;
        bean.suggestionOtherInfo = mFeedBack.getOtherInfo();
        bean.valuePrem = mValuePremium.getSelectValue();
        bean.coopCompany = mCompanyName.getSelectValue();
        bean.visitAddress = mCrrentPosition;
        bean.remark = mRemarks.getRemarks();
        // Only issubmit gives status 2; isNoInArea and isDotAdressUnAdd save with status 1.
        bean.recordStatus = "issubmit".equals(operation) ? "2" : "1";
        return bean;
    }

    /**
     * Called after saveDailyPatrolInfo with the operation chosen in Sign.
     */
    public void showData(VisitRecordModel recordModel, String operation) {
        if ("issubmit".equals(operation)) {
            ToastUtils.showSingleToast("网点打卡成功，巡访记录已提交！");
            // With submitSuccessClose the success event is posted before the activity finishes;
            // otherwise the form is reset for the next visit.
            if (submitSuccessClose) {
                BusProvider.getBus().post(new SignInSuccessEvent());
                getActivity().finish();
            } else {
                mDotBelong.setData(null);
                clearSelectData();
            }
        } else if ("isNoInArea".equals(operation)) {
            // Storing the returned id lets a later save carry the same record id.
            if (null != recordModel) {
                initVisitID = recordModel.id;
            }
            // The map page gets the dot position and a bean built as issubmit, so a submit sent
            // from there carries status 2.
            PageDialogUtils.showDoubleBtnDialog(getContext(), "", Resource.tip(getContext(), R.string.sign_in_no_area), "取消", "查看我的位置", v -> {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(SignDetailMapPage.class)
                        .putDouble("latitude", mPresent.dotModel.latitude)
                        .putDouble("longitude", mPresent.dotModel.longitude)
                        .putString("point_name", mPresent.dotModel.name)
                        .putString("network_Id", mPresent.mNetWorkId)
                        .putSerializable("visit_bean", getSaveBean("issubmit"))
                        .launch(!mPresent.mWheHaveDot);
            }, null);
        } else {
            // Reached for isDotAdressUnAdd; the dot details page opens in edit status so the
            // address can be maintained.
            PageDialogUtils.showDoubleBtnDialog(getContext(), "提示", Resource.tip(getContext(), R.string.sign_in_prompt), "关闭", "现在去维护", v -> {
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putString("network_id", mPresent.mNetWorkId)
                        .putBoolean("is_edit_status", true)
                        .to(DotDetailsPage.class)
                        .launch(false);
            }, null);
        }
    }

    /**
     * Resets every picker to its base list, hides the shown value and empties the remarks; the
     * value premium picker gets its plain list while the others go through transformDefault.
     */
    private void clearSelectData() {
        mSeePerson.setNetWorkID(mPresent.mNetWorkId).setBaseData(TrackHelper.transformDefault(contactsList));
        mSeePerson.hideValueItem();
        mTalk.setBaseData(TrackHelper.transformDefault(TrackHelper.getVisitTalkList()));
        mTalk.hideValueItem();
        mFeedBack.setBaseData(TrackHelper.transformDefault(TrackHelper.getVisitFeedBackList()));
        mFeedBack.hideValueItem();
        mValuePremium.setBaseData(TrackHelper.getValuePremiumList());
        mValuePremium.hideValueItem();
        mCompanyName.setBaseData(TrackHelper.transformDefault(companyList));
        mCompanyName.hideValueItem();
        mRemarks.setInputStatus();
        mRemarks.setmEtRemarks("");
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> list, int errorCode, String customID) {
    }

    /**
     * 地图定位
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only non-zero error codes produce a toast: code 12 gets the toast asking to enable
        // location permission, other codes the network one; a null location also gets the network
        // toast.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() != 0) {
                if (aMapLocation.getErrorCode() == 12) {
                    ToastUtils.showSingleToast("请在设备的设置中开启app的定位权限!");
                } else {
                    ToastUtils.showSingleToast("定位失败，请检查网络后重新开启定位！");
                }
            }
        } else {
            ToastUtils.showSingleToast("定位失败，请检查网络后重新开启定位!");
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The client is created once and reused until deactivate drops it; each call starts
        // location again.
        if (null == mPresent.locationClient) {
            mPresent.locationClient = new AMapLocationClient(getContext());
            /*初始化定位参数*/
            mPresent.locationOption = LocationOptionUtils.getSignInOption();
            /*设置定位参数*/
            mPresent.locationClient.setLocationOption(mPresent.locationOption);
            /*设置定位回调监听*/
            mPresent.locationClient.setLocationListener(this);
        }
        /*开始定位*/
        mPresent.locationClient.startLocation();
    }

    @Override
    public void deactivate() {
        if (null != mPresent.locationClient) {
            mPresent.locationClient.stopLocation();
            mPresent.locationClient.onDestroy();
        }
        // Nulling both lets the next activate build a fresh client.
        mPresent.locationClient = null;
        mPresent.locationOption = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Location stops whenever the page leaves the foreground.
        deactivate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any throwable from unregistering, such as a receiver that was never registered, is
        // swallowed so the fence removal and deactivate still run.
        try {
            getActivity().unregisterReceiver(mPresent.mGeoFenceReceiver);
        } catch (Throwable t) {
        }
        if (null != mPresent.fenceClient) {
            mPresent.fenceClient.removeGeoFence();
        }
        deactivate();
    }

    @Override
    public boolean useEventBus() {
        // Needed for the Subscribe methods below to receive events.
        return true;
    }

    @Subscribe
    public void onEvent(DotEditSuccessEvent dotEditSuccessEvent) {
        // After a dot edit, the dot data and full init data reload; if the address changed, the
        // event's point is copied to the presenter and the permission step runs again, repeating
        // the fence and location setup.
        mPresent.loadDotHomeData(mPresent.mNetWorkId);
        mPresent.getInitData(mPresent.mNetWorkId, false);
        if (dotEditSuccessEvent.isEditAddressSuccess()) {
            mPresent.mPointLatitude = dotEditSuccessEvent.getLatLonPoint();
            mPresent.mPointLongitude = dotEditSuccessEvent.getLongitude();
            initPermission();
        }
    }

    @Subscribe
    public void onEvent(DotContactsEditEvent contactsEditEvent) {
        // Contacts changed, so only the contact picker is rebuilt, with the current choice kept.
        mPresent.getInitData(mPresent.mNetWorkId, true);
    }

    @Subscribe
    public void onEvent(VisitRefreshEvent visitRefreshEvent) {
        // Clears the old selections before switching to the event's network and reloading its dot
        // and company data.
        clearSelectData();
        BankDataModel bankDataModel = visitRefreshEvent.getBankDataModel();
        mPresent.mNetWorkId = bankDataModel.id;
        mPresent.loadDotHomeData(mPresent.mNetWorkId);
        mPresent.loadCompanyListData();
    }

    @Subscribe
    public void onEvent(SignInSuccessEvent contactsEditEvent) {
        // Resets the dot view and all selections so the form is ready for a new visit.
        mDotBelong.setData(null);
        clearSelectData();
    }

}
