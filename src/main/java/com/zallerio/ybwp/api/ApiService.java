/*
 * Declares the app's server endpoints as a Retrofit interface, and Retrofit builds the
 * implementation from the annotations. Each method maps to one HTTP verb and one relative URL.
 * @Query arguments are appended to the query string, @Path arguments replace the matching braces,
 * and @Body objects are serialized by the converter the Retrofit instance is configured with.
 * Every method returns an RxJava Flowable, so nothing is sent until a subscriber arrives, and each
 * subscription sends its own request. The methods share no state and need no call order. Paths
 * without a leading slash resolve under the base URL's path; paths starting with "/" resolve from
 * the host root.
 */
package com.zallerio.ybwp.api;

import com.zallerio.ybwp.bean.MarketInfo.MarketListBaseModel;
import com.zallerio.ybwp.bean.OrderListIn7Days.OrderListBaseModel;
import com.zallerio.ybwp.bean.Subbranch.SubbranchNestModel;
import com.zallerio.ybwp.bean.SubbranchChild.SubbranchChildNestModel;
import com.zallerio.ybwp.bean.account.AccountModel;
import com.zallerio.ybwp.bean.account.RewardModel;
import com.zallerio.ybwp.bean.account.WeekCumulativeModel;
import com.zallerio.ybwp.bean.account.WeekManageModel;
import com.zallerio.ybwp.bean.achieve.AchieveInfoModel;
import com.zallerio.ybwp.bean.achieve.AchieveModel;
import com.zallerio.ybwp.bean.achieve.AchieveMsgCountModel;
import com.zallerio.ybwp.bean.addContacts.AddContactsBean;
import com.zallerio.ybwp.bean.avatar.AvatarModel;
import com.zallerio.ybwp.bean.bank.BankModel;
import com.zallerio.ybwp.bean.bankmails.BankContactsNestModel;
import com.zallerio.ybwp.bean.bankmails.BankMailsNestModel;
import com.zallerio.ybwp.bean.benefitDetail.BenefitDetailBaseModel;
import com.zallerio.ybwp.bean.comments.CommentsModel;
import com.zallerio.ybwp.bean.dealReason.DealReasonBean;
import com.zallerio.ybwp.bean.dotBaseInfo.DotBaseInfoNestModel;
import com.zallerio.ybwp.bean.dotInfo.DotHomeBaseModel;
import com.zallerio.ybwp.bean.dotInfoEdit.DotInfoEditBean;
import com.zallerio.ybwp.bean.feedback.FeedBackRequestBody;
import com.zallerio.ybwp.bean.home.AchievementCompanyModel;
import com.zallerio.ybwp.bean.home.AchievementModel;
import com.zallerio.ybwp.bean.home.HomeModel;
import com.zallerio.ybwp.bean.home.TriathlonModel;
import com.zallerio.ybwp.bean.home.UnReadMessageModel;
import com.zallerio.ybwp.bean.home.region.RegionModel;
import com.zallerio.ybwp.bean.homeSign.HomeSignModel;
import com.zallerio.ybwp.bean.login.LoginModel;
import com.zallerio.ybwp.bean.matureCustomer.MatureCustomerModel;
import com.zallerio.ybwp.bean.meeting.CompanyMeetingBaseModel;
import com.zallerio.ybwp.bean.meeting.CustomerManager.CMMeetingModel;
import com.zallerio.ybwp.bean.meeting.MeetingDetailBaseModel;
import com.zallerio.ybwp.bean.meeting.MeetingModel;
import com.zallerio.ybwp.bean.meeting.MeetingPersonListBaseModel;
import com.zallerio.ybwp.bean.meeting.MeetingRequestInfo;
import com.zallerio.ybwp.bean.meeting.SalesManager.SMMeetingModel;
import com.zallerio.ybwp.bean.meeting.SalesManager.SMPreMeetingModel;
import com.zallerio.ybwp.bean.meeting.historylist.HistoryNestModel;
import com.zallerio.ybwp.bean.meeting.meetingfeedback.MeetingFeedBackModel;
import com.zallerio.ybwp.bean.meeting.meetingfeedback.MeetingInfoNestModel;
import com.zallerio.ybwp.bean.memorandum.MemorandumAddBean;
import com.zallerio.ybwp.bean.memorandum.MemorandumNestModel;
import com.zallerio.ybwp.bean.msg.MsgModel;
import com.zallerio.ybwp.bean.msg.OrderNoticeModelBaseModel;
import com.zallerio.ybwp.bean.notification.OrderNotificationModel;
import com.zallerio.ybwp.bean.potentialCustom.Details.PotDetailsNestModel;
import com.zallerio.ybwp.bean.potentialCustom.List.PotListNestModel;
import com.zallerio.ybwp.bean.potentialCustom.edit.PotentialAddOrEditBean;
import com.zallerio.ybwp.bean.product.ProductNestModel;
import com.zallerio.ybwp.bean.ranklist.RankListModel;
import com.zallerio.ybwp.bean.ranklist.RankSubmitModel;
import com.zallerio.ybwp.bean.received.ReceivedModel;
import com.zallerio.ybwp.bean.record.RecordModel;
import com.zallerio.ybwp.bean.request.CommentRequestBody;
import com.zallerio.ybwp.bean.request.MsgRequestBody;
import com.zallerio.ybwp.bean.request.NotifyRequestBody;
import com.zallerio.ybwp.bean.request.ReceivedRequestBody;
import com.zallerio.ybwp.bean.request.UmengRequestBody;
import com.zallerio.ybwp.bean.request.WorkplaceRequestBody;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.rival.RivalDetailNestModel;
import com.zallerio.ybwp.bean.rival.RivalListBaseModel;
import com.zallerio.ybwp.bean.rival.RivalSaveModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.bean.team.TeamModel;
import com.zallerio.ybwp.bean.track.TrackDetailBaseModel;
import com.zallerio.ybwp.bean.track.TrackListByDateBaseModel;
import com.zallerio.ybwp.bean.track.TrackModel;
import com.zallerio.ybwp.bean.track.TrackNestModel;
import com.zallerio.ybwp.bean.upgrade.UpgradeModel;
import com.zallerio.ybwp.bean.user.UserInfoModel;
import com.zallerio.ybwp.bean.visitRecord.VisitRecordModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitDetailsNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitEditInitNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.bean.weekly.WeeklyDetailNextModel;
import com.zallerio.ybwp.bean.weekly.WeeklyListNestModel;
import com.zallerio.ybwp.bean.weekly.WeeklyUpdateBean;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardModel;
import com.zallerio.ybwp.bean.workplace.WorkplaceModel;
import com.zallerio.ybwp.bean.workplace.WorkplaceRecordsModel;
import com.ap.lib.remote.data.RemoteResponse;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The RxJava2 call adapter emits the parsed body as the Flowable's single item. A non-2xx status
 * or a parse failure arrives as an error signal instead, so callers must handle onError rather
 * than test for a null model.
 */
