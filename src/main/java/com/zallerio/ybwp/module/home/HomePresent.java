/*
 * Presenter for the home fragment. Each load method asks the injected mApi for one kind of home
 * data, runs the reply through the shared API transformer and scheduler, and hands the model to a
 * matching method on the fragment from getV(). Most chains are also bound to the view's lifecycle,
 * and most report server errors through showError. The static action and managerAction methods
 * route record shortcuts to list, add or outlet pages based on the user's role, a record key and a
 * chosen week. Params holds the query values that two of the loaders send.
 */
package com.zallerio.ybwp.module.home;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseFragmentPresent;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.zallerio.ybwp.bean.home.AchievementCompanyModel;
import com.zallerio.ybwp.bean.home.AchievementModel;
import com.zallerio.ybwp.bean.home.HomeModel;
import com.zallerio.ybwp.bean.home.TriathlonModel;
import com.zallerio.ybwp.bean.home.UnReadMessageModel;
import com.zallerio.ybwp.bean.home.region.RegionModel;
import com.zallerio.ybwp.bean.homeSign.HomeSignModel;
import com.zallerio.ybwp.bean.ranklist.RankListModel;
import com.zallerio.ybwp.bean.ranklist.RankSubmitModel;
import com.zallerio.ybwp.bean.record.RecordDataListModel;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.DailyListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPresenter;
import com.zallerio.ybwp.module.home.bank.BankOutletsPage;
import com.zallerio.ybwp.module.home.record.TeamRecordPage;
import com.zallerio.ybwp.module.rank.RankHelper.RankSelectType;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.ap.lib.base.BaseParam;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.remote.net.api.ApiHelper;
import com.ap.lib.remote.net.error.NetServerError;
import com.ap.lib.remote.net.rx.ApiSubscriber;
import com.ap.lib.router.Router;
import com.ap.lib.sp.SPHelper;
import com.ap.lib.ui.resource.Resource;

import javax.inject.Inject;

public class HomePresent extends BaseFragmentPresent<HomeFragment> {

    /**
     * Query values sent by loadAchievementData and loadTriathlonData. Which one is sent depends on
     * the int type each caller passes.
     */
    public static class Params extends BaseParam {
        static final String Achievement_ValueType = "valuetype";
        static final String Achievement_ScaleType = "scaletype";

        static final String Triathlon_Day ="day";
        static final String Triathlon_Week ="week";
        static final String Triathlon_Month ="month";
    }

    /**
     * Index into RecordWeeklyModel.weeks used by action. It is static, so every caller shares it,
     * and it starts at 0, the first week.
     */
    public static int sPosition = 0;

    /**
     * Empty constructor used for injection. mApi is set afterwards by HomePresent_Factory or
     * HomePresent_MembersInjector, so the load methods need that step done before they run.
     */
    @Inject
    public HomePresent() {
    }

