/*
 * Declares the per-activity Dagger graph that screens use to receive their dependencies. Each
 * inject overload takes one screen or view type and fills any @Inject fields and methods on the
 * object passed in. Bindings come from ActivityModule plus whatever AppComponent exposes through
 * its provision methods, so nothing else in the app graph can be injected here. A screen gets its
 * members only if an overload for its own class is listed here and it calls that overload on a
 * component built with an AppComponent.
 */
package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.Launcher;
import com.zallerio.ybwp.injectors.modules.ActivityModule;
import com.zallerio.ybwp.injectors.scopes.PerActivity;
import com.zallerio.ybwp.module.GestureLock.GestureLogin.GestureLoginPage;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.MarketInfo.MarketDetail.MarketDetailPage;
import com.zallerio.ybwp.module.MarketInfo.MarketListPage;
import com.zallerio.ybwp.module.Meeting.BranchMeetingList.BranchMeetingListPage;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePage;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPage;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage;
import com.zallerio.ybwp.module.Memorandum.MemorandumAdd.MemorandumAddPage;
import com.zallerio.ybwp.module.Memorandum.MenorandumDetailsPage;
import com.zallerio.ybwp.module.Memorandum.MenorandumPage;
import com.zallerio.ybwp.module.MsgCenter.MsgInfoPage;
import com.zallerio.ybwp.module.MsgCenter.MsgPage;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerInfoPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.PotCustomMainPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.DailyListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialSearch.PotentialSearchPage;
import com.zallerio.ybwp.module.RivalInfo.RivalDetailPage.RivalDetailPage;
import com.zallerio.ybwp.module.RivalInfo.RivalEditPage.RivalEditPage;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPage;
import com.zallerio.ybwp.module.achieve.info.AchieveInfoPage;
import com.zallerio.ybwp.module.home.HomeH5Page;
import com.zallerio.ybwp.module.home.bank.BankOutletsPage;
import com.zallerio.ybwp.module.home.performance.PerformancePage;
import com.zallerio.ybwp.module.home.record.TeamRecordPage;
import com.zallerio.ybwp.module.honor.ProposalH5Page;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.module.login.SwitchLoginPage;
import com.zallerio.ybwp.module.mine.page.AboutPage;
import com.zallerio.ybwp.module.mine.page.AccountPage;
import com.zallerio.ybwp.module.mine.page.AvatarPage;
import com.zallerio.ybwp.module.mine.page.BenefitDetail.BenefitDetailPage;
import com.zallerio.ybwp.module.mine.page.CommentsPage;
import com.zallerio.ybwp.module.mine.page.FeedbackPage;
import com.zallerio.ybwp.module.mine.page.IdentitySwitchPage;
import com.zallerio.ybwp.module.mine.page.MyAccountPage;
import com.zallerio.ybwp.module.mine.page.ReceivedPage;
import com.zallerio.ybwp.module.mine.page.SettingPage;
import com.zallerio.ybwp.module.networkdot.DirectorBranchDot.DirectorBranchDotPage;
import com.zallerio.ybwp.module.networkdot.DotAdressUpdate.AdressUpdateMapPage;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotBaseInfoPage;
import com.zallerio.ybwp.module.networkdot.DotContacts.DotContactsPage;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPage;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPage;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePage;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordPage;
import com.zallerio.ybwp.module.networkdot.ManagerDot.ManagerDotPage;
import com.zallerio.ybwp.module.networkdot.ManagerDotHome.ManagerDotHomePage;
import com.zallerio.ybwp.module.networkdot.ManagerSubbranch.DotSubbranchPage;
import com.zallerio.ybwp.module.networkdot.NetDotListPage.NetDotListPage;
import com.zallerio.ybwp.module.networkdot.ScaleOrderDateList.ScaleOrderDatePage;
import com.zallerio.ybwp.module.networkdot.ScaleOrderList.ScaleOrderListPage;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignDetailMapPage;
import com.zallerio.ybwp.module.networkdot.SignInHome.SignInMapPage;
import com.zallerio.ybwp.module.organize.page.WorkplacePage;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPage;
import com.zallerio.ybwp.module.rank.RankListPage;
import com.zallerio.ybwp.module.team.TeamListNewPage;
import com.zallerio.ybwp.module.team.TeamListPage;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.zallerio.ybwp.module.visit.view.VisitDetailEditView;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyDetailPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPage;

