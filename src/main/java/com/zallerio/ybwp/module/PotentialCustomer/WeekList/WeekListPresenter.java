/*
 * Loads one of three week lists (potential customers, tracks or visits) for a member and a date
 * range, and hands the result to the attached page. initIntent must run before loadData, because
 * it fills the page type, dates and member id that every request reads. loadData then switches the
 * page layout and starts the matching request. Each request passes through the shared API
 * transformer, the scheduler and the view's lifecycle binding, and sends failures to showError.
 */
package com.zallerio.ybwp.module.PotentialCustomer.WeekList;

import android.content.Intent;

import com.zallerio.ybwp.base.BaseActivityPresent;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.bean.track.TrackListByDateBaseModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitListBean;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.util.StringUtil;

import javax.inject.Inject;

public class WeekListPresenter extends BaseActivityPresent<WeekListBasePage> {

  /**
   * Holds the intent extra keys and the three page type codes that initIntent and loadData compare
   * against.
   */
  public static class Params extends BaseParam {
    public static final String PAGE_TYPE_FLAG = "pageType";
    public static int type_potential = 0;
    public static int type_track = 1;
    public static int type_visit = 2;

    public static final String START_DATE_FLAG = "start_date";
    public static final String END_DATE_FLAG = "end_date";
    public static final String MEMBER_ID_FLAG = "member_id";
  }

  public int mPageType;
  public String mStartDate = "";
  public String mEndDate = "";
  public String mMemberId = "";
  /**
   * Sent unchanged in the potential-customer request. Nothing in this class assigns it, so it
   * stays 0 unless set from outside.
   */
  public int mStatus ;

  @Inject
  public WeekListPresenter() {
  }

  public void initIntent(Intent intent){
    // If the page type extra is missing, it falls back to type_potential (0).
    mPageType  = intent.getIntExtra(Params.PAGE_TYPE_FLAG, Params.type_potential);
    mStartDate = intent.getStringExtra(Params.START_DATE_FLAG);
    mEndDate   = intent.getStringExtra(Params.END_DATE_FLAG);
    mMemberId  = intent.getStringExtra(Params.MEMBER_ID_FLAG);

    // If no member id was passed, or it is empty, the requests are made for the signed-in user.
    if (StringUtil.isEmpty(mMemberId)) {
      mMemberId = UserHelper.userId();
    }
  }

  /**
   * Exactly one branch runs, and it sets the view mode before its request starts. A page type
   * outside 0 to 2 sets nothing and loads nothing. For example, type 2 calls setVisitView and then
   * loadVisitList.
   */
  public void loadData(){
    if(Params.type_potential == mPageType){
      getV().setPotentialView();
      loadPotentialList();
    } else if(Params.type_track == mPageType){
      getV().setTrackView();
      loadTrackList();
    } else if(Params.type_visit == mPageType){
      getV().setVisitView();
      loadVisitList();
    }
  }

  /**
   * Passes the literals "1" and "1000", the same values that loadVisitList puts into currentPage
   * and pageSize.
   */
  public void loadTrackList() {
    mApi
        .getTrackListByDate(
            "1",
            "1000",
            mMemberId,
            mStartDate,
            mEndDate
        )
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<TrackListByDateBaseModel>(getV().loadingView(), null) {
          @Override
          protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override
          public void onNext(TrackListByDateBaseModel response) {
            getV().setTrackData(response);
          }
        });
  }

  public void loadPotentialList() {
    mApi
        .getPotentialList("", mMemberId, mStartDate, mEndDate, "", mStatus, "", 1, 1000)
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<PotListNestModel>(getV().loadingView(), null) {
          @Override
          protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override
          public void onNext(PotListNestModel response) {
            getV().setPotentialData(response);
          }
        });
  }

  public void loadVisitList() {
    VisitListBean editBean = new VisitListBean();
    editBean.memberId = mMemberId;
    // The member being viewed and the signed-in user go into separate fields, so they differ when
    // another member's id came in through the intent.
    editBean.managerMemberId = UserHelper.userId();
    editBean.networkId = "";
    editBean.beginTime = mStartDate;
    editBean.endTime = mEndDate;
    editBean.currentPage = 1;
    editBean.pageSize = 1000;

    mApi.getNewVisitRecordList(editBean)
        .compose(ApiHelper.getApiTransformer())
        .compose(ApiHelper.getScheduler())
        .compose(getV().bindToLifecycle())
        .subscribe(new ApiSubscriber<VisitRecordNestModel>(getV().loadingView(), null) {
          @Override
          protected void onFail(NetServerError error) {
            getV().showError(error);
          }

          @Override
          public void onNext(VisitRecordNestModel model) {
            getV().setVisitData(model);
          }
        });
  }

  /**
   * Returns the second hyphen-separated part of mStartDate as text. For a year-month-day string
   * this is the month, with any leading zero kept. getDay takes the third part the same way.
   */
  public String getMonth(){
    return mStartDate.split("-")[1];
  }

  public String getDay(){
    return mStartDate.split("-")[2];
  }

}
