/*
 * Shows one potential customer's details and, when opened from a message, lets the user submit
 * deal reasons. initData reads the intent extras, sets up the title bar and submit button from
 * them, and asks the presenter for the details. showData passes the result to setPageData, which
 * fills the item views and keeps the models that the edit action forwards. A successful submission
 * posts DealReasonEvent and closes the page. An add-or-edit success event reloads the details
 * without a loading view.
 */
package com.zallerio.ybwp.module.PotentialCustomer.potentialDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.dealReason.DealReasonBean;
import com.zallerio.ybwp.bean.potentialCustom.Details.PotDetailsNestModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListItemModel;
import com.zallerio.ybwp.bean.potentialCustom.PotentialCustomModel;
import com.zallerio.ybwp.common.event.DealReasonEvent;
import com.zallerio.ybwp.common.event.PotentialAddOrEditSuccessEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonItemView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.CommonListItemView;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.view.DotBelongsView;
import com.zallerio.ybwp.util.ListUtils;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.MultiCheckBottomDialog.MultiCheckExtendDialog;
import com.ap.lib.base.BaseParam;
import com.ap.lib.event.BusProvider;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;
import com.ap.lib.util.RegularToolkit;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PotentialDetailsPage extends BaseActivity {

  /**
   * Intent extra keys read in initData; POT_COME_FROM_DOT is also forwarded to the edit page.
   */
  public static class Params extends BaseParam {
    public static final String POT_CUSTOM_ID = "pot_custom_id";
    public static final String POT_COME_FROM_DOT = "pot_come_from_dot";
    public static final String POT_COME_FROM_MESSAGE = "pot_come_from_message";
    public static final String POLICY_NO_ID = "policyNoId";
    public static final String ORDER_ID = "order_id";
  }


  @Inject
  PotDetailsPresenter mPresent;

  @BindView(R.id.title_bar)
  PTitleBarView mPTitleBarView;
  /**
   * String arrays indexed by the numeric codes in the details: age group, recommendation reasons
   * and customer status.
   */
  @BindArray(R.array.potential_year)
  String[] mArrPotentialYear;
  @BindArray(R.array.potential_main_concerns)
  String[] mArrMainConcerns;
  @BindArray(R.array.custom_current_status)
  String[] mArrCustomStatus;

  @BindView(R.id.view_dot_belong)
  DotBelongsView mDotBelong;
  @BindView(R.id.view_name)
  CommonItemView mName;
  @BindView(R.id.view_phone)
  CommonItemView mPhone;
  @BindView(R.id.view_idcard)
  CommonItemView mIdCard;
  @BindView(R.id.view_sex)
  CommonItemView mSex;
  @BindView(R.id.view_year_older)
  CommonItemView mYearOlder;
  @BindView(R.id.view_recommender)
  CommonItemView mRecommender;
  @BindView(R.id.view_recommend_reason)
  CommonListItemView mRecommendReason;
  @BindView(R.id.view_customer_status)
  CommonItemView mCustomStatus;
  @BindView(R.id.tv_submit)
  TextView mSubmitBtn;

  /**
   * Null until the first details response arrives, and the edit action does nothing while it is
   * null.
   */
  private PotentialCustomModel detailsModel;
  /**
   * Built from detailsModel's network and bank fields, so the affiliation view and the edit page
   * receive a list-item model.
   */
  private PotListItemModel itemModel;
  private String mPotCustomerId;
  private boolean mIsComfromDot;
  private boolean mISComFromMsg;
  private String mPolicyNoId;
  private String mOrderId;


  @Override
  protected void injectorComponent() {
    // Injection must come before attachV, otherwise mPresent is still null when the view is
    // attached.
    getActivityComponent().inject(this);
    mPresent.attachV(this);
  }

  private void initToolbar() {
    mPTitleBarView.setTitleBar(this);
    mPTitleBarView.setPageTitle("客户信息详情");
    mPTitleBarView.setPageLeftBackDrawable(this, -1);
    mPTitleBarView.setPageRightBtnColor(getResources().getColor(R.color.main_color));
    // The edit button is shown unless the user's role type is "2" or the page was opened from a
    // message.
    if (!"2".equals(UserHelper.userRoleType()) && !mISComFromMsg) {
      mPTitleBarView.setPageRightBtn(this, -1, getResources().getString(R.string.edit));
    } else {
      mPTitleBarView.setPageRightBtnGone();
    }
  }

  /**
   * Opens the edit page with is_edit true, the dot flag and both models, but only once details
   * have loaded.
   */
  @Override
  public void onTitleRightTipPressed() {
    if (detailsModel != null)
      Router.newIntent(BaseApp.getInstance().getCurrentActivity())
          .to(PotentialAddOrEditPage.class)
          .putBoolean("is_edit", true)
          .putBoolean(Params.POT_COME_FROM_DOT, mIsComfromDot)
          .putSerializable("PotListItemModel", itemModel)
          .putSerializable("PotentialCustomModel", detailsModel)
          .launch(false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    mPotCustomerId = getIntent().getStringExtra(Params.POT_CUSTOM_ID);
    mIsComfromDot = getIntent().getBooleanExtra(Params.POT_COME_FROM_DOT, false);
    mISComFromMsg = getIntent().getBooleanExtra(Params.POT_COME_FROM_MESSAGE, false);
    mPolicyNoId = getIntent().getStringExtra(Params.POLICY_NO_ID);
    mOrderId = getIntent().getStringExtra(Params.ORDER_ID);

    // Runs after the extras are read, because the title bar checks mISComFromMsg.
    initToolbar();

    if (mISComFromMsg) {
      mSubmitBtn.setVisibility(View.VISIBLE);
    } else {
      mSubmitBtn.setVisibility(View.GONE);
    }

    mPresent.getPotentialDetails(mPotCustomerId,true);
  }

  @Override
  public int getLayoutId() {
    return R.layout.page_potential_details;
  }

  /**
   * Opens a two-column deal reason dialog that a tap outside does not dismiss. If nothing is
   * selected on confirm, a toast is shown and nothing is sent. Otherwise the selections are joined
   * by ListUtils.getValueString with a comma separator and sent with the free text, policy number,
   * customer id and order id.
   */
  @OnClick(R.id.tv_submit)
  public void OnClick(View view) {
      MultiCheckExtendDialog.getInstance(context)
          .setSpanCount(2)
          .setData(TrackHelper.transformDefault(TrackHelper
              .getDealReasonList()))
          .setOutsideOnClick(false)
          .setOnConfirmClickListener((selectList, etToSaid) -> {
            if (selectList == null || selectList.size() == 0) {
              ToastUtils.showSingleToast("请填写成交主要原因");
              return;
            }

           DealReasonBean  editBean = new DealReasonBean();
            editBean.policyNo = mPolicyNoId;
            editBean.dealReason = ListUtils.getValueString(selectList, ",");
            editBean.wantToSay = etToSaid;
            editBean.potentialCustomersId = mPotCustomerId;
            editBean.id = mOrderId;

            mPresent.submitDealReason(editBean);

          }).show();


  }

  /**
   * Posts DealReasonEvent for other subscribers, then closes this page.
   */
  public void showSubmitSuccess() {
    ToastUtils.showSingleToast(Resource.tip(this, R.string.tip_save_success));
    BusProvider.getBus().post(new DealReasonEvent());
    finish();
  }

  @Override
  public void showData(RemoteResponse response) {
    // Other response types, and a null content, are ignored and leave the page as it was.
    if (response instanceof PotDetailsNestModel) {
      PotDetailsNestModel model = (PotDetailsNestModel) response;
      if (model.content == null) return;
      setPageData(model.content);
    }
  }

  private void setPageData(PotentialCustomModel data) {
    detailsModel = data;
    itemModel = new PotListItemModel();
    itemModel.networkId = detailsModel.networkId;
    itemModel.networkName = detailsModel.networkName;
    itemModel.bankLogoColor = detailsModel.bankLogoColor;
    itemModel.bankLogo = detailsModel.bankLogo;
    mDotBelong.setData(false, true, itemModel);
    // Text items are set only when the value is non-empty, so a blank value leaves the item's
    // current text.
    if (StringUtil.isNotEmpty(data.name)) mName.setValue(data.name);
    if (StringUtil.isNotEmpty(data.phone)) mPhone.setValue(data.phone);
    if (StringUtil.isNotEmpty(data.idCard)) mIdCard.setValue(data.idCard);
    // A sex value of "1" shows the man label; any other value, null included, shows the woman
    // label.
    mSex.setValue("1".equals(data.sex) ? Resource.tip(this, R.string.tip_man) : Resource.tip
        (this, R.string.tip_woman));

    if (StringUtil.isNotEmpty(data.ageGroup)) {
      // ageGroup is parsed and used directly as an index into the age range array.
      mYearOlder.setValue(mArrPotentialYear[Integer.parseInt(data.ageGroup)]);
    }

    if (StringUtil.isNotEmpty(data.referenceName)) mRecommender.setValue(data.referenceName);

    if (StringUtil.isNotEmpty(data.referenceReason)) {
      // Each comma-separated code is replaced in place. -1 becomes the fixed "other" label, and a
      // code inside the concerns array becomes its label. Any other code stays as its digits. For
      // example, "0,-1,9" with five concern entries gives the first concern, the other label and
      // "9".
      String[] productFocus = data.referenceReason.split(",");
      for (int i = 0; i < productFocus.length; i++) {
        int index = Integer.parseInt(productFocus[i]);
        if (index == -1) {
          productFocus[i] = "其他";
        } else if (index >= 0 && index < mArrMainConcerns.length) {
          productFocus[i] = mArrMainConcerns[index];
        }
      }
      mRecommendReason.setListData(context, productFocus, data.referenceReasonDetail);
    }

    // The status is looked up only when it is numeric and below the array length. Otherwise the
    // status item keeps its current value.
    if (StringUtil.isNotEmpty(data.status) && RegularToolkit.isNumeric(data.status)) {
      int statusIndex = Integer.parseInt(data.status);
      if (statusIndex < mArrCustomStatus.length) {
        mCustomStatus.setValue(mArrCustomStatus[statusIndex]);//客户状态
      }
    }
  }


  /**
   * Returning true makes the base activity register the page, so onEvent receives events.
   */
  @Override
  public boolean useEventBus() {
    return true;
  }

  @Subscribe
  public void onEvent(PotentialAddOrEditSuccessEvent addOrEditSuccessEvent) {
    // Reloads without the loading view after an add or edit succeeds.
    mPresent.getPotentialDetails(mPotCustomerId,false);
  }
}
