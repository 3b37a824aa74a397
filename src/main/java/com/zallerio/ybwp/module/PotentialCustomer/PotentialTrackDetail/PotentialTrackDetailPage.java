/*
 * Shows one follow-up record of a potential customer in read-only form. After Dagger injects the
 * presenter and attaches this page to it, initData reads the intent through the presenter, builds
 * the title bar from the presenter's mFrom, and starts the load. The result returns through
 * showData, which fills six option rows and a remarks view. A TrackUpdateEvent on the event bus
 * triggers a reload. The right title-bar button opens either the customer detail or the
 * track-history page, chosen by the same mFrom test used to label it.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.bean.track.TrackDetailBaseModel;
import com.zallerio.ybwp.bean.track.TrackModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.event.TrackUpdateEvent;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.PotCustomMainPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.OtherQuestionView;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.router.Router;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PotentialTrackDetailPage extends BaseActivity {

  /**
   * Intent extra keys shared with the presenter, which reads them in initIntent, and with the
   * history page launched from the title bar.
   */
  public static class Params extends BaseParam {
    /**
     * 追踪 id
     */
    public static final String TRACK_ID_FLAG = "TRACK_ID";
    public static final String POTENTIAL_ID_FLAG = "POTENTIAL_ID";
  }

  @Inject
  PotentialTrackDetailPresent mPresent;
  @BindView(R.id.title_bar)
  PTitleBarView mTitleBarView;
  @BindView(R.id.trackMethod)
  ShowItemView<IItemShowInfo> mTrackMethod;
  @BindView(R.id.ApplyItem)
  ShowItemView<IItemShowInfo> mApplyItem;
  @BindView(R.id.keyPoint)
  ShowItemView<IItemShowInfo> mKeyPoint;
  @BindView(R.id.intentionMoney)
  ShowItemView<IItemShowInfo> mIntentionMoney;
  @BindView(R.id.status)
  ShowItemView<IItemShowInfo> mStatus;
  @BindView(R.id.scruple)
  ShowItemView<IItemShowInfo> mScruple;
  @BindView(R.id.otherInfo)
  OtherQuestionView mOtherQuestion;

  /*跟踪对象*/
  private TrackModel mTrackModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void injectorComponent() {
    getActivityComponent().inject(this);
    // Attached right after injection so that getV() in the presenter already returns this page
    // when initData calls loadDetail.
    mPresent.attachV(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Order matters here. initIntent sets mFrom, which initTitleBar reads, and it sets the ids
    // that loadDetail sends.
    mPresent.initIntent(this.getIntent());
    initTitleBar();
    mPresent.loadDetail();
  }

  @Override
  public int getLayoutId() {
    return R.layout.page_potential_track_detail_layout;
  }

  private void initTitleBar() {
    mTitleBarView.setPageTitle(Resource.tip(this, R.string.track_detail_title));
    mTitleBarView.setTitleBar(this);
    mTitleBarView.setPageLeftBackDrawable(this, -1);
    // For mFrom module_WeekTrackList or module_DailyTrckList the right button opens the potential-customer detail. Otherwise it is an
    // edit button, hidden for role type "2".
    if (Constant.FROM_SOURCE.module_WeekTrackList == mPresent.mFrom || Constant.FROM_SOURCE.module_DailyTrckList == mPresent.mFrom) {
      mTitleBarView.setPageRightBtn(this, -1,
          Resource.tip(this, R.string.potential_detail_title));
    } else {
      if ("2".equals(UserHelper.userRoleType())) {
        mTitleBarView.setPageRightBtnGone();
      } else {
        mTitleBarView.setPageRightBtn(this, -1,
            Resource.tip(this, R.string.tip_edit));
      }
    }
    // The colour is applied in every branch, including the one where the button is hidden.
    mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
  }

  @Override
  public void onTitleRightTipPressed() {
    // For the week or daily list sources, the customer id comes from the loaded record, so a tap
    // before any data arrives does nothing. The other branch forwards the ids taken from the
    // intent and does not need loaded data.
    if (Constant.FROM_SOURCE.module_WeekTrackList == mPresent.mFrom || Constant.FROM_SOURCE.module_DailyTrckList == mPresent.mFrom) {
      if (mTrackModel == null) return;
      // Launched from the app's current activity as reported by BaseApp, not directly from this
      // page.
      Router.newIntent(BaseApp.getInstance().getCurrentActivity())
          .to(PotCustomMainPage.class)
          .putBoolean("pot_come_from_dot", false)
          .putSerializable("pot_custom_id",
              mTrackModel.potentialId)
          .launch(false);
    } else {
      Router.newIntent(this)
          .to(PotentialTrackHistoryPage.class)
          .putString(Params.TRACK_ID_FLAG,
              mPresent.getTrackId())
          .putString(Params.POTENTIAL_ID_FLAG,
              mPresent.getPotentialId())
          .launch(false);
    }
  }

  @Override
  public void showData(RemoteResponse response) {
    // Only a TrackDetailBaseModel is handled. Any other response type, or null, leaves the screen
    // unchanged.
    if (response != null && response instanceof TrackDetailBaseModel ) {
      TrackDetailBaseModel baseModel = ((TrackDetailBaseModel) response);
      TrackModel trackModel = baseModel.content;
      setData(trackModel);
    }
  }

  private void setData(TrackModel trackModel) {
    // When the record has no content, the previous data and the stored mTrackModel are kept as
    // they were.
    if (trackModel == null) return;
    mTrackModel = trackModel;
    // Each row gets its option list from TrackHelper and the record's selected value. The
    // three-argument calls also pass the free-text "other" answer for that question.
    mTrackMethod.setBaseData(TrackHelper.getTrackMethod(), trackModel.reTrackingWay);
    mApplyItem.setBaseData(TrackHelper.getApplyList(), trackModel.appeal, trackModel.appealOther);
    mKeyPoint.setBaseData(TrackHelper.getKeyPointList(), trackModel.keyPoint, trackModel.keyPointOther);
    mIntentionMoney.setBaseData(TrackHelper.getIntentionInsureList(), trackModel.intentionInsure);
    mStatus.setBaseData(TrackHelper.getDemandStatusList(), trackModel.demandStatus);
    mScruple.setBaseData(TrackHelper.getMisgivingList(), trackModel.misgiving, trackModel.misgivingOther);
    mOtherQuestion.setString(trackModel.remarks, false);
  }

  @Override
  public boolean useEventBus() {
    // Returning true opts this page into event-bus delivery so that onEvent receives
    // TrackUpdateEvent.
    return true;
  }

  @Subscribe
  public void onEvent(TrackUpdateEvent event) {
    // The event's contents are not read. The reload reuses the ids taken from the intent, and the
    // new result refreshes the rows through showData.
    mPresent.loadDetail();
  }
}