public interface ApiService {
    /**
     * Has no arguments, so every call builds the same request; the parsed result is an
     * UpgradeModel.
     */
    @GET("member/config/get/android")
    Flowable<UpgradeModel> actionUpgradeModel();

    @GET("member/login")
    Flowable<LoginModel> actionLoginModel(@Query("userName") String name, @Query("password") String pwd, @Query("roleType") String roleType);

    /**
     * A POST with no body and no parameters; the caller gets back only the generic RemoteResponse.
     */
    @POST("member/sync")
    Flowable<RemoteResponse> actionSyncData();

    /**
     * Returns a UserInfoModel for whichever session the request carries, since no user identifier
     * is passed here.
     */
    @GET("member/getUserInfo")
    Flowable<UserInfoModel> getUserInfoModel();

    /**
     * Like actionSyncData, this sends an empty POST and only gets the generic RemoteResponse back.
     */
    @POST("member/log/login")
    Flowable<RemoteResponse> loginUv();

    /**
     * The UmengRequestBody object is serialized into the request body rather than the URL.
     */
    @POST("message/umengMemRela/save")
    Flowable<RemoteResponse> actionUmengMemRela(@Body UmengRequestBody request);

    @Multipart
    @POST("member/fileUpload/headImg")
    Flowable<AvatarModel> actionUpdateAvatar(@Part MultipartBody.Part photo);

    @GET("member/homePage")
    Flowable<HomeModel> getHome();

    /**
     * When premType is null, the query key is left out entirely, so the server sees no premType
     * filter.
     */
    @GET("member/achievement")
    Flowable<AchievementModel> getAchievement(@Query("premType") String premType);

