/*
 * Drives the screen for creating or editing a potential customer: it reads mode flags and models
 * from the launching intent, fills a form of item views, validates the form when the title bar's
 * save button is pressed, and hands a PotentialAddOrEditBean to PotAddOrEditPresenter. A record is
 * saved through editPotentialEdit only when the is_edit flag is set and the presenter's mOrderNum
 * is empty; every other case, including an edit that has an order number, goes through
 * getPotentialEdit and is shown as a new customer. The recommender choices belong to the selected
 * dot (networkId), are requested with getBankList, and are reloaded when the event bus reports a
 * dot change or edited contacts. On success the page posts a success event and closes.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.bean.bankmails.BankToMailsModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListItemModel;
import com.zallerio.ybwp.bean.potentialCustom.PotentialCustomModel;
import com.zallerio.ybwp.bean.potentialCustom.edit.PotentialAddOrEditBean;
import com.zallerio.ybwp.common.event.DotContactsEditEvent;
import com.zallerio.ybwp.common.event.MatureCustomerSuccessEvent;
import com.zallerio.ybwp.common.event.PotentialAddOrEditSuccessEvent;
import com.zallerio.ybwp.common.event.VisitRefreshEvent;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemInputView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.DotBelongsView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.RadioGroupItemView;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.PageDialogUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.MultiCheckBottomDialog;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.ui.widget.OnNoDoubleClickListener;
import com.ap.lib.util.IDCardRegularToolkit;
import com.ap.lib.util.RegularToolkit;
import com.ap.lib.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description : 新增潜客
 */
public class PotentialAddOrEditPage extends BaseActivity {
    /**
     * Intent extra keys; initData reads IS_Edit, COME_FROM and POT_COME_FROM_DOT as booleans and
     * the two model keys as Serializable extras, and the rest of the intent goes to the
     * presenter's initIntent.
     */
    public static class Params extends BaseParam {

        public static final String PotentialCustomModel = "PotentialCustomModel";
        public static final String PotListItemModel = "PotListItemModel";
        public static final String IS_Edit = "is_edit";
        public static final String COME_FROM = "come_from";
        public static final String POT_COME_FROM_DOT = "pot_come_from_dot";
        public static final String ORDER_NUM = "orderNum";

    }

    /**
     * Receives its instance in injectorComponent, which also attaches this page as the presenter's
     * view.
     */
    @Inject
    PotAddOrEditPresenter mPresent;

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;

    @BindView(R.id.view_dot_belong)
    DotBelongsView mDotBelong;//网点

    @BindView(R.id.view_et_name)
    CommonItemInputView mEtName;//姓名

    @BindView(R.id.view_et_phone)
    CommonItemInputView mEtPhone;//手机号

    @BindView(R.id.view_sex_selelct)
    RadioGroupItemView mSexSelect;//性别

    @BindView(R.id.view_year_older)
    ShowItemView mYearOlder;//年龄段

    @BindView(R.id.view_et_idcard)
    CommonItemInputView mEtIdCard;//身份证号

    @BindView(R.id.view_recommender)
    CommonItemView mRecommender;//推荐人

    @BindView(R.id.view_recommend_reason)
    ShowItemView mRecommendReason;//推荐原因

    /**
     * Shown and sent only when editing without an order number; see initDetailsData and getData.
     */
    @BindView(R.id.view_customer_status)
    CustomStatusView mCustomStatus;//客户状态

    /**
     * Data handed to the recommender dialog; it is cleared and refilled in place, never
     * reassigned, and whenever it is filled its last entry is the "new contact" placeholder.
     */
    private List<BankToMailsModel> recommenderList = new ArrayList<>();

    private boolean isEdit;

    private PotListItemModel itemModel;

    private PotentialCustomModel detailsModel;

    /**
     * Read from COME_FROM; it locks the ID card input, skips ID card validation and selects which
     * success event is posted.
     */
    private boolean mIsComeFromMature;//是否来自成熟客户

    private boolean mIsComfromDot;

    /**
     * inject must run before attachV, because mPresent stays null until injection.
     */
    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        mPresent.attachV(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_potential_add_or_edit;
    }

