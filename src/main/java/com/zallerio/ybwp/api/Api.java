/*
 * Wraps a Retrofit-built ApiService proxy in a facade, so screens make server calls through plain
 * Java methods that each return the service's Flowable. Most methods forward their arguments
 * unchanged. Some first pack values into a request-body object, turn a bean into a JSON string
 * with a fresh Gson, or pick one of two endpoints from the user's role type or a flag. The
 * Flowables are passed back unsubscribed, so callers choose when each request runs and on which
 * scheduler. Static helpers build URLs to HTML pages bundled in the app's assets, joining query
 * parameters by string concatenation. The only state is the proxy, set once by the constructor.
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
import com.zallerio.ybwp.bean.meeting.MeetingRequestBaseModel;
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
import com.zallerio.ybwp.bean.rival.BaseInfoModel;
import com.zallerio.ybwp.bean.rival.RivalCompanyNestModel;
import com.zallerio.ybwp.bean.rival.RivalDetailNestModel;
import com.zallerio.ybwp.bean.rival.RivalListBaseModel;
import com.zallerio.ybwp.bean.rival.RivalSaveModel;
import com.zallerio.ybwp.bean.rival.RivalSubmitModel;
import com.zallerio.ybwp.bean.signIn.SignInBean;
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
import com.zallerio.ybwp.bean.visitRecordList.VisitListBean;
import com.zallerio.ybwp.bean.visitRecordList.VisitRecordNestModel;
import com.zallerio.ybwp.bean.visitRecordList.VisitSaveBean;
import com.zallerio.ybwp.bean.weekly.WeeklyDetailNextModel;
import com.zallerio.ybwp.bean.weekly.WeeklyListNestModel;
import com.zallerio.ybwp.bean.weekly.WeeklyUpdateBean;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardModel;
import com.zallerio.ybwp.bean.workplace.WorkplaceModel;
import com.zallerio.ybwp.bean.workplace.WorkplaceRecordsModel;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.ap.lib.remote.data.RemoteResponse;
import com.ap.lib.util.StringUtil;
import com.google.gson.Gson;

import io.reactivex.Flowable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class Api {
    /**
     * Set once in the constructor and never reassigned. Every instance method below goes through
     * this proxy, so an Api built from a given Retrofit always hits that Retrofit's base URL and
     * uses its converters.
     */
    private ApiService service;

    /**
     * The Retrofit instance must already carry a call adapter that can return Flowable and a
     * converter for every model and body type ApiService uses. Otherwise create, or the first call
     * of a method, fails at runtime rather than at compile time.
     */
    public Api(Retrofit retrofit) {
        service = retrofit.create(ApiService.class);
    }

    /**
     * Credentials and role type go to the service exactly as typed, with no trimming or encoding
     * here. How they are sent on the wire is set by the ApiService annotations.
     */
    public Flowable<LoginModel> actionLoginModel(String name, String pwd, String roleType) {
        return service.actionLoginModel(name, pwd, roleType);
    }

    public Flowable<UserInfoModel> getUserInfoModel() {
        return service.getUserInfoModel();
    }

    public Flowable<AvatarModel> actionUpdateAvatar(File file) {
        // The whole file becomes one body typed multipart/form-data. OkHttp reads the File when
        // the request body is written, not here, so the file must still exist when the returned
        // Flowable is subscribed.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and carries the file's own name as its filename, so a
        // server expecting another field name would not find the image.
        MultipartBody.Part imageBodyPart = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        return service.actionUpdateAvatar(imageBodyPart);
    }

    public Flowable<HomeModel> getHome() {
        return service.getHome();
    }

    public Flowable<AchievementModel> getAchievement(String premType) {
        return service.getAchievement(premType);
    }

    public Flowable<TriathlonModel> getTriathlon(String premType) {
        return service.getTriathlon(premType);
    }

    public Flowable<BankModel> getBankList(String keyWord, String sortType) {
        return service.getBankList(keyWord, sortType);
    }

    public Flowable<AchieveModel> getAchieveList(){
        return service.getAchieveList();
    }

    /**
     * Paging values go inside a request-body object here, while getCommentsList just below passes
     * its page number and size as separate service arguments. The two list styles are not
     * interchangeable.
     */
    public Flowable<ReceivedModel> getReceivedList(int pageNum, int pageSize) {
        ReceivedRequestBody receivedRequestBody = new ReceivedRequestBody();
        receivedRequestBody.pageNum = pageNum;
        receivedRequestBody.pageSize = pageSize;
        return service.getReceivedList(receivedRequestBody);
    }

    public Flowable<CommentsModel> getCommentsList(int currentPage, int pageSize) {
        return service.getCommentsList(currentPage, pageSize);
    }

    /**
     * The feedback text and phone are copied into a body object with no checks. An empty or null
     * content is sent as is, and the result is typed as CommentsModel.
     */
    public Flowable<CommentsModel> addFeedback(String content, String phone) {
        FeedBackRequestBody feedBackRequestBody = new FeedBackRequestBody();
        feedBackRequestBody.content = content;
        feedBackRequestBody.phone = phone;
        return service.addFeedback(feedBackRequestBody);
    }

    /**
     * Only the type field of MsgRequestBody is set here; delMessageById later reuses the same body
     * class with only messageId set.
     */
    public Flowable<MsgModel> getMsgList(String type) {
        MsgRequestBody msgRequestBody = new MsgRequestBody();
        msgRequestBody.type = type;
        return service.getMsgList(msgRequestBody);
    }

    /**
     * The given id is wrapped in a body object and forwarded. The RemoteResponse result carries no
     * model data, only the server's generic reply.
     */
    public Flowable<RemoteResponse> actionUmengMemRela(String umengId) {
        UmengRequestBody umengRequestBody = new UmengRequestBody();
        umengRequestBody.umengId = umengId;
        return service.actionUmengMemRela(umengRequestBody);
    }
    public Flowable<UpgradeModel> actionUpgrade() {
        return service.actionUpgradeModel();
    }

    public Flowable<RivalCompanyNestModel> getEditCompanyList(){
        return service.getEditCompanyList();
    }

    public Flowable<RivalCompanyNestModel> getEditBankList(){
        return service.getEditBankList();
    }

    /**
     * The submit model is passed to the service as an object, while getCommitMarketInfo below
     * serializes the same model type to a JSON string first. The two endpoints therefore receive
     * it through different converter paths.
     */
    public Flowable<RivalSaveModel> getSaveRivalInfo(RivalSubmitModel model){
        return service.getSaveRivalInfo(model);
    }

    public Flowable<RivalListBaseModel> getRivalList(int current, int pageSize){
        return service.getRivalList(current,pageSize);
    }

    public Flowable<RivalDetailNestModel> getRivalDetail(String baseChannelId){
        return service.getRivalDetail(baseChannelId);
    }

    /**
     * The three sign-in values go through the SignInBean constructor and are then serialized with
     * a new Gson. The service gets a String rather than the bean, so the JSON text itself is what
     * the converter encodes.
     */
    public Flowable<VisitDetailsNestModel> signInDot(String agentCode, String networkId, String address){
        SignInBean bean = new SignInBean(agentCode,networkId,address);
        return service.signInDot(new Gson().toJson(bean));
    }

    public Flowable<RankListModel> getRankList(RankSubmitModel model){
        return service.getRankList(model);
    }
    /**
     * Takes the same RankSubmitModel as getRankList, so one model built by a caller can drive both
     * the list query and the like action.
     */
    public Flowable<RemoteResponse> getClickLike(RankSubmitModel model){
        return service.getClickLike(model);
    }
    public Flowable<DotHomeBaseModel> getNetworkHome(String networkId){
        return service.getNetworkHome(networkId);
    }
    public Flowable<RemoteResponse> getUpdateAliasName(String networkId,String name){
        return service.getUpdateAliasName(networkId,name);
    }
    public Flowable<AchieveInfoModel> getAchieveInfo(String networkId){
        return service.getAchieveInfo(networkId);
    }
    public Flowable<DotBaseInfoNestModel> getNetWorkDetail(String networkId){
        return service.getNetWorkDetail(networkId);
    }
    public Flowable<RemoteResponse> addMemorandumDetail(MemorandumAddBean addBean){
        return service.addMemorandumDetail(addBean);
    }
    public Flowable<RemoteResponse> updateDotDetails(DotInfoEditBean editBean){
        return service.updateDotDetails(editBean);
    }
    public Flowable<BankMailsNestModel> getDotBankMailList(String networkId){
        return service.getDotBankMailList(networkId);
    }

    public Flowable<BankContactsNestModel> getDotContacts(String networkId){
        return service.getDotContacts(networkId);
    }

    public Flowable<RemoteResponse> addBankContacts(AddContactsBean editBean){
        return service.addBankContacts(editBean);
    }
    public Flowable<RemoteResponse> deleteBankContacts(String contactId){
        return service.deleteBankContacts(contactId);
    }
    /**
     * The network id and day string are forwarded untouched. The day's format is whatever the
     * service expects, as nothing is parsed or checked here.
     */
    public Flowable<MemorandumNestModel> getMenorandumList(String networkId,String dayTime){
        return service.getMenorandumList(networkId,dayTime);
    }
    /**
     * All five filters and the paging pair are forwarded in order. An empty customerName or
     * orderType is sent rather than dropped, since no filtering happens here.
     */
    public Flowable<OrderListBaseModel> getListIn7Days(String orderType,String networkId,String customerName,int current,int size){
        return service.getListIn7Days(orderType,networkId,customerName,current,size);
    }
    public Flowable<TeamModel> getTeamList(String orderType, String sortBy, String contName, int currentPage, int size){
        return service.getTeamList(orderType,sortBy,contName,currentPage,size);
    }
    public Flowable<RemoteResponse> hasPraised(){
        return service.hasPraised();
    }
    public Flowable<RemoteResponse> actionClickLike(String memberId,String applyContent){
        return service.actionClickLike(memberId,applyContent);
    }
    public Flowable<SubbranchNestModel> getManagerSubbranch(String sortBy, String branchName, int currentPage, int pageSize){
        return service.getManagerSubbranch(sortBy,branchName,currentPage,pageSize);
    }
    /**
     * Paging is passed as two ints in the same order as getManagerSubbranch above, so a caller's
     * page state can be shared between the parent and child lists.
     */
    public Flowable<SubbranchChildNestModel> getManagerSubbranchChild(String networkcode, String memberName, int currentPage, int pageSize){
        return service.getManagerSubbranchChild(networkcode,memberName,currentPage,pageSize);
    }
    public Flowable<MarketListBaseModel> getMarketInfoList(String status) {
        return service.getMarketInfoList(status);
    }
    public Flowable<RemoteResponse> getCommitMarketInfo(RivalSubmitModel bean) {
        // The bean is serialized to JSON with a new Gson before sending. Fields are written by
        // Gson's default rules, so null fields are left out of the string.
        return service.getCommitMarketInfo(new Gson().toJson(bean));
    }
    public Flowable<RemoteResponse> actionSyncData(){
        return service.actionSyncData();
    }
    /**
     * Same JSON-string path as getCommitMarketInfo, applied to a BaseInfoModel.
     */
    public Flowable<MarketListBaseModel> getMarketListByMemberId(BaseInfoModel bean){
        return service.getMarketListByMemberId(new Gson().toJson(bean));
    }
    public Flowable<RewardModel> getReward(){
        return service.getReward();
    }
    public Flowable<WeekCumulativeModel> getWeekWeekCumulative(){
        return service.getWeekWeekCumulative();
    }
    public Flowable<WeekManageModel> getWeekManagerList(int currentPage, int size, String name){
        return service.getWeekManagerList(currentPage,size,name);
    }
    /**
     * visitTime and comCode are sent as given, and current and size page the result the same way
     * as the other paged calls.
     */
    public Flowable<BenefitDetailBaseModel> getBenefitDetail(String visitTime, int current, int size, String comCode){
        return service.getBenefitDetail(visitTime, current, size, comCode);
    }

    public Flowable<WeeklyListNestModel> getWeeklyList(int currentPage, int pageSize){
        return service.getWeeklyList(currentPage,pageSize);
    }
    public Flowable<WeeklyDetailNextModel> getWeeklyDetails(String reportId){
        return service.getWeeklyDetails(reportId);
    }
    public Flowable<WeeklyDetailNextModel> updateWeeklyDetails(WeeklyUpdateBean bean){
        return service.updateWeeklyDetails(bean);
    }

    public static  String honor(String token){
        return getLocalPath() + "appfunction/honor/honor.html?token=" + token;
    }

    public static String amountPremium(String comCode){
        return getLocalPath() + "appfunction/expiration/expiration.html?agentcom=" + comCode;
    }
    public static String achievement(String comCode,String premType){
        return getLocalPath() + "appfunction/achievement/achievement.html?agentcom="+comCode +"&premType=" + premType;
    }

    public static String dayTarget(String token,String premType,String targetType){
        return getLocalPath() + "appfunction/target/target.html?token=" + token +"&premType=" + premType +"&targetType=" + targetType;
    }

    /**
     * The query keys do not match the Java parameter names: premType is sent as dateType and
     * targetType as type. So triathlon("t","1","3") ends in
     * triathlon.html?token=t&dateType=1&type=3.
     */
    public static String triathlon(String token, String premType, String targetType){
        return getLocalPath() + "appfunction/triathlon/triathlon.html?token=" + token +"&dateType=" + premType +"&type=" + targetType;
    }

    /**
     * Only a name that passes isNotEmpty is encoded, while memberIndex is always appended raw.
     * Encoding twice means a single decode still leaves escapes. For example, a space becomes "+"
     * and then "%2B", and a UTF-8 character such as "张" becomes "%E5%BC%A0" and then
     * "%25E5%25BC%25A0".
     */
    public static String memberIndex(String memberIndex, String memberName){
        if (StringUtil.isNotEmpty(memberName)){
            try {
                // 名字做两次 URL 编码
                memberName = URLEncoder.encode(memberName, "UTF-8");
                // The second pass encodes the '%' signs made by the first pass. This is why the
                // result differs from a single encoding whenever the name has any character that
                // needs escaping.
                memberName = URLEncoder.encode(memberName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Java guarantees UTF-8 support, so this branch is not expected to run. If it did,
                // memberName would keep the value from before the failing call, which is raw or
                // encoded once.
                e.printStackTrace();
            }
        }
        return getLocalPath() + "appfunction/memberIndex/memberIndex.html?memberIndex=" + memberIndex +"&memberName=" + memberName;
    }

    public static String getLocalPath(){
        return  "file:///android_asset/";
    }

    /**
     * Again the keys differ from the parameter names: premType goes out as type and targetType as
     * roleType. companyTarget("C","1","M","2") ends in
     * comTarget.html?comCode=C&type=1&dateType=M&roleType=2.
     */
    public static String companyTarget(String comCode, String premType, String dateType,String targetType){
        return getLocalPath() + "appfunction/comTarget/comTarget.html?comCode=" + comCode +"&type=" + premType +"&dateType=" + dateType+"&roleType="+targetType;
    }

    public Flowable<UnReadMessageModel> getUnReadMessageCount() {
        return service.getUnreadMessageCount();
    }

    public Flowable<HomeSignModel> getHomeIsSign(){
        return service.getHomeWheIsSign();
    }

    public Flowable<RemoteResponse> goHomeSign(){
        return service.getHomeSign();
    }

    /**
     * Deletion sends the id inside a MsgRequestBody, while updateMessageForRead just below passes
     * the id straight to the service.
     */
    public Flowable<RemoteResponse> delMessageById(String messageId){
        MsgRequestBody body=new MsgRequestBody();
        body.messageId=messageId;
        return service.delMessageById(body);
    }

    public Flowable<RemoteResponse> updateMessageForRead(String messageId){
        return service.updateMessageForRead(messageId);
    }

    public Flowable<AchieveMsgCountModel> achieveMessageForUnRead(){
        return service.achieveMessageForUnRead();
    }

    public Flowable<RemoteResponse> achieveMessageForUpDate(){
        return service.achieveMessageForUpDate();
    }

    /**
     * This no-argument overload returns WeeklyCardModel and hits a different service method than
     * the paged getWeeklyList(int, int), which returns WeeklyListNestModel.
     */
    public Flowable<WeeklyCardModel> getWeeklyList(){
        return service.getWeeklyList();
    }

    public Flowable<RecordModel> getTracksRecordList(int currentPage, int pageSize, String mainCustomerId, String dateType){
        return service.getTracksRecordList(currentPage,pageSize,mainCustomerId,dateType);
    }

    public Flowable<PotDetailsNestModel> getPotentialDetails(String id){
        return service.getPotentialDetails(id);
    }

    /**
     * Turns the int status and the time limit into the string filters the service takes, then
     * forwards all nine arguments in order.
     */
    public  Flowable<PotListNestModel> getPotentialList(String comCode, String customerName, String subbranchCode, String zoneCode, String keyword,int status,String timeLimit, int currentPage, int pageSize){
        String statusvalue="";
        // -1 is the sentinel for no status filter and becomes an empty string. Any other int,
        // including 0 or other negatives, is sent as its decimal text.
        if (-1==status){
            statusvalue="";
        }else{
            // Concatenating onto "" converts the int, so status 3 yields "3".
            statusvalue+=status;
        }

        // 传了开始日期时不再传时间类型
        String  timeLimitValue="";
        // The decision rests only on subbranchCode. Any non-empty subbranchCode sends an empty
        // time limit whatever timeLimit holds, so ("S01", "7") sends "", while an empty
        // subbranchCode sends "7".
        if (StringUtil.isNotEmpty(subbranchCode)){
            timeLimitValue= "";
        }else {
            timeLimitValue=timeLimit;
        }
        return service.getPotentialList(comCode,customerName,subbranchCode,zoneCode,keyword,statusvalue,timeLimitValue, currentPage, pageSize);
    }

    /**
     * The dot code travels as a separate argument next to the bean, and editPotential below sends
     * only the bean.
     */
    public Flowable<RemoteResponse> addPotential(PotentialAddOrEditBean editBean, String dotCode){
        return service.addPotential(editBean,dotCode);
    }

    public Flowable<RemoteResponse> editPotential(PotentialAddOrEditBean editBean){
        return service.editPotential(editBean);
    }

    public Flowable<TrackNestModel> getPotMainData(int currentPage, int pageSize, String mainCustomerId,String timeType, String dotCode){
        return service.getPotMainData(currentPage,pageSize,mainCustomerId,timeType,dotCode);
    }

    /**
     * trackNum and trackDay are passed as ints with no range check, so zero or negative values
     * reach the service unchanged.
     */
    public Flowable<TrackNestModel> getPotMainAndTopData(String businessCode, int trackNum,int trackDay){

        return service.getPotMainAndTopData(businessCode,trackNum,trackDay);
    }
    /**
     * Both save and update go to the single saveAndUpdateTrack endpoint, so the model's own
     * contents decide which one happens.
     */
    public Flowable<RemoteResponse> getUpdateTrack(TrackModel model){

        return service.saveAndUpdateTrack(model);
    }
    public  Flowable<TrackDetailBaseModel> getTrachDetail(String businessCode){
        return service.getTrackDetail(businessCode);
    }

    public Flowable<TrackListByDateBaseModel> getTrackListByDate(String managerCustomerId, String date, String eventType, String orderType, String orderCustomer) {
        return  service.getTrackListByDate(managerCustomerId, date, eventType, orderType, orderCustomer);
    }

    /**
     * Forwards to getPotValueProduct, a service method with a different name, so searches for one
     * name will not find the other.
     */
    public Flowable<ProductNestModel> getAllValueProducts(String productId) {
        return service.getPotValueProduct(productId);
    }

    public Flowable<RecordModel> getPotentialRecordList(int currentPage, int pageSize, String dotCode,String timeType) {
        return service.getPotentialRecordList(currentPage,pageSize,dotCode,timeType);
    }

    public Flowable<RecordModel> getVisitsRecordList(int currentPage, int pageSize, String networkCode,String timeType) {
        return service.getVisitsRecordList(currentPage,pageSize,networkCode,timeType);
    }

    public Flowable<AccountModel> getAccountList(int currentPage, int pageSize) {
        return service.getAccountList(currentPage,pageSize);
    }

    /**
     * The role is read from UserHelper on each call, so it follows a user switch without
     * rebuilding Api. Role "2" uses the accompany endpoint, and any other value, including null
     * (since "2".equals(null) is false), uses the default one.
     */
    public Flowable<RemoteResponse> getCardingPermissible(String networkCode) {
        if ("2".equals(UserHelper.userRoleType()))
            return service.getAccompanyCardingPermissible(networkCode);
        else
            return service.getCardingPermissible(networkCode);
    }

    /**
     * Unlike the role-based methods around it, the caller picks the endpoint here through the
     * boolean, so the current role plays no part.
     */
    public Flowable<VisitDetailsNestModel> getVisitDetails(String id, boolean isAccompany) {
        return isAccompany?service.getAccompanyVisitDetails(id):service.getVisitDetails(id);
    }
    /**
     * Uses the same role "2" rule as getCardingPermissible, so the two checks agree as long as the
     * role does not change between calls.
     */
    public Flowable<VisitEditInitNestModel> getEditInitInfo(String networkCode) {
        if ("2".equals(UserHelper.userRoleType()))
            return service.getAccompanyEditInitInfo(networkCode);
        else
            return service.getEditInitInfo(networkCode);
    }

    public Flowable<VisitDetailsNestModel> saveDailyPatrolInfo(VisitSaveBean bean) {
        // The bean is serialized to JSON only in the chosen branch, and the role check matches the
        // two methods above. A role change between getEditInitInfo and this save would send the
        // data to the other endpoint family.
        return "2".equals(UserHelper.userRoleType())?service.saveAccompanyVisitData(new Gson().toJson(bean)):service.saveVisitData(new Gson().toJson(bean));
    }

    public Flowable<RemoteResponse> loginUv(){
        return service.loginUv();
    }
    public Flowable<MatureCustomerModel> getMatureCustomerList(String customerStatus){
        return service.getMatureCustomerList(customerStatus);
    }

    public  Flowable<OrderNotificationModel> getOrderNotification(){
        return service.getOrderNotification();
    }

    public  Flowable<OrderNoticeModelBaseModel> getOrderNoticeList(int currentPage, int pageSize){
        return service.getOrderNoticeList(currentPage,pageSize);
    }

    public  Flowable<RemoteResponse> customerDealReason(DealReasonBean editBean){
        return service.customerDealReason(editBean);
    }

    public  Flowable<MeetingModel> getMettingList(int currentPage, int pageSize, String memberId){
        return service.getMettingList(currentPage,pageSize,memberId);
    }

    public Flowable<MeetingPersonListBaseModel> getMettingPersonList() {
        return service.getMettingPersonList();
    }

    public  Flowable<MeetingDetailBaseModel> getMettingDetail(String planCode) {
        return service.getMettingDetail(planCode);
    }

    public Flowable<RemoteResponse> saveMettingInfo(MeetingRequestBaseModel request) {
        // The request is sent as a JSON string made by a new Gson, not as an object, matching the
        // JDWP save further down.
        String json=new Gson().toJson(request);
        return service.saveMettingInfo(json);
    }

    /**
     * This no-argument overload and getHomeInfo(premType, region) below both return
     * AchievementCompanyModel but call different service overloads.
     */
    public Flowable<AchievementCompanyModel> getHomeInfo() {
        return service.getHomeInfo();
    }

    public Flowable<CompanyMeetingBaseModel> getCompanyMeetingList(int currentPage, int pageSize){
        return service.getCompanyMeetingList(currentPage,pageSize);
    }
    public Flowable<RegionModel> getRegion() {
        return service.getRegion();
    }

    public Flowable<AchievementCompanyModel> getHomeInfo(String premType,String region){
        return service.getHomeInfo(premType,region);
    }

    /**
     * This and getAccomVisitRecordList below serialize the same VisitListBean type the same way
     * and differ only in the endpoint.
     */
    public Flowable<VisitRecordNestModel> getNewVisitRecordList(VisitListBean bean){
        return  service.getNewVisitRecordList(new Gson().toJson(bean));
    }

    public Flowable<VisitRecordNestModel> getAccomVisitRecordList(VisitListBean bean){
        return  service.getAccomVisitRecordList(new Gson().toJson(bean));
    }

    public Flowable<VisitRecordModel> getVisitRecordList(String timeType,int currentPage, int pageSize){
        return  service.getVisitRecordList(timeType,currentPage,pageSize);
    }

    public Flowable<BankModel> getMangerBankList(String bankName){
        return service.getManagerBankList(bankName);
    }

    public Flowable<CMMeetingModel> getCMMeetingInfo() {
        return service.getCMMeetingInfo();
    }

    public Flowable<RemoteResponse> signCMMeeting(String planId,String companySign,String meetingPlant){
        return service.signCMMeeting(planId,companySign,meetingPlant);
    }

    public Flowable<SMMeetingModel> getSMMeetingInfo(){
        return service.getSMMeetingInfo();
    }

    /**
     * Takes the same MeetingRequestInfo as preSubmitSMeeting, which returns an SMPreMeetingModel
     * instead of the created meeting.
     */
    public Flowable<SMMeetingModel> createSMMeeting(MeetingRequestInfo meetingRequestInfo){
        return service.createSMMeeting(meetingRequestInfo);
    }

    /**
     * 批量会议通知
     */
    public Flowable<RemoteResponse> notifyBatch(NotifyRequestBody notifyRequestBody) {
        return service.notifyBatch(notifyRequestBody);
    }

    /**
     * 提交评论
     */
    public Flowable<RemoteResponse> setComment(CommentRequestBody commentRequestBody){
        return service.setComment(commentRequestBody);
    }

    public Flowable<SMPreMeetingModel> preSubmitSMeeting(MeetingRequestInfo MeetingRequestInfo) {
        return service.preSubmitSMeeting(MeetingRequestInfo);
    }
    public Flowable<RemoteResponse> submitMeetingFeedBack(MeetingFeedBackModel model) {
        return service.submitMeetingFeedBack(model);
    }

    public Flowable<HistoryNestModel> getMeetingHistoryList(String plantId) {
        return service.getMeetingHistoryList(plantId);
    }

    public Flowable<MeetingInfoNestModel> getNewMettingDetail(String planId, String roleType) {
        // Role "1" fetches the customer-side detail. Every other value, including null, falls to
        // the director-side detail.
        return "1".equals(roleType)?service.getNewCustomerMettingDetail(planId):service.getNewDirectorMettingDetail(planId);
    }

    public Flowable<WorkplaceModel> getWorkplaceList() {
        return service.getWorkplaceList();
    }

    public Flowable<WorkplaceRecordsModel> getWorkplaceRecordsList(int currentPage, int pageSize) {
        return service.getWorkplaceRecordsList(currentPage,pageSize);
    }
    public Flowable<RemoteResponse> submitWorkplace(WorkplaceRequestBody model) {
        return service.submitWorkplace(model);
    }


    /**
     * This and the three ForJDWP methods after it mirror getMettingPersonList, saveMettingInfo,
     * getMettingList and getMettingDetail with the same argument and result types, but they call
     * separate service endpoints.
     */
    public Flowable<MeetingPersonListBaseModel> getMeetingPersonListForJDWP() {
        return service.getMeetingPersonListForJDWP();
    }

    public Flowable<RemoteResponse> saveMeetingInfoForJDWP(MeetingRequestBaseModel request) {
        String json=new Gson().toJson(request);
        // Serialized the same way as saveMettingInfo, so one MeetingRequestBaseModel can be sent
        // to either endpoint.
        return service.saveMeetingInfoForJDWP(json);
    }

    public Flowable<MeetingModel> getMeetingListForJDWP(int currentPage, int pageSize, String memberId) {
        return service.getMeetingListForJDWP(currentPage,pageSize,memberId);
    }

    public Flowable<MeetingDetailBaseModel> getMettingDetailForJDWP(String planId) {
        return service.getMettingDetailForJDWP(planId);
    }

    /**
     * Pages by subbranch code only, unlike getListIn7Days, which also takes orderType, networkId
     * and customerName filters, though both return OrderListBaseModel.
     */
    public Flowable<OrderListBaseModel> getListInDays(String subbranchCode,int currentPage,int pageSize) {
        return service.getListInDays(subbranchCode,currentPage,pageSize);
    }
}