    /**
     * Unlike getHomeWheIsSign below, this GET to "signed" returns only RemoteResponse, with no
     * typed payload.
     */
    @GET("member/log/signed")
    Flowable<RemoteResponse> getHomeSign();

    /**
     * Reads from "issigned" and parses the answer into HomeSignModel, separately from the
     * getHomeSign call above.
     */
    @GET("member/log/issigned")
    Flowable<HomeSignModel> getHomeWheIsSign();

    @GET("member/achievement/list")
    Flowable<AchieveModel> getAchieveList();

    @POST("member/achievement/updateStatus")
    Flowable<RemoteResponse> achieveMessageForUpDate();

    /**
     * A POST with no arguments whose reply is parsed into a count model, AchieveMsgCountModel.
     */
    @POST("member/achievement/selectUnreadNo")
    Flowable<AchieveMsgCountModel> achieveMessageForUnRead();

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path segments in
     * the base URL.
     */
    @GET("/member/achievement/achievementRecordDetail")
    Flowable<AchieveInfoModel> getAchieveInfo(@Query("achievementId") String achievementId);

    /**
     * The Java parameter names differ from the wire keys: dotId goes out as networkId, search as
     * keyword, page as currentPage and per_num as pageSize. Because the two ints are primitives,
     * they are always sent; for example, page 1 with per_num 20 adds currentPage=1&pageSize=20.
     */
    @GET("member/order/ordersIn7Days")
    Flowable<OrderListBaseModel> getListIn7Days(@Query("premType") String premType,
                                                @Query("networkId") String dotId,
                                                @Query("keyword") String search,
                                                @Query("currentPage") int page,
                                                @Query("pageSize") int per_num);

    /**
     * Pages through the ordersDay endpoint for one memberId. Both paging ints are always present
     * in the URL.
     */
    @GET("member/order/ordersDay")
    Flowable<OrderListBaseModel> getListInDays(@Query("memberId") String userId,
                                               @Query("currentPage") int page,
                                               @Query("pageSize") int per_num);

    /**
     * The date range is chosen only by the dateType string; a null leaves the key out.
     */
    @GET("member/triathlon")
    Flowable<TriathlonModel> getTriathlon(@Query("dateType") String type);


    @GET("jdwp/visiting/workList")
    Flowable<WorkplaceModel> getWorkplaceList();

    /**
     * Sends the WorkplaceRequestBody in the request body. The same endpoint name covers both
     * creating and updating a visit.
     */
    @POST("jdwp/visiting/saveOrUpdateVisiting")
    Flowable<RemoteResponse> submitWorkplace(@Body WorkplaceRequestBody requestBody);

    @GET("jdwp/visiting/visitingList")
    Flowable<WorkplaceRecordsModel> getWorkplaceRecordsList(@Query("currentPage") int page,
                                                            @Query("pageSize") int pageSize);

    @GET("jdwp/visiting/visitingList/{dateType}")
    Flowable<VisitRecordModel> getVisitRecordList(@Path("dateType") String dateType,
                                                  @Query("currentPage") int page,
                                                  @Query("pageSize") int pageSize);

    /**
     * The member filter goes out under the key manageMemberId, while getMettingList sends
     * managerMemberId. Each key must match what its own endpoint reads.
     */
    @GET("jdwp/meeting/meetings")
    Flowable<MeetingModel> getMeetingListForJDWP(@Query("currentPage") int currentPage,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("manageMemberId") String manageMemberId);

    @GET("jdwp/meeting/members")
    Flowable<MeetingPersonListBaseModel> getMeetingPersonListForJDWP();

    @GET("jdwp//meeting/detail")
    Flowable<MeetingDetailBaseModel> getMettingDetailForJDWP(@Query("meetingId") String meetingId);

    /**
     * The meeting is passed as one pre-serialized string in the query. The POST therefore carries
     * no body of its own, and the URL grows with the content.
     */
    @POST("jdwp/meeting/save")
    Flowable<RemoteResponse> saveMeetingInfoForJDWP(@Query("meetingInfo") String meetingInfo);

    /**
     * Overloaded with the no-argument getWeeklyList below. The argument list selects the endpoint:
     * this one pages weeklyReport/list, and the other reads calendarList as a WeeklyCardModel.
     */
    @GET("member/weeklyReport/list")
    Flowable<WeeklyListNestModel> getWeeklyList(@Query("currentPage") int page,
                                                @Query("pageSize") int pageSize);