import dagger.Component;

@Component(modules = {ActivityModule.class}, dependencies = AppComponent.class)
@PerActivity
public interface ActivityComponent {
    // Dagger picks an overload by the argument's static type. A caller passing a subclass typed as
    // its parent fills only the parent's members, so always call the overload matching the
    // concrete class.
    void inject(Launcher launcher);

    void inject(MainPage mainPage);

    // Members injection does not carry over between types. H5Page, HomeH5Page and ProposalH5Page
    // each need their own overload even though all three are H5 screens.
    void inject(H5Page h5Page);

    // The gesture login screen is injected separately from LoginPage and SwitchLoginPage, so each
    // declares and receives its own fields.
    void inject(GestureLoginPage gestureLoginPage);

    /* 消息中心 */
    void inject(MsgInfoPage msgInfoPage);

    void inject(MsgPage msgPage);

    /* 我的-设置 */
    void inject(AboutPage aboutPage);

    void inject(AccountPage accountPage);

    void inject(AvatarPage avatarPage);

    void inject(FeedbackPage feedbackPage);

    void inject(SettingPage settingPage);

    void inject(IdentitySwitchPage identitySwitchPage);

    // SwitchLoginPage sits under the settings heading but comes from the login package. Moving it
    // between headings changes nothing, because only the parameter type matters.
    void inject(SwitchLoginPage switchLoginPage);

    /* 我的-福利 */
    void inject(BenefitDetailPage benefitDetailPage);

    void inject(ReceivedPage receivedPage);

    /* 我的-我的 */
    void inject(MyAccountPage myAccountPage);

    /* 个人中心 */
    void inject(AchieveInfoPage amInfoPage);

    /* 组织 */
    void inject(WorkplacePage workplacePage);

    // Adding an @Inject field to a page without a matching overload here compiles, but leaves that
    // field null at runtime.
    void inject(WorkplaceRecordsPage workplaceRecordsPage);

    /* 通用 */
    void inject(LoginPage loginPage);

    /* 荣誉风采 */

    void inject(ProposalH5Page proposalH5Page);

    // The parameter is named commentsH5Page, but the overload is for CommentsPage. Dagger matches
    // on the type, never on the parameter name.
    void inject(CommentsPage commentsH5Page);

    /* 积分排名 */
    void inject(RankListPage rankListPage);

    /* 市场信息 */
    void inject(MarketListPage marketListPage);

    // Pages that share a package or a list-and-detail pairing, like the two market pages here,
    // still need one overload each.
    void inject(MarketDetailPage marketDetailPage);

    /*网点*/
    //网点--主页
    void inject(NetDotHomePage netDotHomePage);
    //网点--网点资料
    void inject(DotDetailsPage dotDetailsPage);
    //网点--拜访记录
    void inject(DotVisitRecordPage dotVisitRecordPage);
    //网点--客户经理网点
    void inject(ManagerDotPage managerDotPage);
    //网点--客户经理网点主页
    void inject(ManagerDotHomePage managerDotHomePage);
    //网点--客户经理团队
    void inject(TeamListNewPage teamListPage);
    //网点--客户经理团队专员详情
    void inject(TeamListPage teamListPage);