    /**
     * The chain applies the API transformer, then the scheduler, then bindToLifecycle, so a reply
     * that arrives after the fragment's lifecycle ends is not delivered. When showLoadingView is
     * false, the subscriber gets null instead of the loading view.
     */
    public void loadRegionData(boolean showLoadingView) {
        mApi.getRegion()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RegionModel>(showLoadingView ? getV().loadingView() : null,
                        null) {
                    // Server errors go to the fragment's showError. The same pattern repeats in
                    // every loader below except loadWeeklyData.
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RegionModel response) {
                        getV().showRegionData(response);
                    }
                });
    }

    /**
     * Loads the home page model and passes it to showHomeData, using the same transform, scheduler
     * and lifecycle steps as loadRegionData.
     */
    public void loadHomeData(boolean showLoadingView) {
        mApi.getHome()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeModel>(showLoadingView ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HomeModel response) {
                        getV().showHomeData(response);
                    }
                });
    }

    /**
     * Loads company achievement figures for a chosen period and company. The RankSelectType's show
     * value and comCode are the two arguments to getHomeInfo.
     */
    public void loadAchievementHeadquarters(boolean showLoadingView
            , RankSelectType type, String comCode) {
        mApi.getHomeInfo(type.getShowValue(),comCode)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AchievementCompanyModel>(showLoadingView ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AchievementCompanyModel response) {
                        getV().showAchievementData(response);
                    }
                });
    }

    /**
     * No-argument variant of the company achievement load. Its AchievementCompanyModel reaches the
     * same showAchievementData as loadAchievementHeadquarters, so the fragment receives both
     * through one method.
     */
    public void loadAchievementCompanyData(boolean showLoadingView) {
        mApi.getHomeInfo()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AchievementCompanyModel>(showLoadingView ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AchievementCompanyModel response) {
                        getV().showAchievementData(response);
                    }
                });
    }

    /**
     * target_type_value requests value figures. Any other value, including negatives, requests scale figures.
     */
    public void loadAchievementData(boolean showLoadingView, int type) {
        String premType = null;
        if (type == Constant.RankList.target_type_value) {
            premType = Params.Achievement_ValueType;
        } else {
            premType = Params.Achievement_ScaleType;
        }
        // The AchievementModel reply goes to the showAchievementData overload that takes
        // AchievementModel, not the one used by the company loads.
        mApi.getAchievement(premType)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AchievementModel>(showLoadingView ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(AchievementModel response) {
                        getV().showAchievementData(response);
                    }
                });
    }


    /**
     * ranklist_day selects day and ranklist_week selects week. Every other value, for example 2, -1 or 99, selects month.
     */
    public void loadTriathlonData(boolean showLoadingView, int type) {
        String traiType = null;
        if (type == Constant.RankList.ranklist_day) {
            traiType = Params.Triathlon_Day;
        } else if (type == Constant.RankList.ranklist_week){
            traiType = Params.Triathlon_Week;
        } else {
            traiType = Params.Triathlon_Month;
        }
        // The chosen period key ("day", "week" or "month") is the only request argument, and the
        // reply goes to showTriathlonData.
        mApi.getTriathlon(traiType)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<TriathlonModel>(showLoadingView ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(TriathlonModel response) {
                        getV().showTriathlonData(response);
                    }
                });
    }

    /**
     * Fetches the bank list and shows it through showBankData with false as its first argument.
     */
    public void loadBankListData(boolean showLoadingView) {
        mApi.getBankList("","")
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BankModel>(showLoadingView ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(BankModel response) {
                        getV().showBankData(false , response);
                    }
                });
    }

    /**
     * Fetches the unread message count. The no-argument subscriber is given no loading view.
     */
    public void getUnReadMessageCount() {
        mApi.getUnReadMessageCount()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<UnReadMessageModel>() {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(UnReadMessageModel response) {
                        // The count is saved under "un_read_message_count" before
                        // setUnReadMessageCount runs. That method is called with no arguments, so
                        // the value saved here is the only new data this call leaves behind.
                        SPHelper.getInstance().setString("un_read_message_count",response.content.unReadCount);
                        getV().setUnReadMessageCount();
                    }
                });
    }

    /**
     * Fetches the sign state without a loading view and hands the HomeSignModel to the fragment's
     * getWheIsSign.
     */
    public void getWheIsSign () {
        mApi.getHomeIsSign()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<HomeSignModel>() {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(HomeSignModel response) {
                        getV().getWheIsSign(response);
                    }
                });
    }

    /**
     * Submits a sign action. Unlike the loaders, it always passes the loading view, and the plain
     * RemoteResponse goes to setGoSign.
     */
    public void goSign () {
        mApi.goHomeSign()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RemoteResponse>(getV().loadingView(),
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RemoteResponse response) {
                        getV().setGoSign(response);
                    }
                });
    }

    /**
     * Loads weekly cards, and needForeIndicator chooses whether the loading view is passed. A
     * failure calls no view method, so only a successful reply reaches showWeeklyData.
     */
    public void loadWeeklyData(boolean needForeIndicator) {
        mApi.getWeeklyList()
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .subscribe(new ApiSubscriber<WeeklyCardModel>(needForeIndicator ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {

                    }

                    @Override
                    public void onNext(WeeklyCardModel response) {
                        getV().showWeeklyData(response);
                    }
                });
    }

    /**
     * Builds the rank request. comCode, rankType and scopeType are sent as given, dateType
     * contributes its show value, and currentPage becomes pageNum with a fixed page size of 100
     * entries.
     */
    public void loadRankListData(String comCode, String rankType, String scopeType,
                                 RankSelectType dateType, int currentPage, boolean needForeIndicator) {
        RankSubmitModel rankSubmitModel = new RankSubmitModel();
        rankSubmitModel.setComCode(comCode);
        rankSubmitModel.setRankType(rankType);
        rankSubmitModel.setScopeType(scopeType);
        rankSubmitModel.setDateType(dateType.getShowValue());
        rankSubmitModel.setPageNum(currentPage);
        rankSubmitModel.setPageSize(100);
        mApi.getRankList(rankSubmitModel)
                .compose(ApiHelper.getApiTransformer())
                .compose(ApiHelper.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<RankListModel>(needForeIndicator ? getV().loadingView() : null,
                        null) {
                    @Override
                    protected void onFail(NetServerError error) {
                        getV().showError(error);
                    }

                    @Override
                    public void onNext(RankListModel response) {
                        getV().showRankData(response);
                    }
                });
    }

    /**
     * Entry point for record shortcuts. When the user's role type is "2", the key and weekly model
     * go straight to TeamRecordPage and isAdd is ignored. Any other role goes through
     * managerAction for the user themself, with no team model and isTeam false, and the week at
     * sPosition.
     */
    public static void action(String key, RecordWeeklyModel visitAndTrack, boolean isAdd) {
        if ("2".equals(UserHelper.userRoleType())) {
            TeamRecordPage.action(key, visitAndTrack);
        } else {
            managerAction(key, visitAndTrack, isAdd, null, false, sPosition);
        }
    }

    /**
     * key "0" to "4" picks the record kind ("2" and "4" are tracking). Any other key does nothing. pageType is "1" when
     * weekly data has at least one week and "0" otherwise. isTeam selects mModel.memberId over the
     * current user's id.
     */
    public static void managerAction(String key, RecordWeeklyModel visitAndTrack, boolean isAdd, RecordDataListModel mModel, boolean isTeam, int position) {
        // A null mModel is replaced by an empty one, so the isTeam lookups of mModel.memberId
        // below never read from null.
        mModel = mModel == null ? new RecordDataListModel() : mModel;
        String pageType = "0";
        // When weeks are present, the chosen week's dates are written onto visitAndTrack itself,
        // so the caller's model is changed, and position must be a valid index into weeks.
        // Example: with three weeks and position 1, pageType becomes "1" and the dates come from
        // the second week.
        if (visitAndTrack != null && visitAndTrack.weeks != null && visitAndTrack.weeks.size() > 0) {
            pageType = "1";
            visitAndTrack.beginDay = visitAndTrack.weeks.get(position).beginDay;
            visitAndTrack.endDay = visitAndTrack.weeks.get(position).endDay;
        }
        // A null model is replaced so the start and end dates read below come from a fresh
        // RecordWeeklyModel, and pageType stays "0".
        if (visitAndTrack == null) {
            visitAndTrack = new RecordWeeklyModel();
            pageType = "0";
            // A new model has no weeks, so its days stay "".
            if (!visitAndTrack.weeks.isEmpty()) {
                visitAndTrack.beginDay = visitAndTrack.weeks.get(visitAndTrack.weeks.size() - 1).beginDay;
                visitAndTrack.endDay = visitAndTrack.weeks.get(visitAndTrack.weeks.size() - 1).endDay;
            }
        }
        // Keys are compared as strings, so "0" to "4" must be passed exactly. Any other string
        // matches no case and nothing is launched.
        switch (key) {
            case "0":
                // Key "0" is visits. With week data it opens the visit list regardless of isAdd.
                // Without week data, isAdd opens the outlet page and no isAdd opens the daily
                // visit list for the stored dates.
                if ("1".equals(pageType)) {
                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .to(VisitRecordListPage.class)
                            .putString("member_id",isTeam?mModel.memberId: UserHelper.userId())
                            .putString("network_Id", "")
                            .putString("title", Resource.tip(BaseApp.getInstance().getContext(),R.string.week_visit_title))
                            .launch(false);
                } else {
                    if (isAdd) {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(BankOutletsPage.class)
                                .launch(false);
                    } else {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(DailyListPage.class)
                                .putInt("pageType", WeekListPresenter.Params.type_visit)
                                .putString("member_id",isTeam?mModel.memberId: UserHelper.userId())
                                .putString("start_date", visitAndTrack.beginDay)
                                .putString("end_date", visitAndTrack.endDay)
                                .launch(false);
                    }
                }
                break;
            // Key "1" checks isAdd before pageType, so adding always opens the add/edit page.
            // Otherwise, week data picks WeekListPage and its absence picks DailyListPage, both
            // with type_potential and the same member and dates.
            case "1":
                if (isAdd) {
                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .to(PotentialAddOrEditPage.class)
                            .launch(false);
                } else {
                    if ("1".equals(pageType)) {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(WeekListPage.class)
                                .putInt("pageType", WeekListPresenter.Params.type_potential)
                                .putString("member_id", isTeam?mModel.memberId: UserHelper.userId())
                                .putString("start_date", visitAndTrack.beginDay)
                                .putString("end_date", visitAndTrack.endDay)
                                .launch(false);
                    } else {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(DailyListPage.class)
                                .putInt("pageType", WeekListPresenter.Params.type_potential)
                                .putString("member_id", isTeam?mModel.memberId: UserHelper.userId())
                                .putString("start_date", visitAndTrack.beginDay)
                                .putString("end_date", visitAndTrack.endDay)
                                .launch(false);
                    }
                }
                break;
            case "2":
            case "4":
                // For tracking, isAdd opens the customer list, not an add page.
                if (isAdd) {
                    Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                            .to(PotCustomListPage.class)
                            .launch(false);
                } else {
                    // Same weekly and daily split as key "1", but with type_track, so keys "2" and
                    // "4" open identical pages.
                    if ("1".equals(pageType)) {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(WeekListPage.class)
                                .putInt("pageType", WeekListPresenter.Params.type_track)
                                .putString("member_id", isTeam?mModel.memberId: UserHelper.userId())
                                .putString("start_date", visitAndTrack.beginDay)
                                .putString("end_date", visitAndTrack.endDay)
                                .launch(false);
                    } else {
                        Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                                .to(DailyListPage.class)
                                .putInt("pageType", WeekListPresenter.Params.type_track)
                                .putString("member_id", isTeam?mModel.memberId: UserHelper.userId())
                                .putString("start_date", visitAndTrack.beginDay)
                                .putString("end_date", visitAndTrack.endDay)
                                .launch(false);
                    }
                }
                break;
            // Key "3" ignores isAdd and pageType and opens the customer list. It passes the member
            // id under "memberId", which is not the "member_id" extra that the other keys use.
            case "3":
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putString("memberId", isTeam?mModel.memberId: UserHelper.userId())
                        .to(PotCustomListPage.class)
                        .launch(false);
                break;
        }
    }


}