    /**
     * Uses the same three-way split as onTitleLeftTipPressed, so an edit that carries an order
     * number is titled and confirmed as a new customer.
     */
    private void  initToolbar(){
        mPTitleBarView.setTitleBar(this);
        if (isEdit && StringUtil.isNotEmpty(mPresent.mOrderNum)) {
            mPTitleBarView.setPageTitle("新建客户");
        }
        else if (isEdit){
            mPTitleBarView.setPageTitle("编辑客户");
        }
        else {
            mPTitleBarView.setPageTitle("新建客户");
        }
        mPTitleBarView.setPageLeftBackDrawable(this,-1);
        mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
        mPTitleBarView.setPageRightBtn(this,-1,getResources().getString(R.string.save));
    }

    /**
     * Back never closes the page directly; it opens the same confirmation dialog as the title
     * bar's back button, and finish runs only on confirm.
     */
    @Override
    public void onBackPressed() {
        onTitleLeftTipPressed();
    }

    @Override
    public void onTitleLeftTipPressed() {
        if (isEdit && StringUtil.isNotEmpty(mPresent.mOrderNum)) {
            PageDialogUtils.showDoubleBtnDialog(this, "确定放弃新建客户吗？", "", "取消", "确定", v -> finish(), null);
        } else if (isEdit){
            PageDialogUtils.showDoubleBtnDialog(this, "确定放弃编辑客户信息吗？", "", "取消", "确定", v -> finish(), null);
        }
        else {
            PageDialogUtils.showDoubleBtnDialog(this, "确定放弃新建客户吗？", "", "取消", "确定", v -> finish(), null);
        }
    }

    /**
     * The order matters: initIntent must run before initToolbar, because the title reads
     * mPresent.mOrderNum, and initChooseData must run before initDetailsData, which replaces the
     * plain option lists with ones preselected from detailsModel.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        isEdit = getIntent().getBooleanExtra(Params.IS_Edit, false);
        itemModel = (PotListItemModel) getIntent().getSerializableExtra(Params.PotListItemModel);
        detailsModel = (PotentialCustomModel) getIntent().getSerializableExtra(Params.PotentialCustomModel);
        mIsComfromDot = getIntent().getBooleanExtra(Params.POT_COME_FROM_DOT,false);//是否从网点跳转
        mIsComeFromMature = getIntent().getBooleanExtra(Params.COME_FROM,false);
        mPresent.initIntent(getIntent());
        initToolbar();
        initChooseData();
        if (isEdit){
            initDetailsData();
        }
        if (mIsComeFromMature) {
            mEtIdCard.setInputEnable(false);
        }
        initListener();
        // Without a list item the recommenders stay empty until a dot is chosen and
        // VisitRefreshEvent loads them.
        if (itemModel!= null){
            mPresent.getBankList(itemModel.networkId,false);
        }
    }

    /**
     * Base setup for both modes: the name is capped at 10 characters and the phone at 11 numeric
     * characters, which matches the length checks in getData.
     */
    private void initChooseData(){
        mDotBelong.setData(true,mIsComfromDot,itemModel);
        mEtName.setMaxLength(10);
        mEtPhone.setInputValueType(InputType.TYPE_CLASS_NUMBER);
        mEtPhone.setMaxLength(11);
        mYearOlder.setBaseData(TrackHelper.getYearsList());
        mRecommendReason.setBaseData(TrackHelper.getRecomReasonList());
    }

    @Override
    public void onTitleRightTipPressed() {
        getData();
    }

    /**
     * Copies the saved values into the form, but only for the models that were passed in; a null
     * detailsModel leaves every field at its default.
     */
    private void initDetailsData(){
        if (itemModel!= null){
            mDotBelong.setData(isEdit,mIsComfromDot,itemModel);
        }
        if (detailsModel != null){
            mEtName.setItemKey(detailsModel.name);
            mEtPhone.setItemKey(detailsModel.phone);
            mEtIdCard.setItemKey(detailsModel.idCard);
            mSexSelect.setChoose(detailsModel.sex);
            mYearOlder.setBaseData(TrackHelper.getYearsList(),detailsModel.ageGroup);
            mRecommender.setvalueAndCode(detailsModel.referenceName,detailsModel.referenceId);
            mRecommendReason.setBaseData(TrackHelper.getRecomReasonList(),detailsModel.referenceReason,detailsModel.referenceReasonDetail);

            // Status is hidden for an edit with an order number, matching getData, which sends
            // status only on the editPotentialEdit path.
            if (isEdit && StringUtil.isNotEmpty(mPresent.mOrderNum)) {
                mCustomStatus.setVisibility(View.GONE);
            }else {
                mCustomStatus.setStatus(detailsModel.status);
                mCustomStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Recommenders are loaded per dot, so the dialog is refused until a dot id exists.
     */
    private void initListener(){
        mRecommender.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (StringUtil.isEmpty(mDotBelong.getDotId())){
                    ToastUtils.showSingleToast("请先选择所在网点。");
                }
                else {
                    showRemmenderDialog();
                }
            }
        });
    }