    //网点--联系人
    void inject(DotContactsPage dotContactsPage);
    //网点--联系人添加/编辑
    void inject(DotContactsEditPage dotContactsEditPage);
    //网点查询--网点搜索
    void inject(NetDotListPage netDotListPage);
    //网点--拜访记录
    void inject(VisitRecordListPage visitRecordListPage);
    //网点--签到地图
    void inject(SignInMapPage signInMapPage);
    //网点--签到详情地图
    void inject(SignDetailMapPage signDetailMapPage);
    //网点--网点地址修改地图
    void inject(AdressUpdateMapPage adressUpdateMapPage);
    //网点--信息录入
    void inject(DotBaseInfoPage dotBaseInfoPage);
    //网点--组织管理
    void inject(DirectorBranchDotPage directorBranchDotPage);
    //网点--客户经理网点
    void inject(DotSubbranchPage dotSubbranchPage);
    //网点--BD数据列表
    void inject(ScaleOrderListPage scaleOrderListPage);

    // ScaleOrderDatePage pairs with ScaleOrderListPage under the same outlet heading. Both must be
    // injected separately, and neither fills the other.
    void inject(ScaleOrderDatePage scaleOrderDatePage);


    /* 潜在客户 */

    void inject(PotCustomMainPage potCustomMainPage);

    // The add and edit screen uses one type for both modes, so a single overload serves both;
    // injection does not depend on which mode the page opens in.
    void inject(PotentialAddOrEditPage potentialAddOrEditPage);

    void inject(PotCustomListPage potCustomListPage);

    void inject(MatureCustomerInfoPage matureCustomerInfoPage);

    void inject(PotentialTrackDetailPage potentialTrackDetailPage);

    void inject(PotentialTrackHistoryPage potentialTrackHistoryPage);

    void inject(PotentialDetailsPage potentialDetailsPage);

    void inject(PotentialSearchPage potentialSearchPage);

    // WeekListPage and DailyListPage live in one package but are distinct types, so each keeps its
    // own overload.
    void inject(WeekListPage weekListPage);

    void inject(DailyListPage dailyListPage);



    /*竞争对手*/
    void inject(RivalInfoPage rivalInfoPage);

    void inject(RivalEditPage rivalEditPage);

    void inject(RivalDetailPage rivalDetailPage);

    // Although it is listed under the competitor heading, this overload and the one after it serve
    // the workWeekly package's screens. The heading is only a grouping comment and has no effect
    // on injection.
    void inject(WeeklyListPage weeklyListPage);

    void inject(WeeklyDetailPage weeklyDetailPage);

    /*备忘录*/
    void inject(MenorandumPage menorandumPage);

    void inject(MenorandumDetailsPage menorandumDetailsPage);

    // MemorandumAddPage is injected on its own. Opening it from the memorandum list page does not
    // pass that page's injected objects along, unless the caller hands them over itself.
    void inject(MemorandumAddPage memorandumAddPage);
    //会议发布
    void inject(MeetingFeedBackPage meetingFeedBackPage);
    //会议列表
    void inject(MeetingListPage meetingListPage);
    //分支行会议列表
    void inject(BranchMeetingListPage branchmeetingListPage);
    //被点名记录
    void inject(HistoryNoticePage historyNoticePage);
    //会议详情
    void inject(MeetingDetailPage meetingDetailPage);


    /*拜访*/
    void inject(VisitDetailsPage visitDetailsPage);
    // The visit edit page and the detail edit view below are injected independently, even when one
    // is shown inside the other.
    void inject(VisitEditPage visitEditPage);
    // VisitDetailEditView is a view, not a page. It receives members only when code calls this
    // overload with it; injecting the screen that contains it does not reach it.
    void inject(VisitDetailEditView visitDetailEditView);

    //银行情况
    void inject(BankOutletsPage bankOutletsPage);
    //业绩完成情况
    void inject(PerformancePage performancePage);

    // TeamRecordPage gets per-activity objects from whichever component instance it calls this on.
    // They are not shared with another screen's component.
    void inject(TeamRecordPage teamRecordPage);
    /* H5 */
    void inject(HomeH5Page homeH5Page);

}