    @GET("member/calendarList")
    Flowable<WeeklyCardModel> getWeeklyList();

    @GET("member/weeklyReport/detail")
    Flowable<WeeklyDetailNextModel> getWeeklyDetails(@Query("weeklyReportId") String id);

    /**
     * The update reply is parsed into the same model as getWeeklyDetails, so the caller can show
     * the server's version right away.
     */
    @POST("member/weeklyReport/update")
    Flowable<WeeklyDetailNextModel> updateWeeklyDetails(@Body WeeklyUpdateBean bean);

    @POST("message/umeng/delMessageById")
    Flowable<RemoteResponse> delMessageById(@Body MsgRequestBody requestBody);

    @GET("member/comment/list")
    Flowable<CommentsModel> getCommentsList(@Query("currentPage") int currentPage,
                                            @Query("pageSize") int pageSize);

    /**
     * Posts a FeedBackRequestBody; the reply is parsed with the same CommentsModel that
     * getCommentsList uses.
     */
    @POST("member/feedback/add")
    Flowable<CommentsModel> addFeedback(@Body FeedBackRequestBody requestBody);


    /**
     * Paging values sit in the path, not the query. For example, currentPage 2 with pageSize 10
     * requests /member/weeklyAccount/myAccount/2/10 from the host root.
     */
    @GET("/member/weeklyAccount/myAccount/{currentPage}/{pageSize}")
    Flowable<AccountModel> getAccountList(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize);

    /**
     * Four query parameters; the string ones (date and level) are dropped when null.
     */
    @GET("member/weeklyAccount/detail")
    Flowable<BenefitDetailBaseModel> getBenefitDetail(@Query("date") String date,
                                                      @Query("currentPage") int currentPage,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("level") String level);


    /**
     * Both the keyWord filter and the sortType value are optional in the same way, since null
     * query values are omitted.
     */
    @GET("member/myNetworkList")
    Flowable<BankModel> getBankList(@Query("keyWord") String keyWord, @Query("sortType") String sortType);

    /**
     * Returns the same RivalCompanyNestModel shape as getEditBankList, but from config/companys
     * instead of config/banks.
     */
    @GET("member/config/companys")
    Flowable<RivalCompanyNestModel> getEditCompanyList();

    @GET("member/meeting/init")
    Flowable<MeetingPersonListBaseModel> getMettingPersonList();

    /**
     * Like saveMeetingInfoForJDWP, this sends the meeting as a pre-serialized string query
     * parameter, but to the member/meeting path.
     */
    @POST("member/meeting/saveMeetingInfo")
    Flowable<RemoteResponse> saveMettingInfo(@Query("meetingInfo") String meetingInfo);

    @GET("member/saleEvMeeting/meetingList")
    Flowable<MeetingModel> getMettingList(@Query("currentPage") int currentPage,
                                          @Query("pageSize") int pageSize,
                                          @Query("managerMemberId") String managerMemberId);

    /**
     * Pages the industry list with two always-present ints.
     */
    @GET("member/industry/industryList")
    Flowable<RivalListBaseModel> getRivalList(@Query("currentPage") int currentPage,
                                              @Query("pageSize") int pageSize);


    /**
     * One call both creates and updates an industry entry; the server's reply is parsed into
     * RivalSaveModel.
     */
    @POST("member/industry/saveOrUpdateIndustryInfo")
    Flowable<RivalSaveModel> getSaveRivalInfo(@Body RivalSubmitModel bean);

    /**
     * The id is substituted into the path, so it must not be null.
     */
    @GET("member/industry/industryDetail/{id}")
    Flowable<RivalDetailNestModel> getRivalDetail(@Path("id") String id);

    @GET("member/network/getContactsList")
    Flowable<BankMailsNestModel> getDotBankMailList(@Query("networkId") String networkId);

    @GET("member//network/contactsDetail")
    Flowable<BankContactsNestModel> getDotContacts(@Query("contactId") String contactId);


    /**
     * The argument named startDate goes out under the query key "parameter".
     */
    @GET("member/industry/listByMemberId")
    Flowable<MarketListBaseModel> getMarketListByMemberId(@Query("parameter") String startDate);

    @GET("/member/industry/marketInfo")
    Flowable<MarketListBaseModel> getMarketInfoList(@Query("infoStatus") String infoStatus);