    /**
     * Runs the checks in a fixed order, and the first failure shows a toast and returns without
     * sending anything. Phone is optional, but a non-empty value must be exactly 11 characters:
     * "1381234" has length 7 and is rejected.
     */
    private void getData(){
        //客户姓名
        if (StringUtil.isEmpty(mEtName.getInputValue())){
            ToastUtils.showSingleToast("请输入客户姓名。");
            return;
        }else if (!RegularToolkit.isPotentAddOrEditMatch(mEtName.getInputValue())){
            ToastUtils.showSingleToast("请输入10个以内的中英文姓名。");
            return;
        }
        //手机号
        if (StringUtil.isNotEmpty(mEtPhone.getInputValue())){
            if (mEtPhone.getInputValue().length() != 11){
                ToastUtils.showSingleToast("请输入正确的手机号码。");
                return;
            }
        }
        // Customers from the mature list have a locked ID card field, so its content is not
        // validated.
        if (!mIsComeFromMature) {
            //身份证号
            String resultIdCard = IDCardRegularToolkit.validate(mEtIdCard.getInputValue());
            // validate reports a problem as a non-empty string; an empty ID card is accepted
            // because the check applies only to a non-empty input.
            if (StringUtil.isNotEmpty(mEtIdCard.getInputValue())) {
                if (!TextUtils.isEmpty(resultIdCard)){
                    ToastUtils.showSingleToast("请输入正确的身份证号。");
                    return;
                }
            }
        }
        // A recommender is required, and its code is the id selected in the dialog, so a label
        // such as "请选择" with an empty code fails here.
        if (StringUtil.isEmpty(mRecommender.getItemValueCode())){
            ToastUtils.showSingleToast("请选择推荐人");
            return;
        }
        // The remaining checks are delegated to the views' own getCheckResult.
        CheckResult result = checkResultData();
        if (!result.IsValid){
            ToastUtils.showSingleLongToast(result.ErrorTip);
            return;
        }
        PotentialAddOrEditBean bean = new PotentialAddOrEditBean();
        if (isEdit && StringUtil.isEmpty(mPresent.mOrderNum)){
            bean.id = detailsModel.id;
        }
        bean.networkId = mDotBelong.getDotId();
        bean.name = mEtName.getInputValue();
        bean.phone = mEtPhone.getInputValue();
        bean.sex = mSexSelect.getChoose();
        bean.idCard = mEtIdCard.getInputValue();
        bean.ageGroup = mYearOlder.getSelectValue();
        bean.referenceId = mRecommender.getItemValueCode();
        bean.referenceName = mRecommender.getItemValue();
        bean.referenceReason = mRecommendReason.getSelectValue();
        bean.referenceReasonDetail = mRecommendReason.getOtherInfo();

        // Only this branch sends status and uses the edit call; it needs detailsModel to supply
        // the id, and with a null detailsModel nothing is submitted.
        if (isEdit && StringUtil.isEmpty(mPresent.mOrderNum)){
            bean.status = mCustomStatus.getStatus();
            if (detailsModel != null){
                bean.id = detailsModel.id;
                mPresent.editPotentialEdit(bean);
            }
        }
        else {
            mPresent.getPotentialEdit(bean);
        }
    }

    /**
     * Returns the first failing result in the order dot, sex, age group, recommend reason, or a
     * pass when all four are valid.
     */
    private CheckResult checkResultData(){
        if (!mDotBelong.getCheckResult().IsValid){
            return mDotBelong.getCheckResult();
        }
        else if (!mSexSelect.getCheckResult().IsValid){
            return mSexSelect.getCheckResult();
        }
        else if (!mYearOlder.getCheckResult().IsValid){
            return  mYearOlder.getCheckResult();
        }
        else if (!mRecommendReason.getCheckResult().IsValid){
            return  mRecommendReason.getCheckResult();
        }
        else {
            return CheckResult.createPass();
        }
    }

