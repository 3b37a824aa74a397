/*
 * Screen for recording one follow-up on a potential customer, used both to start a blank record
 * and to change a saved one. The injected presenter reads the intent and either calls setAddView
 * for a blank form or loads the saved record, which returns through showData and prefills the
 * fields. The right title button validates the fields in screen order, copies their values into a
 * TrackModel and passes it to the presenter. The left title button and the back key both open a
 * confirm dialog instead of closing at once.
 */
package com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory;

import android.os.Bundle;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseActivity;
import com.zallerio.ybwp.bean.track.TrackDetailBaseModel;
import com.zallerio.ybwp.bean.track.TrackModel;
import com.zallerio.ybwp.common.i.IItemShowInfo;
import com.zallerio.ybwp.common.misc.CheckResult;
import com.zallerio.ybwp.common.view.PTitleBarView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerHelper.TrackHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.OtherQuestionView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.view.TrackMethodView;
import com.zallerio.ybwp.util.ToastUtils;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

public class PotentialTrackHistoryPage extends BaseActivity {
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.trackMethod)
    TrackMethodView<IItemShowInfo> mTrackMethod;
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
    @BindView(R.id.otherQuestion)
    OtherQuestionView mOtherQuestionView;
    /**
     * Holds the ids read from the intent and calls back into this page through getV().
     */
    @Inject
    PotentialTrackHistoryPresent mPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectorComponent() {
        getActivityComponent().inject(this);
        // Attaching here is a precondition for initData, because initIntent calls
        // getV().setAddView() or starts a load whose callbacks use getV().
        mPresent.attachV(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();
        // Chooses the mode: with no track id the form is blank, otherwise the fields stay unfilled
        // until the detail request answers.
        mPresent.initIntent(getIntent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_potential_track_history_layout;
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setPageTitle(Resource.tip(this, R.string.potential_tarck_title));
        mTitleBarView.setPageLeftBackDrawable(this, -1);
        mTitleBarView.setPageRightBtn(this, -1, Resource.tip(this, R.string.tip_save));
        mTitleBarView.setPageRightBtnColor(Resource.color(this, R.color.main_color));
    }

    @Override
    public void onTitleRightTipPressed() {
        commitData();
    }

    /**
     * Nothing is sent when any field fails its check; the toast shows only the first failing
     * field's ErrorTip, so fixing one field may reveal the next on the following tap.
     */
    private void commitData() {
        CheckResult result = checkResultData();
        if (!result.IsValid) {
            ToastUtils.showSingleLongToast(result.ErrorTip);
        } else {
            TrackModel model = new TrackModel();
            model.reTrackingWay = mTrackMethod.getSelectValue();
            model.appeal = mApplyItem.getSelectValue();
            model.keyPoint = mKeyPoint.getSelectValue();
            model.intentionInsure = mIntentionMoney.getSelectValue();
            model.demandStatus = mStatus.getSelectValue();
            model.misgiving = mScruple.getSelectValue();
            // Only the apply, key point and scruple fields carry free text beside their choice,
            // matching the three fields that setEditView fills with an extra value.
            model.appealOther = mApplyItem.getOtherInfo();
            model.keyPointOther = mKeyPoint.getOtherInfo();
            model.misgivingOther = mScruple.getOtherInfo();
            model.remarks = mOtherQuestionView.getString();
            mPresent.addTrack(model);
        }

    }

    public void setAddView() {
        mTrackMethod.setResourceData(TrackHelper.getTrackMethod());
        mApplyItem.setBaseData(TrackHelper.getApplyList());
        mKeyPoint.setBaseData(TrackHelper.getKeyPointList());
        mIntentionMoney.setBaseData(TrackHelper.getIntentionInsureList());
        mStatus.setBaseData(TrackHelper.getDemandStatusList());
        mScruple.setBaseData(TrackHelper.getMisgivingList());
    }

    @Override
    public void showData(RemoteResponse response) {
        if (response != null && response instanceof TrackDetailBaseModel) {
            TrackDetailBaseModel model = (TrackDetailBaseModel) response;
            setEditView(model.content);
        }
    }

    @Override
    public void onTitleLeftTipPressed() {
        onBackPressed();
    }

    /**
     * Routing back through the presenter means the page closes only when the user confirms in the
     * dialog; the title bar's left button takes this same path.
     */
    @Override
    public void onBackPressed() {
        mPresent.showExitDialog(this);
    }

    /**
     * Intent extra keys the presenter reads; an empty TRACK_ID puts the page in blank-form mode.
     */
    public static class Params extends BaseParam {
        public static final String POTENTIAL_ID_FLAG = "POTENTIAL_ID";
        public static final String TRACK_ID_FLAG = "TRACK_ID";
    }

    /**
     * A null model fills in nothing; otherwise each view gets its option list plus the stored
     * choice, so a saved reTrackingWay shows as the selected track method.
     */
    private void setEditView(TrackModel trackModel) {
        if (trackModel != null) {
            mTrackMethod.setResourceData(TrackHelper.getTrackMethod(), trackModel.reTrackingWay);
            mApplyItem.setBaseData(TrackHelper.getApplyList(), trackModel.appeal, trackModel.appealOther);
            mKeyPoint.setBaseData(TrackHelper.getKeyPointList(), trackModel.keyPoint, trackModel.keyPointOther);
            mIntentionMoney.setBaseData(TrackHelper.getIntentionInsureList(), trackModel.intentionInsure);
            mStatus.setBaseData(TrackHelper.getDemandStatusList(), trackModel.demandStatus);
            mScruple.setBaseData(TrackHelper.getMisgivingList(), trackModel.misgiving, trackModel.misgivingOther);
            mOtherQuestionView.setString(trackModel.remarks, true);
        }
    }

    /**
     * Checks run top to bottom and stop at the first invalid view: with a valid track method and
     * an invalid apply item, the apply item's result is returned and key point onward are never
     * checked. Only when all seven pass is a pass result made.
     */
    private CheckResult checkResultData() {
        if (!mTrackMethod.getCheckResult().IsValid) {
            return mTrackMethod.getCheckResult();
        } else if (!mApplyItem.getCheckResult().IsValid) {
            return mApplyItem.getCheckResult();
        } else if (!mKeyPoint.getCheckResult().IsValid) {
            return mKeyPoint.getCheckResult();
        } else if (!mIntentionMoney.getCheckResult().IsValid) {
            return mIntentionMoney.getCheckResult();
        } else if (!mStatus.getCheckResult().IsValid) {
            return mStatus.getCheckResult();
        } else if (!mScruple.getCheckResult().IsValid) {
            return mScruple.getCheckResult();
        } else if (!mOtherQuestionView.getCheckResult().IsValid) {
            return mOtherQuestionView.getCheckResult();
        } else return CheckResult.createPass();
    }
}