    /**
     * Submits data through a GET. The whole payload is the single "parameter" query string, and
     * only a RemoteResponse comes back.
     */
    @GET("/member/industry/updataInfo")
    Flowable<RemoteResponse> getCommitMarketInfo(@Query("parameter") String parameter);

    @GET("member/config/banks")
    Flowable<RivalCompanyNestModel> getEditBankList();

    /**
     * Filters reminders by networkId and by the time string sent as dayTime.
     */
    @GET("member/network/getRemindList")
    Flowable<MemorandumNestModel> getMenorandumList(@Query("networkId") String networkId, @Query("dayTime") String time);

    /**
     * The delete is carried by a GET carrying only contactId.
     */
    @GET("member/network/delContacts")
    Flowable<RemoteResponse> deleteBankContacts(@Query("contactId") String contactId);

    /**
     * The same endpoint adds or updates a contact; which one happens depends on the
     * AddContactsBean contents sent in the body.
     */
    @POST("member/network/addOrUpdateContacts")
    Flowable<RemoteResponse> addBankContacts(@Body AddContactsBean addContactsBean);

    @POST("member/network/addRemind")
    Flowable<RemoteResponse> addMemorandumDetail(@Body MemorandumAddBean addBean);

    /**
     * Sends three optional string filters and two always-present paging ints to team/members.
     */
    @GET("member/team/members")
    Flowable<TeamModel> getTeamList(@Query("premType") String premType,
                                    @Query("sortBy") String sortBy,
                                    @Query("sortType") String sortType,
                                    @Query("currentPage") int currentPage,
                                    @Query("pageSize") int pageSize);

    @POST("message/umeng/queryUnreadMessage")
    Flowable<UnReadMessageModel> getUnreadMessageCount();

    @GET("/member/visitNew/initInfo")
    Flowable<VisitEditInitNestModel> getEditInitInfo(@Query("networkId") String networkId);


    /**
     * The paging and filter data for the message list travel in a MsgRequestBody rather than as
     * query parameters. The same body type is used by delMessageById.
     */
    @POST("message/umeng/queryPersonalMessage")
    Flowable<MsgModel> getMsgList(@Body MsgRequestBody requestBody);

    @GET("member/config/branchs")
    Flowable<RegionModel> getRegion();


    @GET("/member/weeklyAccount/overView")
    Flowable<WeekCumulativeModel> getWeekWeekCumulative();

    /**
     * level is the only optional filter here; both paging ints are always sent.
     */
    @GET("member/weeklyAccount/list")
    Flowable<WeekManageModel> getWeekManagerList(@Query("currentPage") int currentPage,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("level") String level);

    @GET("member/weeklyAccount/reward")
    Flowable<RewardModel> getReward();


    /**
     * preSubmitSMeeting and createSMMeeting post the same MeetingRequestInfo to different
     * endpoints. Their replies are parsed into different models, SMPreMeetingModel here and
     * SMMeetingModel below.
     */
    @POST("member/managerEvMeeting/preSubmit")
    Flowable<SMPreMeetingModel> preSubmitSMeeting(@Body MeetingRequestInfo info);

    @POST("member/managerEvMeeting/createEvMeeting")
    Flowable<SMMeetingModel> createSMMeeting(@Body MeetingRequestInfo info);

    @POST("member/managerEvMeeting/getTodayEvMeeting")
    Flowable<SMMeetingModel> getSMMeetingInfo();

    /**
     * A POST whose only data is the meetingId query parameter, so the request body is empty.
     */
    @POST("member/managerEvMeeting/getNotifyList")
    Flowable<HistoryNestModel> getMeetingHistoryList(@Query("meetingId") String meetingId);

    @POST("member/managerEvMeeting/notifyBatch")
    Flowable<RemoteResponse> notifyBatch(@Body NotifyRequestBody requestBody);

    /**
     * Fetches detail through a POST with meetingId in the query, parsed into the same
     * MeetingInfoNestModel as getNewCustomerMettingDetail.
     */
    @POST("member/managerEvMeeting/getEvMeetingDetail")
    Flowable<MeetingInfoNestModel> getNewDirectorMettingDetail(@Query("meetingId") String meetingId);

    @POST("member/managerEvMeeting/submit")
    Flowable<RemoteResponse> submitMeetingFeedBack(@Body MeetingFeedBackModel model);