    //显示联系人
    public void showContacts(List<BankToMailsModel> modelList){
        // A null or empty list leaves recommenderList unchanged. Otherwise the contact whose id
        // equals the saved referenceId is marked selected, the placeholder is appended to the
        // passed list itself, and that list replaces the contents; for example, 3 contacts become
        // 4 entries.
        if (modelList != null && modelList.size() > 0){
            if (detailsModel!= null && StringUtil.isNotEmpty(detailsModel.referenceId)){
                for (int i = 0;i < modelList.size();i++){
                    if (detailsModel.referenceId.equals(modelList.get(i).id)){
                        modelList.get(i).setSelect(true);
                    }
                }
            }
            // Placeholder with an empty id, shown as "新建联系人" (new contact), which goes with the
            // dialog's ISADD item type.
            BankToMailsModel model = new BankToMailsModel("",true);
            model.name = "新建联系人";
            modelList.add(model);
            recommenderList.clear();
            recommenderList.addAll(modelList);
        }

    }

    /**
     * Opens a single-choice dialog over the current dot's recommenders; on confirm the selected
     * names and ids are each joined with "," into the recommender's value and code, giving one
     * name and one id when one item is selected.
     */
    private void showRemmenderDialog(){
        MultiCheckBottomDialog.getInstance(context)
                .setData(recommenderList)
                .setmNetworkID(mDotBelong.getDotId())
                .setSingle(true)
                .setItemType(MultiCheckBottomDialog.ItemType.ISADD)
                .setOutsideOnClick(false)
                .setOnConfirmClickListener(selectList -> {
                    mRecommender.setvalueAndCode(ListUtils.getSelectString(selectList,","),ListUtils.getValueString(selectList,","));
                }).show();
    }

    /**
     * Called on a successful save; mature-list callers receive MatureCustomerSuccessEvent and all
     * others receive PotentialAddOrEditSuccessEvent, and then the page closes.
     */
    @Override
    public void showData(RemoteResponse response) {
        if (mIsComeFromMature) {
            BusProvider.getBus().post(new MatureCustomerSuccessEvent());
        }else {
            BusProvider.getBus().post(new PotentialAddOrEditSuccessEvent());
        }
        finish();
    }

    @Override
    public void showError(NetServerError error) {
        ToastUtils.showSingleToast(error.getMessage());
    }

    /**
     * On a failed load the list is reduced to the placeholder alone, so the dialog still offers
     * creating a contact and no stale contacts from another dot remain.
     */
    public void showContactsError(NetServerError error){
        recommenderList.clear();
        BankToMailsModel model = new BankToMailsModel("",true);
        model.name = "新建联系人";
        recommenderList.add(model);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Contacts of the current dot changed, so they are reloaded for the same dot id.
     */
    @Subscribe
    public void onEvent(DotContactsEditEvent contactsEditEvent){
        mPresent.getBankList(mDotBelong.getDotId(),false);
    }

    /**
     * A newly chosen dot arrives as a BankDataModel and is converted into the PotListItemModel
     * that DotBelongsView expects.
     */
    @Subscribe
    public void onEvent(VisitRefreshEvent visitRefreshEvent){
        BankDataModel dotModel = visitRefreshEvent.getBankDataModel();
        PotListItemModel model = new PotListItemModel();
        model.bankLogo = dotModel.logo;
        model.bankLogoColor = dotModel.color;
        // The display name falls back from aliasName to shortName to name; when all three are
        // empty, networkName keeps the model's default.
        if (StringUtil.isNotEmpty(dotModel.aliasName)){
            model.networkName = dotModel.aliasName;
        }
        else if (StringUtil.isNotEmpty(dotModel.shortName)){
            model.networkName = dotModel.shortName;
        }
        else if (StringUtil.isNotEmpty(dotModel.name)){
            model.networkName = dotModel.name;
        }
        model.networkId = dotModel.id;
        mDotBelong.setData(true,mIsComfromDot,model);
        // The old recommender belonged to the previous dot, so it is reset to a label with an
        // empty code, and getData then makes the user choose again.
        mRecommender.setvalueAndCode("请选择","");
        mPresent.getBankList(dotModel.id,false);
    }
}