    /**
     * The messageId becomes a path segment; a null value throws when the request is built.
     */
    @POST("message/umeng/updateMessageForRead/{messageId}")
    Flowable<RemoteResponse> updateMessageForRead(@Path("messageId") String messageId);

    /**
     * The network id is required because it is a path segment, and the path resolves from the host
     * root.
     */
    @GET("/member/expired/list/{networkId}")
    Flowable<MatureCustomerModel> getMatureCustomerList(@Path("networkId") String networkId);

    @POST("member/saleEvMeeting/firstPage")
    Flowable<CMMeetingModel> getCMMeetingInfo();

    /**
     * All three values are query parameters of a POST; any null one is left out of the URL.
     */
    @POST("member/saleEvMeeting/sign")
    Flowable<RemoteResponse> signCMMeeting(@Query("meetingId") String meetingId,
                                           @Query("signType") String signType,
                                           @Query("summaryFeedback") String summaryFeedback);

    @POST("member/saleEvMeeting/detail")
    Flowable<MeetingInfoNestModel> getNewCustomerMettingDetail(@Query("meetingId") String meetingId);


    @GET("member/meeting/detailInfo")
    Flowable<MeetingDetailBaseModel> getMettingDetail(@Query("meetingId") String meetingId);

    /**
     * page and pageSize are Strings placed in the path, unlike the int paging in
     * getTracksRecordList. The same path is also reached by POST through getPotMainData.
     */
    @GET("/member/tracking/findTracks/{page}/{pageSize}")
    Flowable<TrackListByDateBaseModel> getTrackListByDate(@Path("page") String page,
                                                          @Path("pageSize") String pageSize,
                                                          @Query("memberId") String memberId,
                                                          @Query("startDate") String startDate,
                                                          @Query("endDate") String endDate);

    @GET("member/network/getManagerNetworkList")
    Flowable<BankModel> getManagerBankList(@Query("keyWord") String keyWord);

    /**
     * Subbranch paging and filtering are sent in the query string of a POST.
     */
    @POST("member/network/subbranchs")
    Flowable<SubbranchNestModel> getManagerSubbranch(@Query("sortBy") String sortBy,
                                                     @Query("keyword") String keyword,
                                                     @Query("currentPage") int currentPage,
                                                     @Query("pageSize") int pageSize);

    /**
     * Narrows the results to one subbranchCode, with the same keyword and paging parameters as
     * getManagerSubbranch.
     */
    @POST("member/network/children")
    Flowable<SubbranchChildNestModel> getManagerSubbranchChild(@Query("subbranchCode") String subbranchCode,
                                                               @Query("keyword") String keyword,
                                                               @Query("currentPage") int currentPage,
                                                               @Query("pageSize") int pageSize);


    /**
     * getRankList and getClickLike both post a RankSubmitModel, so one bean type serves both
     * querying the list and sending a like.
     */
    @POST("message/rank/queryRankList")
    Flowable<RankListModel> getRankList(@Body RankSubmitModel bean);

    @POST("/message/rank/giveLike")
    Flowable<RemoteResponse> getClickLike(@Body RankSubmitModel bean);

    @POST("message/rank/queryLikeList")
    Flowable<ReceivedModel> getReceivedList(@Body ReceivedRequestBody bean);

    /**
     * The single visitingInfo string carries the time filter for this host-root path.
     */
    @GET("/member/visitNew/dailyPatrolListAll")
    Flowable<VisitRecordNestModel> getNewVisitRecordList(@Query("visitingInfo") String time);

    /**
     * The same daily-patrol listing as the call above, narrowed to one memberId, and parsed into
     * the same VisitRecordNestModel.
     */
    @GET("member/visitNew/dailyPatrolListByMemberId")
    Flowable<VisitRecordNestModel> listByMemberId(@Query("memberId") String memberId,
                                                  @Query("visitingInfo") String visitingInfo);

    @GET("/member/visitNew/dailyPatrolDetail")
    Flowable<VisitDetailsNestModel> getVisitDetails(@Query("visitingRecordId") String id);

    /**
     * Overloaded with the two-argument saveVisitData below. The argument count selects both the
     * endpoint and the result type: this one posts to visitNew and returns VisitDetailsNestModel.
     */
    @POST("/member/visitNew/saveDailyPatrolInfo")
    Flowable<VisitDetailsNestModel> saveVisitData(@Query("visitingInfo") String visitingInfo);

    @POST("/member/tracking/saveOrUpdate")
    Flowable<RemoteResponse> saveAndUpdateTrack(@Body TrackModel model);

    @POST("member/meeting/meetingListByCompanyId")
    Flowable<CompanyMeetingBaseModel> getCompanyMeetingList(@Query("currentPage") int currentPage,
                                                            @Query("pageSize") int pageSize);

    /**
     * A POST where the only input is the id in the path.
     */
    @POST("/member/tracking/findById/{id}")
    Flowable<TrackDetailBaseModel> getTrackDetail(@Path("id") String id);

    /**
     * getTracksRecordList and getVisitsRecordList take the same int path paging and date-range
     * queries but hit different endpoints. Both results parse into RecordModel.
     */
    @GET("member/tracking/findMemberTracks/{page}/{pageSize}")
    Flowable<RecordModel> getTracksRecordList(@Path("page") int currentPage,
                                              @Path("pageSize") int pageSize,
                                              @Query("startDate") String startDate,
                                              @Query("endDate") String endDate);

    @GET("member/tracking/findMemberVisits/{page}/{pageSize}")
    Flowable<RecordModel> getVisitsRecordList(@Path("page") int currentPage,
                                              @Path("pageSize") int pageSize,
                                              @Query("startDate") String startDate,
                                              @Query("endDate") String endDate);

    /**
     * Clock-in goes through a GET whose only input is the visitingInfo string.
     */
    @GET("member/visit/clock")
    Flowable<VisitDetailsNestModel> signInDot(@Query("visitingInfo") String signInInfo);

    /**
     * Posts to member/visit/saveVisitingInfo with an imgUrls query; saveVisitNoFileData below hits
     * the same path without it.
     */
    @POST("member/visit/saveVisitingInfo")
    Flowable<RemoteResponse> saveVisitData(@Query("visitingInfo") String visitingInfo, @Query("imgUrls") String imgUrls);

    @POST("member/visit/saveVisitingInfo")
    Flowable<RemoteResponse> saveVisitNoFileData(@Query("visitingInfo") String visitingInfo);

    /**
     * A third RecordModel list, paged with ints in the query string rather than in the path.
     */
    @GET("member/team/potentialList")
    Flowable<RecordModel> getPotentialRecordList(@Query("currentPage") int currentPage,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("startDate") String startDate,
                                                 @Query("endDate") String endDate);

    /**
     * Both the target member and the message text are query parameters of the POST.
     */
    @POST("/member/team/praise")
    Flowable<RemoteResponse> actionClickLike(@Query("toMemberId") String id, @Query("content") String content);

    @POST("member/managerEvMeeting/setComment")
    Flowable<RemoteResponse> setComment(@Body CommentRequestBody requestBody);

    @POST("/member/team/hasPraised")
    Flowable<RemoteResponse> hasPraised();

    /**
     * Sends a DealReasonBean to member/order/edit; the reply is only the generic RemoteResponse.
     */
    @POST("member/order/edit")
    Flowable<RemoteResponse> customerDealReason(@Body DealReasonBean bean);

    @GET("member//order/notify")
    Flowable<OrderNotificationModel> getOrderNotification();


    @GET("member/order/newOrderList")
    Flowable<OrderNoticeModelBaseModel> getOrderNoticeList(@Query("currentPage") int currentPage,
                                                           @Query("pageSize") int pageSize);

    /**
     * getNetWorkDetail reads the detail model, and updateDotDetails writes changes back through a
     * separate DotInfoEditBean.
     */
    @GET("member/network/networkDetail")
    Flowable<DotBaseInfoNestModel> getNetWorkDetail(@Query("networkId") String networkId);

    @POST("member/network/update")
    Flowable<RemoteResponse> updateDotDetails(@Body DotInfoEditBean bean);

    @GET("/member/network/firstPage")
    Flowable<DotHomeBaseModel> getNetworkHome(@Query("networkId") String networkId);


    /**
     * Overloaded with the no-argument getHomeInfo further down. Both return
     * AchievementCompanyModel. This one needs dateType and comCode as non-null path segments; the
     * other reads branchHome/getHomeInfo with no input.
     */
    @GET("/member/headManager/homePage/{dateType}/{comCode}")
    Flowable<AchievementCompanyModel> getHomeInfo(@Path("dateType") String dateType, @Path("comCode") String comCode);

    /**
     * Changes the alias through a GET, passing networkId and aliasName as query parameters.
     */
    @GET("/member/network/updateAlias")
    Flowable<RemoteResponse> getUpdateAliasName(@Query("networkId") String networkId, @Query("aliasName") String name);

    /**
     * Builds exactly the same request as getAccompanyVisitRecordList, since the path and the query
     * key are the same, so the two are interchangeable.
     */
    @GET("/member/accomVisit/dailyPatrolListAll")
    Flowable<VisitRecordNestModel> getAccomVisitRecordList(@Query("visitingInfo") String time);

    /**
     * The accomVisit endpoints mirror the visitNew ones for saving, detail, record lists, init
     * info and the carding check. They take the same argument types and return the same models.
     */
    @POST("/member/accomVisit/saveDailyPatrolInfo")
    Flowable<VisitDetailsNestModel> saveAccompanyVisitData(@Query("visitingInfo") String visitingInfo);

    @GET("/member/accomVisit/dailyPatrolDetail")
    Flowable<VisitDetailsNestModel> getAccompanyVisitDetails(@Query("visitingRecordId") String id);
    @GET("/member/accomVisit/dailyPatrolListAll")
    Flowable<VisitRecordNestModel> getAccompanyVisitRecordList(@Query("visitingInfo") String time);
    @GET("/member/accomVisit/initInfo")
    Flowable<VisitEditInitNestModel> getAccompanyEditInitInfo(@Query("networkId") String networkId);
    @GET("/member/accomVisit/isCardingPermissible")
    Flowable<RemoteResponse> getAccompanyCardingPermissible(@Query("networkId") String networkId);

    /**
     * The visitNew counterpart of getAccompanyCardingPermissible; the answer comes back only as a
     * generic RemoteResponse.
     */
    @GET("/member/visitNew/isCardingPermissible")
    Flowable<RemoteResponse> getCardingPermissible(@Query("networkId") String networkId);

    /**
     * potentialId, page and pageSize all go into the path, so none may be null.
     */
    @POST("/member/tracking/findPotentialTracks/{potentialId}/{page}/{pageSize}")
    Flowable<TrackNestModel> getPotMainAndTopData(@Path("potentialId") String potentialId,
                                                       @Path("page") int page,
                                                       @Path("pageSize") int pageSize);

    /**
     * Shares its path with getTrackListByDate but sends a POST with int paging. potentialId and
     * the date range go in the query and can be left out by passing null.
     */
    @POST("/member/tracking/findTracks/{page}/{pageSize}")
    Flowable<TrackNestModel> getPotMainData(@Path("page") int page,
                                             @Path("pageSize") int pageSize,
                                             @Query("potentialId") String potentialId,
                                             @Query("startDate") String startDate,
                                             @Query("endDate") String endDate);

    @GET("member/branchHome/getHomeInfo")
    Flowable<AchievementCompanyModel> getHomeInfo();

    /**
     * Combines a serialized body with a separate contNo query parameter; editPotential sends the
     * same bean without contNo.
     */
    @POST("/member/potentialCustomer/add")
    Flowable<RemoteResponse> addPotential(@Body PotentialAddOrEditBean bean, @Query("contNo") String contNo);

    /**
     * Nine parameters, and the Java names differ from the wire keys in two places: searchString
     * goes out as keyword and member as dateType. Any null string filter is omitted, so callers
     * can leave filters empty; the two paging ints are always sent.
     */
    @GET("/member/potentialCustomer/list")
    Flowable<PotListNestModel> getPotentialList(@Query("networkId") String networkId,
                                                @Query("memberId") String memberId,
                                                @Query("startDate") String startDate,
                                                @Query("endDate") String endDate,
                                                @Query("keyword") String searchString,
                                                @Query("status") String status,
                                                @Query("dateType") String member,
                                                @Query("currentPage") int currentPage,
                                                @Query("pageSize") int pageSize);

    @GET("/member/potentialCustomer/detail")
    Flowable<PotDetailsNestModel> getPotentialDetails(@Query("potentialCustomerId") String potentialCustomerId);

    @POST("/member/potentialCustomer/edit")
    Flowable<RemoteResponse> editPotential(@Body PotentialAddOrEditBean bean);

    /**
     * riskType is a path segment, so it must be non-null; it selects which product list is
     * returned.
     */
    @GET("/member/config/getProduct/{riskType}")
    Flowable<ProductNestModel> getPotValueProduct(@Path("riskType") String riskType);

}
