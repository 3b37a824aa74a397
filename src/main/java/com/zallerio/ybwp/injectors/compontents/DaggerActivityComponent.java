/*
 * Connects each screen to its presenter, and each presenter to the API object supplied by an
 * AppComponent, as the implementation of ActivityComponent. A caller first builds the component
 * through Builder, which refuses to build until an AppComponent has been given. The caller then
 * passes a page instance to the matching inject overload. For most page types, inject gets a
 * presenter from that presenter's _Factory and sets the presenter's mApi from appComponent.Api(),
 * which fails with NullPointerException when null. Only then is the finished presenter stored on
 * the page through the page's _MembersInjector. A number of overloads have empty bodies and leave
 * their page untouched; the AppComponent reference is the only state kept between calls.
 */
package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.Launcher;
import com.zallerio.ybwp.Launcher_MembersInjector;
import com.zallerio.ybwp.base.BaseActivityPresent_MembersInjector;
import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;
import com.zallerio.ybwp.injectors.modules.ActivityModule;
import com.zallerio.ybwp.manager.LauncherPresent;
import com.zallerio.ybwp.manager.LauncherPresent_Factory;
import com.zallerio.ybwp.manager.MainPresent;
import com.zallerio.ybwp.manager.MainPresent_Factory;
import com.zallerio.ybwp.module.GestureLock.GestureLogin.GestureLoginPage;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.MainPage_MembersInjector;
import com.zallerio.ybwp.module.MarketInfo.MarketDetail.MarketDetailPage;
import com.zallerio.ybwp.module.MarketInfo.MarketDetail.MarketDetailPage_MembersInjector;
import com.zallerio.ybwp.module.MarketInfo.MarketDetail.MarketDetailPresent;
import com.zallerio.ybwp.module.MarketInfo.MarketDetail.MarketDetailPresent_Factory;
import com.zallerio.ybwp.module.MarketInfo.MarketListPage;
import com.zallerio.ybwp.module.Meeting.BranchMeetingList.BranchMeetingListPage;
import com.zallerio.ybwp.module.Meeting.BranchMeetingList.BranchMeetingListPage_MembersInjector;
import com.zallerio.ybwp.module.Meeting.BranchMeetingList.BranchMeetingPresenter;
import com.zallerio.ybwp.module.Meeting.BranchMeetingList.BranchMeetingPresenter_Factory;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePage;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePage_MembersInjector;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePresenter;
import com.zallerio.ybwp.module.Meeting.HistoryNotice.HistoryNoticePresenter_Factory;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPage;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPage_MembersInjector;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPresenter;
import com.zallerio.ybwp.module.Meeting.MeetingFeedBack.MeetingFeedBackPresenter_Factory;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPage_MembersInjector;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPresenter;
import com.zallerio.ybwp.module.Meeting.MeetingList.MeetingListPresenter_Factory;
import com.zallerio.ybwp.module.Memorandum.MemorandumAdd.MemorandumAddPage;
import com.zallerio.ybwp.module.Memorandum.MemorandumAdd.MemorandumAddPage_MembersInjector;
import com.zallerio.ybwp.module.Memorandum.MemorandumAdd.MemorandumAddPresenter;
import com.zallerio.ybwp.module.Memorandum.MemorandumAdd.MemorandumAddPresenter_Factory;
import com.zallerio.ybwp.module.Memorandum.MenorandumDetailsPage;
import com.zallerio.ybwp.module.Memorandum.MenorandumPage;
import com.zallerio.ybwp.module.Memorandum.MenorandumPage_MembersInjector;
import com.zallerio.ybwp.module.Memorandum.MenorandumPresent;
import com.zallerio.ybwp.module.Memorandum.MenorandumPresent_Factory;
import com.zallerio.ybwp.module.MsgCenter.MsgInfoPage;
import com.zallerio.ybwp.module.MsgCenter.MsgPage;
import com.zallerio.ybwp.module.MsgCenter.MsgPage_MembersInjector;
import com.zallerio.ybwp.module.MsgCenter.MsgPresent;
import com.zallerio.ybwp.module.MsgCenter.MsgPresent_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerInfoPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.PotCustomMainPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.PotCustomMainPage_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.PotCustomMainPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.PotCustomMainPresenter_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotAddOrEditPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotAddOrEditPresenter_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPage_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPresent;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPresent_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPage_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPresent;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPresent_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.DailyListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.DailyListPage_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPage_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPresenter_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotDetailsPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotDetailsPresenter_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.potentialSearch.PotSearchPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.potentialSearch.PotSearchPresenter_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.potentialSearch.PotentialSearchPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialSearch.PotentialSearchPage_MembersInjector;
import com.zallerio.ybwp.module.RivalInfo.RivalDetailPage.RivalDetailPage;
import com.zallerio.ybwp.module.RivalInfo.RivalDetailPage.RivalDetailPage_MembersInjector;
import com.zallerio.ybwp.module.RivalInfo.RivalDetailPage.RivalDetailPresent;
import com.zallerio.ybwp.module.RivalInfo.RivalDetailPage.RivalDetailPresent_Factory;
import com.zallerio.ybwp.module.RivalInfo.RivalEditPage.RivalEditPage;
import com.zallerio.ybwp.module.RivalInfo.RivalEditPage.RivalEditPage_MembersInjector;
import com.zallerio.ybwp.module.RivalInfo.RivalEditPage.RivalEditPresent;
import com.zallerio.ybwp.module.RivalInfo.RivalEditPage.RivalEditPresent_Factory;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPage;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPage_MembersInjector;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPresent;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPresent_Factory;
import com.zallerio.ybwp.module.achieve.info.AchieveInfoPage;
import com.zallerio.ybwp.module.achieve.info.AchieveInfoPage_MembersInjector;
import com.zallerio.ybwp.module.achieve.info.AchieveInfoPresent;
import com.zallerio.ybwp.module.achieve.info.AchieveInfoPresent_Factory;
import com.zallerio.ybwp.module.home.HomeH5Page;
import com.zallerio.ybwp.module.home.bank.BankOutletsPage;
import com.zallerio.ybwp.module.home.performance.PerformancePage;
import com.zallerio.ybwp.module.home.performance.PerformancePage_MembersInjector;
import com.zallerio.ybwp.module.home.performance.PerformancePresent;
import com.zallerio.ybwp.module.home.performance.PerformancePresent_Factory;
import com.zallerio.ybwp.module.home.record.TeamRecordPage;
import com.zallerio.ybwp.module.home.record.TeamRecordPage_MembersInjector;
import com.zallerio.ybwp.module.home.record.TeamRecordPresent;
import com.zallerio.ybwp.module.home.record.TeamRecordPresent_Factory;
import com.zallerio.ybwp.module.honor.ProposalH5Page;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.module.login.LoginPage_MembersInjector;
import com.zallerio.ybwp.module.login.LoginPresent;
import com.zallerio.ybwp.module.login.LoginPresent_Factory;
import com.zallerio.ybwp.module.login.SwitchLoginPage;
import com.zallerio.ybwp.module.mine.page.AboutPage;
import com.zallerio.ybwp.module.mine.page.AccountPage;
import com.zallerio.ybwp.module.mine.page.AccountPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.AccountPresent;
import com.zallerio.ybwp.module.mine.page.AccountPresent_Factory;
import com.zallerio.ybwp.module.mine.page.AvatarPage;
import com.zallerio.ybwp.module.mine.page.AvatarPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.AvatarPresent;
import com.zallerio.ybwp.module.mine.page.AvatarPresent_Factory;
import com.zallerio.ybwp.module.mine.page.BenefitDetail.BenefitDetailPage;
import com.zallerio.ybwp.module.mine.page.BenefitDetail.BenefitDetailPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.BenefitDetail.BenefitDetailPresent;
import com.zallerio.ybwp.module.mine.page.BenefitDetail.BenefitDetailPresent_Factory;
import com.zallerio.ybwp.module.mine.page.CommentsPage;
import com.zallerio.ybwp.module.mine.page.CommentsPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.CommentsPresent;
import com.zallerio.ybwp.module.mine.page.CommentsPresent_Factory;
import com.zallerio.ybwp.module.mine.page.FeedBackPresent;
import com.zallerio.ybwp.module.mine.page.FeedBackPresent_Factory;
import com.zallerio.ybwp.module.mine.page.FeedbackPage;
import com.zallerio.ybwp.module.mine.page.FeedbackPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.IdentitySwitchPage;
import com.zallerio.ybwp.module.mine.page.IdentitySwitchPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.IdentitySwitchPresent;
import com.zallerio.ybwp.module.mine.page.IdentitySwitchPresent_Factory;
import com.zallerio.ybwp.module.mine.page.MyAccountPage;
import com.zallerio.ybwp.module.mine.page.MyAccountPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.MyAccountPresent;
import com.zallerio.ybwp.module.mine.page.MyAccountPresent_Factory;
import com.zallerio.ybwp.module.mine.page.ReceivedPage;
import com.zallerio.ybwp.module.mine.page.ReceivedPage_MembersInjector;
import com.zallerio.ybwp.module.mine.page.ReceivedPresent;
import com.zallerio.ybwp.module.mine.page.ReceivedPresent_Factory;
import com.zallerio.ybwp.module.mine.page.SettingPage;
import com.zallerio.ybwp.module.networkdot.DirectorBranchDot.DirectorBranchDotPage;
import com.zallerio.ybwp.module.networkdot.DirectorBranchDot.DirectorBranchDotPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.DirectorBranchDot.DirectorBranchPresent;
import com.zallerio.ybwp.module.networkdot.DirectorBranchDot.DirectorBranchPresent_Factory;
import com.zallerio.ybwp.module.networkdot.DotAdressUpdate.AdressUpdateMapPage;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotBaseInfoPage;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotBaseInfoPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotInfoPresenter;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotInfoPresenter_Factory;
import com.zallerio.ybwp.module.networkdot.DotContacts.DotContactsPage;
import com.zallerio.ybwp.module.networkdot.DotContacts.DotContactsPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.DotContacts.DotContactsPresent;
import com.zallerio.ybwp.module.networkdot.DotContacts.DotContactsPresent_Factory;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPage;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPresent;
import com.zallerio.ybwp.module.networkdot.DotContactsEdit.DotContactsEditPresent_Factory;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPage;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPresenter;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPresenter_Factory;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePage;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePresenter;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePresenter_Factory;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordPage;
import com.zallerio.ybwp.module.networkdot.ManagerDot.ManagerDotPage;
import com.zallerio.ybwp.module.networkdot.ManagerDot.ManagerDotPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.ManagerDot.ManagerDotPresent;
import com.zallerio.ybwp.module.networkdot.ManagerDot.ManagerDotPresent_Factory;
import com.zallerio.ybwp.module.networkdot.ManagerDotHome.ManagerDotHomePage;
import com.zallerio.ybwp.module.networkdot.ManagerDotHome.ManagerDotHomePage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.ManagerDotHome.ManagerDotHomePresenter;
import com.zallerio.ybwp.module.networkdot.ManagerDotHome.ManagerDotHomePresenter_Factory;
import com.zallerio.ybwp.module.networkdot.ManagerSubbranch.DotSubbranchPage;
import com.zallerio.ybwp.module.networkdot.ManagerSubbranch.DotSubbranchPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.ManagerSubbranch.DotSubbranchPresent;
import com.zallerio.ybwp.module.networkdot.ManagerSubbranch.DotSubbranchPresent_Factory;
import com.zallerio.ybwp.module.networkdot.NetDotListPage.NetDotListPage;
import com.zallerio.ybwp.module.networkdot.NetDotListPage.NetDotListPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.NetDotListPage.NetDotListPresenter;
import com.zallerio.ybwp.module.networkdot.NetDotListPage.NetDotListPresenter_Factory;
import com.zallerio.ybwp.module.networkdot.ScaleOrderDateList.ScaleOrderDatePage;
import com.zallerio.ybwp.module.networkdot.ScaleOrderDateList.ScaleOrderDatePage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.ScaleOrderDateList.ScaleOrderDatePresent;
import com.zallerio.ybwp.module.networkdot.ScaleOrderDateList.ScaleOrderDatePresent_Factory;
import com.zallerio.ybwp.module.networkdot.ScaleOrderList.ScaleOrderListPage;
import com.zallerio.ybwp.module.networkdot.ScaleOrderList.ScaleOrderListPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.ScaleOrderList.ScaleOrderListPresent;
import com.zallerio.ybwp.module.networkdot.ScaleOrderList.ScaleOrderListPresent_Factory;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignDetailMapPage;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignDetailMapPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignInMapDetailsPresent;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignInMapDetailsPresent_Factory;
import com.zallerio.ybwp.module.networkdot.SignInHome.SignInMapPage;
import com.zallerio.ybwp.module.networkdot.SignInHome.SignInMapPage_MembersInjector;
import com.zallerio.ybwp.module.networkdot.SignInHome.SignInMapPresent;
import com.zallerio.ybwp.module.networkdot.SignInHome.SignInMapPresent_Factory;
import com.zallerio.ybwp.module.organize.page.WorkplacePage;
import com.zallerio.ybwp.module.organize.page.WorkplacePage_MembersInjector;
import com.zallerio.ybwp.module.organize.page.WorkplacePresent;
import com.zallerio.ybwp.module.organize.page.WorkplacePresent_Factory;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPage;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPage_MembersInjector;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPresent;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPresent_Factory;
import com.zallerio.ybwp.module.rank.RankListPage;
import com.zallerio.ybwp.module.rank.RankListPage_MembersInjector;
import com.zallerio.ybwp.module.rank.RankListPresent;
import com.zallerio.ybwp.module.rank.RankListPresent_Factory;
import com.zallerio.ybwp.module.team.TeamListNewPage;
import com.zallerio.ybwp.module.team.TeamListPage;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;
import com.zallerio.ybwp.module.visit.VisitRecordListPage_MembersInjector;
import com.zallerio.ybwp.module.visit.VisitRescordListPresenter;
import com.zallerio.ybwp.module.visit.VisitRescordListPresenter_Factory;
import com.zallerio.ybwp.module.visit.view.VisitDetailEditView;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage_MembersInjector;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPresenter;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPresenter_Factory;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyDetailPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyDetailPage_MembersInjector;
import com.zallerio.ybwp.module.workWeekly.WeeklyDetailPresenter;
import com.zallerio.ybwp.module.workWeekly.WeeklyDetailPresenter_Factory;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPage_MembersInjector;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPresenter;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Holds no per-page or per-presenter state. Every inject call rebuilds the chain from the factory,
 * so two pages injected one after the other end up holding presenters from separate factory calls.
 * Those presenters still both draw their API from the one appComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The single dependency of this component and the only source of the mApi values. It is assigned
   * once in initialize, and Builder.build throws before construction when it is null, so it is
   * non-null for the component's whole life. Api() is called on it afresh for every presenter, so
   * this class does not cache the returned object.
   */
  private AppComponent appComponent;

  /**
   * Private, so the only path to an instance is Builder.build. That guarantees the null check on
   * appComponent has already passed before initialize copies it.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. The Builder constructor is private, so this is the only way to obtain
   * one, and build must follow appComponent(...) to succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two steps in one expression: the factory supplies the instance, then injectLauncherPresent
   * sets its mApi and hands the same object back. The caller therefore never receives a presenter
   * whose API is still unset. No field keeps the result, so each call goes through the factory
   * again.
   */
  private LauncherPresent getLauncherPresent() {
    return injectLauncherPresent(LauncherPresent_Factory.newLauncherPresent());
  }

  /**
   * Serves only injectLoginPage. It uses the same shape as the other get methods, so a LoginPage
   * receives a LoginPresent whose mApi was filled from appComponent.Api() just before.
   */
  private LoginPresent getLoginPresent() {
    return injectLoginPresent(LoginPresent_Factory.newLoginPresent());
  }

  /**
   * Feeds injectMainPage. If Api() returns null, the NullPointerException is thrown inside
   * injectMainPresent before MainPage is touched, so the page keeps whatever presenter field it
   * had.
   */
  private MainPresent getMainPresent() {
    return injectMainPresent(MainPresent_Factory.newMainPresent());
  }

  /**
   * Used by injectSignInMapPage. Its sibling getSignInMapDetailsPresent serves SignDetailMapPage;
   * the two presenter types are built independently and never share an instance here.
   */
  private SignInMapPresent getSignInMapPresent() {
    return injectSignInMapPresent(SignInMapPresent_Factory.newSignInMapPresent());
  }

  /**
   * The presenter class name differs from its page (DotInfoPresenter for DotBaseInfoPage). When
   * adding a page, pair the getter with the page's injector by type, not by name.
   */
  private DotInfoPresenter getDotInfoPresenter() {
    return injectDotInfoPresenter(DotInfoPresenter_Factory.newDotInfoPresenter());
  }

  private DotDetailsPresenter getDotDetailsPresenter() {
    return injectDotDetailsPresenter(DotDetailsPresenter_Factory.newDotDetailsPresenter());
  }

  /**
   * Feeds NetDotHomePage, whose injector method is injectMPresenter rather than injectMPresent.
   * The setter name follows the page's own field, so it varies from page to page.
   */
  private NetDotHomePresenter getNetDotHomePresenter() {
    return injectNetDotHomePresenter(NetDotHomePresenter_Factory.newNetDotHomePresenter());
  }

  private ReceivedPresent getReceivedPresent() {
    return injectReceivedPresent(ReceivedPresent_Factory.newReceivedPresent());
  }

  private CommentsPresent getCommentsPresent() {
    return injectCommentsPresent(CommentsPresent_Factory.newCommentsPresent());
  }

  /**
   * The one getter whose presenter later receives its API through the fragment-side injector; see
   * injectMsgPresent.
   */
  private MsgPresent getMsgPresent() {
    return injectMsgPresent(MsgPresent_Factory.newMsgPresent());
  }

  /**
   * Serves SignDetailMapPage. The presenter is named after sign-in map details while the page is
   * named SignDetailMapPage, so trace the link through injectSignDetailMapPage.
   */
  private SignInMapDetailsPresent getSignInMapDetailsPresent() {
    return injectSignInMapDetailsPresent(SignInMapDetailsPresent_Factory.newSignInMapDetailsPresent());
  }

  private NetDotListPresenter getNetDotListPresenter() {
    return injectNetDotListPresenter(NetDotListPresenter_Factory.newNetDotListPresenter());
  }

  private RankListPresent getRankListPresent() {
    return injectRankListPresent(RankListPresent_Factory.newRankListPresent());
  }

  private AvatarPresent getAvatarPresent() {
    return injectAvatarPresent(AvatarPresent_Factory.newAvatarPresent());
  }

  private DotContactsEditPresent getDotContactsEditPresent() {
    return injectDotContactsEditPresent(DotContactsEditPresent_Factory.newDotContactsEditPresent());
  }

  /**
   * Paired with MemorandumAddPage through injectMPresenter. Note the spelling differs from the
   * Menorandum classes below; each name is used exactly as declared.
   */
  private MemorandumAddPresenter getMemorandumAddPresenter() {
    return injectMemorandumAddPresenter(MemorandumAddPresenter_Factory.newMemorandumAddPresenter());
  }

  private ScaleOrderListPresent getScaleOrderListPresent() {
    return injectScaleOrderListPresent(ScaleOrderListPresent_Factory.newScaleOrderListPresent());
  }

  private RivalInfoPresent getRivalInfoPresent() {
    return injectRivalInfoPresent(RivalInfoPresent_Factory.newRivalInfoPresent());
  }

  private RivalEditPresent getRivalEditPresent() {
    return injectRivalEditPresent(RivalEditPresent_Factory.newRivalEditPresent());
  }

  private RivalDetailPresent getRivalDetailPresent() {
    return injectRivalDetailPresent(RivalDetailPresent_Factory.newRivalDetailPresent());
  }

  private VisitDetailsPresenter getVisitDetailsPresenter() {
    return injectVisitDetailsPresenter(VisitDetailsPresenter_Factory.newVisitDetailsPresenter());
  }

  private AchieveInfoPresent getAchieveInfoPresent() {
    return injectAchieveInfoPresent(AchieveInfoPresent_Factory.newAchieveInfoPresent());
  }

  /**
   * Serves MenorandumPage, whose setter is named injectMPrenter. The name is kept as it stands,
   * because it must match the page's injector.
   */
  private MenorandumPresent getMenorandumPresent() {
    return injectMenorandumPresent(MenorandumPresent_Factory.newMenorandumPresent());
  }

  private DotSubbranchPresent getDotSubbranchPresent() {
    return injectDotSubbranchPresent(DotSubbranchPresent_Factory.newDotSubbranchPresent());
  }

  private ManagerDotPresent getManagerDotPresent() {
    return injectManagerDotPresent(ManagerDotPresent_Factory.newManagerDotPresent());
  }

  private ManagerDotHomePresenter getManagerDotHomePresenter() {
    return injectManagerDotHomePresenter(ManagerDotHomePresenter_Factory.newManagerDotHomePresenter());
  }

  private MarketDetailPresent getMarketDetailPresent() {
    return injectMarketDetailPresent(MarketDetailPresent_Factory.newMarketDetailPresent());
  }

  /**
   * The presenter is FeedBackPresent while the page is FeedbackPage, with a different capital
   * letter. The imports and helpers must use each spelling exactly.
   */
  private FeedBackPresent getFeedBackPresent() {
    return injectFeedBackPresent(FeedBackPresent_Factory.newFeedBackPresent());
  }

  private AccountPresent getAccountPresent() {
    return injectAccountPresent(AccountPresent_Factory.newAccountPresent());
  }

  private BenefitDetailPresent getBenefitDetailPresent() {
    return injectBenefitDetailPresent(BenefitDetailPresent_Factory.newBenefitDetailPresent());
  }

  /**
   * Builds the presenter for WeeklyListPage. It is unrelated to WeekListPresenter further down,
   * which serves the WeekList and DailyList pages.
   */
  private WeeklyListPresenter getWeeklyListPresenter() {
    return injectWeeklyListPresenter(WeeklyListPresenter_Factory.newWeeklyListPresenter());
  }

  private WeeklyDetailPresenter getWeeklyDetailPresenter() {
    return injectWeeklyDetailPresenter(WeeklyDetailPresenter_Factory.newWeeklyDetailPresenter());
  }

  private PerformancePresent getPerformancePresent() {
    return injectPerformancePresent(PerformancePresent_Factory.newPerformancePresent());
  }

  private TeamRecordPresent getTeamRecordPresent() {
    return injectTeamRecordPresent(TeamRecordPresent_Factory.newTeamRecordPresent());
  }

  private PotSearchPresenter getPotSearchPresenter() {
    return injectPotSearchPresenter(PotSearchPresenter_Factory.newPotSearchPresenter());
  }

  private PotCustomMainPresenter getPotCustomMainPresenter() {
    return injectPotCustomMainPresenter(PotCustomMainPresenter_Factory.newPotCustomMainPresenter());
  }

  private PotAddOrEditPresenter getPotAddOrEditPresenter() {
    return injectPotAddOrEditPresenter(PotAddOrEditPresenter_Factory.newPotAddOrEditPresenter());
  }

  private PotDetailsPresenter getPotDetailsPresenter() {
    return injectPotDetailsPresenter(PotDetailsPresenter_Factory.newPotDetailsPresenter());
  }

  private PotentialTrackHistoryPresent getPotentialTrackHistoryPresent() {
    return injectPotentialTrackHistoryPresent(PotentialTrackHistoryPresent_Factory.newPotentialTrackHistoryPresent());
  }

  /**
   * Called from two places, injectWeekListPage and injectDailyListPage. Each call produces its own
   * wired presenter, so the two pages do not share a presenter object through this class.
   */
  private WeekListPresenter getWeekListPresenter() {
    return injectWeekListPresenter(WeekListPresenter_Factory.newWeekListPresenter());
  }

  private PotentialTrackDetailPresent getPotentialTrackDetailPresent() {
    return injectPotentialTrackDetailPresent(PotentialTrackDetailPresent_Factory.newPotentialTrackDetailPresent());
  }

  private MyAccountPresent getMyAccountPresent() {
    return injectMyAccountPresent(MyAccountPresent_Factory.newMyAccountPresent());
  }

  private DotContactsPresent getDotContactsPresent() {
    return injectDotContactsPresent(DotContactsPresent_Factory.newDotContactsPresent());
  }

  private MeetingListPresenter getMeetingListPresenter() {
    return injectMeetingListPresenter(MeetingListPresenter_Factory.newMeetingListPresenter());
  }

  private BranchMeetingPresenter getBranchMeetingPresenter() {
    return injectBranchMeetingPresenter(BranchMeetingPresenter_Factory.newBranchMeetingPresenter());
  }

  /**
   * Serves VisitRecordListPage. The presenter class is spelled VisitRescordListPresenter, and that
   * spelling is used as declared in the import, the factory and the injector.
   */
  private VisitRescordListPresenter getVisitRescordListPresenter() {
    return injectVisitRescordListPresenter(VisitRescordListPresenter_Factory.newVisitRescordListPresenter());
  }

  private WorkplacePresent getWorkplacePresent() {
    return injectWorkplacePresent(WorkplacePresent_Factory.newWorkplacePresent());
  }

  private WorkplaceRecordsPresent getWorkplaceRecordsPresent() {
    return injectWorkplaceRecordsPresent(WorkplaceRecordsPresent_Factory.newWorkplaceRecordsPresent());
  }

  /**
   * Feeds IdentitySwitchPage through injectMPresenter. The presenter itself is wired exactly like
   * the others, with only mApi set.
   */
  private IdentitySwitchPresent getIdentitySwitchPresent() {
    return injectIdentitySwitchPresent(IdentitySwitchPresent_Factory.newIdentitySwitchPresent());
  }

  /**
   * The presenter is DirectorBranchPresent while its page is DirectorBranchDotPage; the link
   * between them is made in injectDirectorBranchDotPage.
   */
  private DirectorBranchPresent getDirectorBranchPresent() {
    return injectDirectorBranchPresent(DirectorBranchPresent_Factory.newDirectorBranchPresent());
  }

  private MeetingFeedBackPresenter getMeetingFeedBackPresenter() {
    return injectMeetingFeedBackPresenter(MeetingFeedBackPresenter_Factory.newMeetingFeedBackPresenter());
  }

  private ScaleOrderDatePresent getScaleOrderDatePresent() {
    return injectScaleOrderDatePresent(ScaleOrderDatePresent_Factory.newScaleOrderDatePresent());
  }

  /**
   * Last getter; it serves HistoryNoticePage. Like every getter above, it is private and only
   * reachable through the matching page inject call.
   */
  private HistoryNoticePresenter getHistoryNoticePresenter() {
    return injectHistoryNoticePresenter(HistoryNoticePresenter_Factory.newHistoryNoticePresenter());
  }

  /**
   * Copies the only dependency out of the Builder and keeps no reference to the Builder itself.
   * Calling appComponent(...) again on the same Builder afterwards therefore does not affect a
   * component that is already built.
   */
  private void initialize(final Builder builder) {

    this.appComponent = builder.appComponent;
  }

  /**
   * Delegates to injectLauncher and discards its return value. The page object is changed in
   * place, so the caller's reference already carries the new presenter.
   */
  @Override
  public void inject(Launcher launcher) {
    // Worked trace: inject(launcher) calls injectLauncher, which calls getLauncherPresent. That
    // runs LauncherPresent_Factory.newLauncherPresent(), then injectLauncherPresent, which sets
    // mApi from appComponent.Api(). Finally Launcher_MembersInjector.injectMPresent stores the
    // presenter on launcher.
    injectLauncher(launcher);
  }

  /**
   * Same route as inject(Launcher): the page receives a LoginPresent that has already been given
   * its API.
   */
  @Override
  public void inject(LoginPage loginPage) {
    injectLoginPage(loginPage);
  }

  @Override
  public void inject(MainPage mainPage) {
    injectMainPage(mainPage);
  }

  /**
   * Empty body. An H5Page passed here is left unchanged, and appComponent.Api() is not called.
   */
  @Override
  public void inject(H5Page h5Page) {

  }

  /**
   * Empty body: no presenter is made for an AdressUpdateMapPage, and the parameter is not read.
   */
  @Override
  public void inject(AdressUpdateMapPage addressUpdateMapPage) {

  }

  /**
   * Injects a SignInMapPresent into the page's presenter field via injectSignInMapPage.
   */
  @Override
  public void inject(SignInMapPage signInMapPage) {
    injectSignInMapPage(signInMapPage);
  }

  /**
   * DotBaseInfoPage receives a DotInfoPresenter; the type pairing is fixed in
   * injectDotBaseInfoPage.
   */
  @Override
  public void inject(DotBaseInfoPage dotBaseInfoPage) {
    injectDotBaseInfoPage(dotBaseInfoPage);
  }

  @Override
  public void inject(DotDetailsPage dotDetailsPage) {
    injectDotDetailsPage(dotDetailsPage);
  }

  @Override
  public void inject(NetDotHomePage netDotHomePage) {
    injectNetDotHomePage(netDotHomePage);
  }

  @Override
  public void inject(ReceivedPage page) {
    injectReceivedPage(page);
  }

  @Override
  public void inject(CommentsPage page) {
    injectCommentsPage(page);
  }

  /**
   * MsgPage goes through the same page-side step as the others; only the presenter's API setter
   * differs, as injectMsgPresent shows.
   */
  @Override
  public void inject(MsgPage page) {
    injectMsgPage(page);
  }

  /**
   * Empty body: a SettingPage is not modified, and no factory or Api() call happens.
   */
  @Override
  public void inject(SettingPage page) {

  }

  /**
   * SignDetailMapPage is wired with a SignInMapDetailsPresent, not with the SignInMapPresent used
   * by SignInMapPage.
   */
  @Override
  public void inject(SignDetailMapPage page) {
    injectSignDetailMapPage(page);
  }

  @Override
  public void inject(NetDotListPage netDotListPage) {
    injectNetDotListPage(netDotListPage);
  }

  @Override
  public void inject(RankListPage page) {
    injectRankListPage(page);
  }

  @Override
  public void inject(AvatarPage page) {
    injectAvatarPage(page);
  }

  @Override
  public void inject(DotContactsEditPage page) {
    injectDotContactsEditPage(page);
  }

  /**
   * Empty body: BankOutletsPage receives nothing from this component.
   */
  @Override
  public void inject(BankOutletsPage page) {

  }

  @Override
  public void inject(MemorandumAddPage page) {
    injectMemorandumAddPage(page);
  }

  @Override
  public void inject(ScaleOrderListPage page) {
    injectScaleOrderListPage(page);
  }

  @Override
  public void inject(RivalInfoPage page) {
    injectRivalInfoPage(page);
  }

  @Override
  public void inject(RivalEditPage page) {
    injectRivalEditPage(page);
  }

  @Override
  public void inject(RivalDetailPage page) {
    injectRivalDetailPage(page);
  }

  @Override
  public void inject(VisitDetailsPage page) {
    injectVisitDetailsPage(page);
  }

  /**
   * Empty body: a VisitDetailEditView passed here is left as it was.
   */
  @Override
  public void inject(VisitDetailEditView page) {

  }

  @Override
  public void inject(AchieveInfoPage page) {
    injectAchieveInfoPage(page);
  }

  /**
   * Routes MenorandumPage to the helper that uses the injectMPrenter setter.
   */
  @Override
  public void inject(MenorandumPage page) {
    injectMenorandumPage(page);
  }

  /**
   * Empty body: HomeH5Page is not modified and appComponent is not consulted.
   */
  @Override
  public void inject(HomeH5Page page) {

  }

  @Override
  public void inject(DotSubbranchPage page) {
    injectDotSubbranchPage(page);
  }

  @Override
  public void inject(ManagerDotPage page) {
    injectManagerDotPage(page);
  }

  @Override
  public void inject(ManagerDotHomePage page) {
    injectManagerDotHomePage(page);
  }

  /**
   * Empty body, unlike its sibling MarketDetailPage, which does receive a presenter.
   */
  @Override
  public void inject(MarketListPage page) {

  }

  @Override
  public void inject(MarketDetailPage page) {
    injectMarketDetailPage(page);
  }

  @Override
  public void inject(TeamListPage page) {

  }

  /**
   * Empty body: MenorandumDetailsPage gets no presenter here, unlike MenorandumPage.
   */
  @Override
  public void inject(MenorandumDetailsPage page) {

  }

  @Override
  public void inject(AboutPage page) {

  }

  @Override
  public void inject(FeedbackPage page) {
    injectFeedbackPage(page);
  }

  /**
   * Empty body: a GestureLoginPage passed here is not changed.
   */
  @Override
  public void inject(GestureLoginPage page) {

  }

  @Override
  public void inject(AccountPage page) {
    injectAccountPage(page);
  }

  @Override
  public void inject(BenefitDetailPage page) {
    injectBenefitDetailPage(page);
  }

  @Override
  public void inject(WeeklyListPage page) {
    injectWeeklyListPage(page);
  }

  @Override
  public void inject(WeeklyDetailPage page) {
    injectWeeklyDetailPage(page);
  }

  /**
   * Empty body: PotCustomListPage receives nothing, while PotCustomMainPage below does.
   */
  @Override
  public void inject(PotCustomListPage page) {

  }

  @Override
  public void inject(PerformancePage page) {
    injectPerformancePage(page);
  }

  @Override
  public void inject(TeamRecordPage page) {
    injectTeamRecordPage(page);
  }

  @Override
  public void inject(PotentialSearchPage page) {
    injectPotentialSearchPage(page);
  }

  @Override
  public void inject(PotCustomMainPage page) {
    injectPotCustomMainPage(page);
  }

  @Override
  public void inject(PotentialAddOrEditPage page) {
    injectPotentialAddOrEditPage(page);
  }

  @Override
  public void inject(PotentialDetailsPage page) {
    injectPotentialDetailsPage(page);
  }

  @Override
  public void inject(PotentialTrackHistoryPage page) {
    injectPotentialTrackHistoryPage(page);
  }

  @Override
  public void inject(WeekListPage page) {
    injectWeekListPage(page);
  }

  @Override
  public void inject(PotentialTrackDetailPage page) {
    injectPotentialTrackDetailPage(page);
  }

  /**
   * DailyListPage receives a WeekListPresenter; see injectDailyListPage for how that presenter is
   * obtained.
   */
  @Override
  public void inject(DailyListPage page) {
    injectDailyListPage(page);
  }

  @Override
  public void inject(MyAccountPage page) {
    injectMyAccountPage(page);
  }

  @Override
  public void inject(DotContactsPage page) {
    injectDotContactsPage(page);
  }

  /**
   * Empty body: VisitEditPage is left untouched, while VisitDetailsPage does get a presenter.
   */
  @Override
  public void inject(VisitEditPage page) {

  }

  /**
   * Empty body: MatureCustomerInfoPage receives no presenter from this component.
   */
  @Override
  public void inject(MatureCustomerInfoPage page) {

  }

  /**
   * Empty body, as is the one for TeamListPage.
   */
  @Override
  public void inject(TeamListNewPage page) {

  }

  @Override
  public void inject(MeetingListPage page) {
    injectMeetingListPage(page);
  }

  /**
   * Empty body: MeetingDetailPage is not wired, while MeetingListPage and MeetingFeedBackPage are.
   */
  @Override
  public void inject(MeetingDetailPage page) {

  }

  @Override
  public void inject(BranchMeetingListPage page) {
    injectBranchMeetingListPage(page);
  }

  @Override
  public void inject(VisitRecordListPage page) {
    injectVisitRecordListPage(page);
  }

  /**
   * Empty body: MsgInfoPage is not modified here.
   */
  @Override
  public void inject(MsgInfoPage page) {

  }

  @Override
  public void inject(WorkplacePage page) {
    injectWorkplacePage(page);
  }

  @Override
  public void inject(WorkplaceRecordsPage page) {
    injectWorkplaceRecordsPage(page);
  }

  /**
   * Empty body: DotVisitRecordPage is left unchanged.
   */
  @Override
  public void inject(DotVisitRecordPage page) {

  }

  @Override
  public void inject(IdentitySwitchPage page) {
    injectIdentitySwitchPage(page);
  }

  /**
   * Empty body: SwitchLoginPage gets no presenter here, unlike LoginPage.
   */
  @Override
  public void inject(SwitchLoginPage page) {

  }

  @Override
  public void inject(DirectorBranchDotPage page) {
    injectDirectorBranchDotPage(page);
  }

  /**
   * Empty body: ProposalH5Page is not modified and Api() is not called.
   */
  @Override
  public void inject(ProposalH5Page page) {

  }

  @Override
  public void inject(MeetingFeedBackPage page) {
    injectMeetingFeedBackPage(page);
  }

  @Override
  public void inject(ScaleOrderDatePage page) {
    injectScaleOrderDatePage(page);
  }

  /**
   * Last page overload; it wires HistoryNoticePage with a HistoryNoticePresenter.
   */
  @Override
  public void inject(HistoryNoticePage page) {
    injectHistoryNoticePage(page);
  }

  /**
   * Sets the presenter's mApi through the BaseActivityPresent injector. Preconditions.checkNotNull
   * throws NullPointerException with the given message when Api() returns null, so this path never
   * stores a null API. It returns the same instance so that getLauncherPresent can chain the call.
   */
  private LauncherPresent injectLauncherPresent(LauncherPresent instance) {
    // Api() is called on each injection rather than read from a field, so every presenter receives
    // whatever the AppComponent returns at that moment.
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Order matters here. getLauncherPresent finishes both the factory call and the API setting
   * before injectMPresent runs, so the page never holds a half-wired presenter.
   */
  private Launcher injectLauncher(Launcher instance) {
    Launcher_MembersInjector.injectMPresent(instance, getLauncherPresent());
    return instance;
  }

  /**
   * Same pattern as injectLauncherPresent for LoginPresent: set mApi, fail on a null API, and
   * return the instance unchanged otherwise.
   */
  private LoginPresent injectLoginPresent(LoginPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Stores a fully wired LoginPresent on the page. If the API check fails in getLoginPresent, this
   * line is never reached and the page is not modified.
   */
  private LoginPage injectLoginPage(LoginPage instance) {
    LoginPage_MembersInjector.injectMPresent(instance, getLoginPresent());
    return instance;
  }

  private MainPresent injectMainPresent(MainPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MainPage_MembersInjector receives the presenter only after its API has been set, which follows
   * from evaluating the argument first.
   */
  private MainPage injectMainPage(MainPage instance) {
    MainPage_MembersInjector.injectMPresent(instance, getMainPresent());
    return instance;
  }

  private SignInMapPresent injectSignInMapPresent(SignInMapPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SignInMapPage injectSignInMapPage(SignInMapPage instance) {
    SignInMapPage_MembersInjector.injectMPresent(instance, getSignInMapPresent());
    return instance;
  }

  private DotInfoPresenter injectDotInfoPresenter(DotInfoPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The page type and presenter type do not share a name, so DotBaseInfoPage_MembersInjector must
   * accept a DotInfoPresenter for this line to compile.
   */
  private DotBaseInfoPage injectDotBaseInfoPage(DotBaseInfoPage instance) {
    DotBaseInfoPage_MembersInjector.injectMPresent(instance, getDotInfoPresenter());
    return instance;
  }

  private DotDetailsPresenter injectDotDetailsPresenter(DotDetailsPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DotDetailsPage injectDotDetailsPage(DotDetailsPage instance) {
    DotDetailsPage_MembersInjector.injectMPresent(instance, getDotDetailsPresenter());
    return instance;
  }

  private NetDotHomePresenter injectNetDotHomePresenter(NetDotHomePresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses injectMPresenter, matching NetDotHomePage's field name, while most pages here use
   * injectMPresent.
   */
  private NetDotHomePage injectNetDotHomePage(NetDotHomePage instance) {
    NetDotHomePage_MembersInjector.injectMPresenter(instance, getNetDotHomePresenter());
    return instance;
  }

  private ReceivedPresent injectReceivedPresent(ReceivedPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ReceivedPage injectReceivedPage(ReceivedPage instance) {
    ReceivedPage_MembersInjector.injectMPresent(instance, getReceivedPresent());
    return instance;
  }

  private CommentsPresent injectCommentsPresent(CommentsPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CommentsPage injectCommentsPage(CommentsPage instance) {
    CommentsPage_MembersInjector.injectMPresent(instance, getCommentsPresent());
    return instance;
  }

  /**
   * The only presenter injector in this class that goes through
   * BaseFragmentPresent_MembersInjector rather than the activity one. It sets the mApi declared on
   * the fragment-side base type, so this pairing must change with MsgPresent's base class.
   */
  private MsgPresent injectMsgPresent(MsgPresent instance) {
    // The null check and its message are the same as on the activity side; only the class that
    // performs the field assignment differs.
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MsgPage injectMsgPage(MsgPage instance) {
    MsgPage_MembersInjector.injectMPresent(instance, getMsgPresent());
    return instance;
  }

  private SignInMapDetailsPresent injectSignInMapDetailsPresent(SignInMapDetailsPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * SignDetailMapPage receives the details presenter built by getSignInMapDetailsPresent, one new
   * presenter per call.
   */
  private SignDetailMapPage injectSignDetailMapPage(SignDetailMapPage instance) {
    SignDetailMapPage_MembersInjector.injectMPresent(instance, getSignInMapDetailsPresent());
    return instance;
  }

  private NetDotListPresenter injectNetDotListPresenter(NetDotListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * NetDotListPage, like NetDotHomePage, uses injectMPresenter; keep that setter name if the
   * page's field is renamed.
   */
  private NetDotListPage injectNetDotListPage(NetDotListPage instance) {
    NetDotListPage_MembersInjector.injectMPresenter(instance, getNetDotListPresenter());
    return instance;
  }

  private RankListPresent injectRankListPresent(RankListPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RankListPage injectRankListPage(RankListPage instance) {
    RankListPage_MembersInjector.injectMPresent(instance, getRankListPresent());
    return instance;
  }

  private AvatarPresent injectAvatarPresent(AvatarPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AvatarPage injectAvatarPage(AvatarPage instance) {
    AvatarPage_MembersInjector.injectMPresent(instance, getAvatarPresent());
    return instance;
  }

  private DotContactsEditPresent injectDotContactsEditPresent(DotContactsEditPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DotContactsEditPage injectDotContactsEditPage(DotContactsEditPage instance) {
    DotContactsEditPage_MembersInjector.injectMPresent(instance, getDotContactsEditPresent());
    return instance;
  }

  private MemorandumAddPresenter injectMemorandumAddPresenter(MemorandumAddPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MemorandumAddPage uses injectMPresenter, whereas MenorandumPage further down uses
   * injectMPrenter; each follows its own page.
   */
  private MemorandumAddPage injectMemorandumAddPage(MemorandumAddPage instance) {
    MemorandumAddPage_MembersInjector.injectMPresenter(instance, getMemorandumAddPresenter());
    return instance;
  }

  private ScaleOrderListPresent injectScaleOrderListPresent(ScaleOrderListPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScaleOrderListPage injectScaleOrderListPage(ScaleOrderListPage instance) {
    ScaleOrderListPage_MembersInjector.injectMPresent(instance, getScaleOrderListPresent());
    return instance;
  }

  private RivalInfoPresent injectRivalInfoPresent(RivalInfoPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RivalInfoPage injectRivalInfoPage(RivalInfoPage instance) {
    RivalInfoPage_MembersInjector.injectMPresent(instance, getRivalInfoPresent());
    return instance;
  }

  private RivalEditPresent injectRivalEditPresent(RivalEditPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RivalEditPage injectRivalEditPage(RivalEditPage instance) {
    RivalEditPage_MembersInjector.injectMPresent(instance, getRivalEditPresent());
    return instance;
  }

  private RivalDetailPresent injectRivalDetailPresent(RivalDetailPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RivalDetailPage injectRivalDetailPage(RivalDetailPage instance) {
    RivalDetailPage_MembersInjector.injectMPresent(instance, getRivalDetailPresent());
    return instance;
  }

  private VisitDetailsPresenter injectVisitDetailsPresenter(VisitDetailsPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * VisitDetailsPage also uses injectMPresenter. Its presenter was wired by
   * injectVisitDetailsPresenter just before this line.
   */
  private VisitDetailsPage injectVisitDetailsPage(VisitDetailsPage instance) {
    VisitDetailsPage_MembersInjector.injectMPresenter(instance, getVisitDetailsPresenter());
    return instance;
  }

  private AchieveInfoPresent injectAchieveInfoPresent(AchieveInfoPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AchieveInfoPage injectAchieveInfoPage(AchieveInfoPage instance) {
    AchieveInfoPage_MembersInjector.injectMPresent(instance, getAchieveInfoPresent());
    return instance;
  }

  private MenorandumPresent injectMenorandumPresent(MenorandumPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setter name injectMPrenter comes from MenorandumPage's own injector and is used as it
   * stands.
   */
  private MenorandumPage injectMenorandumPage(MenorandumPage instance) {
    MenorandumPage_MembersInjector.injectMPrenter(instance, getMenorandumPresent());
    return instance;
  }

  private DotSubbranchPresent injectDotSubbranchPresent(DotSubbranchPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DotSubbranchPage injectDotSubbranchPage(DotSubbranchPage instance) {
    DotSubbranchPage_MembersInjector.injectMPresent(instance, getDotSubbranchPresent());
    return instance;
  }

  private ManagerDotPresent injectManagerDotPresent(ManagerDotPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ManagerDotPage injectManagerDotPage(ManagerDotPage instance) {
    ManagerDotPage_MembersInjector.injectMPresent(instance, getManagerDotPresent());
    return instance;
  }

  private ManagerDotHomePresenter injectManagerDotHomePresenter(ManagerDotHomePresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ManagerDotHomePage injectManagerDotHomePage(ManagerDotHomePage instance) {
    // ManagerDotHomePage uses injectMPresenter, while ManagerDotPage above uses injectMPresent;
    // the two pages have separate presenters.
    ManagerDotHomePage_MembersInjector.injectMPresenter(instance, getManagerDotHomePresenter());
    return instance;
  }

  private MarketDetailPresent injectMarketDetailPresent(MarketDetailPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MarketDetailPage injectMarketDetailPage(MarketDetailPage instance) {
    MarketDetailPage_MembersInjector.injectMPresent(instance, getMarketDetailPresent());
    return instance;
  }

  private FeedBackPresent injectFeedBackPresent(FeedBackPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Bridges the two spellings: the page type is FeedbackPage and the presenter type is
   * FeedBackPresent.
   */
  private FeedbackPage injectFeedbackPage(FeedbackPage instance) {
    FeedbackPage_MembersInjector.injectMPresent(instance, getFeedBackPresent());
    return instance;
  }

  private AccountPresent injectAccountPresent(AccountPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AccountPage injectAccountPage(AccountPage instance) {
    AccountPage_MembersInjector.injectMPresent(instance, getAccountPresent());
    return instance;
  }

  private BenefitDetailPresent injectBenefitDetailPresent(BenefitDetailPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BenefitDetailPage injectBenefitDetailPage(BenefitDetailPage instance) {
    BenefitDetailPage_MembersInjector.injectMPresent(instance, getBenefitDetailPresent());
    return instance;
  }

  private WeeklyListPresenter injectWeeklyListPresenter(WeeklyListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WeeklyListPage injectWeeklyListPage(WeeklyListPage instance) {
    WeeklyListPage_MembersInjector.injectMPresent(instance, getWeeklyListPresenter());
    return instance;
  }

  private WeeklyDetailPresenter injectWeeklyDetailPresenter(WeeklyDetailPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WeeklyDetailPage injectWeeklyDetailPage(WeeklyDetailPage instance) {
    // WeeklyDetailPage takes its presenter through injectMPresenter, while WeeklyListPage uses
    // injectMPresent.
    WeeklyDetailPage_MembersInjector.injectMPresenter(instance, getWeeklyDetailPresenter());
    return instance;
  }

  private PerformancePresent injectPerformancePresent(PerformancePresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PerformancePage injectPerformancePage(PerformancePage instance) {
    PerformancePage_MembersInjector.injectMPresent(instance, getPerformancePresent());
    return instance;
  }

  private TeamRecordPresent injectTeamRecordPresent(TeamRecordPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TeamRecordPage injectTeamRecordPage(TeamRecordPage instance) {
    TeamRecordPage_MembersInjector.injectMPresent(instance, getTeamRecordPresent());
    return instance;
  }

  private PotSearchPresenter injectPotSearchPresenter(PotSearchPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * PotentialSearchPage receives a PotSearchPresenter; the shortened presenter name is used as it
   * stands.
   */
  private PotentialSearchPage injectPotentialSearchPage(PotentialSearchPage instance) {
    PotentialSearchPage_MembersInjector.injectMPresent(instance, getPotSearchPresenter());
    return instance;
  }

  private PotCustomMainPresenter injectPotCustomMainPresenter(PotCustomMainPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PotCustomMainPage injectPotCustomMainPage(PotCustomMainPage instance) {
    PotCustomMainPage_MembersInjector.injectMPresent(instance, getPotCustomMainPresenter());
    return instance;
  }

  private PotAddOrEditPresenter injectPotAddOrEditPresenter(PotAddOrEditPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * PotentialAddOrEditPage pairs with PotAddOrEditPresenter. The API is set on the presenter
   * before this page setter runs.
   */
  private PotentialAddOrEditPage injectPotentialAddOrEditPage(PotentialAddOrEditPage instance) {
    PotentialAddOrEditPage_MembersInjector.injectMPresent(instance, getPotAddOrEditPresenter());
    return instance;
  }

  private PotDetailsPresenter injectPotDetailsPresenter(PotDetailsPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PotentialDetailsPage injectPotentialDetailsPage(PotentialDetailsPage instance) {
    PotentialDetailsPage_MembersInjector.injectMPresent(instance, getPotDetailsPresenter());
    return instance;
  }

  private PotentialTrackHistoryPresent injectPotentialTrackHistoryPresent(PotentialTrackHistoryPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PotentialTrackHistoryPage injectPotentialTrackHistoryPage(PotentialTrackHistoryPage instance) {
    PotentialTrackHistoryPage_MembersInjector.injectMPresent(instance, getPotentialTrackHistoryPresent());
    return instance;
  }

  private WeekListPresenter injectWeekListPresenter(WeekListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One of two callers of getWeekListPresenter; this one serves WeekListPage.
   */
  private WeekListPage injectWeekListPage(WeekListPage instance) {
    WeekListPage_MembersInjector.injectMPresent(instance, getWeekListPresenter());
    return instance;
  }

  private PotentialTrackDetailPresent injectPotentialTrackDetailPresent(PotentialTrackDetailPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PotentialTrackDetailPage injectPotentialTrackDetailPage(PotentialTrackDetailPage instance) {
    PotentialTrackDetailPage_MembersInjector.injectMPresent(instance, getPotentialTrackDetailPresent());
    return instance;
  }

  /**
   * Reuses the WeekList path: getWeekListPresenter runs again, so a DailyListPage gets its own
   * presenter from a separate factory call rather than the one given to a WeekListPage. There is
   * no injectDailyListPresenter; the presenter is set up by injectWeekListPresenter.
   */
  private DailyListPage injectDailyListPage(DailyListPage instance) {
    DailyListPage_MembersInjector.injectMPresent(instance, getWeekListPresenter());
    return instance;
  }

  private MyAccountPresent injectMyAccountPresent(MyAccountPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyAccountPage injectMyAccountPage(MyAccountPage instance) {
    MyAccountPage_MembersInjector.injectMPresent(instance, getMyAccountPresent());
    return instance;
  }

  private DotContactsPresent injectDotContactsPresent(DotContactsPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DotContactsPage injectDotContactsPage(DotContactsPage instance) {
    DotContactsPage_MembersInjector.injectMPresent(instance, getDotContactsPresent());
    return instance;
  }

  private MeetingListPresenter injectMeetingListPresenter(MeetingListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MeetingListPage takes its presenter through injectMPresenter, while MeetingFeedBackPage and
   * HistoryNoticePage below use the same setter name.
   */
  private MeetingListPage injectMeetingListPage(MeetingListPage instance) {
    MeetingListPage_MembersInjector.injectMPresenter(instance, getMeetingListPresenter());
    return instance;
  }

  /**
   * The signature is split over two lines, but the body is the same two steps as every
   * activity-side presenter injector: set mApi, then return the instance.
   */
  private BranchMeetingPresenter injectBranchMeetingPresenter(
      BranchMeetingPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BranchMeetingListPage injectBranchMeetingListPage(BranchMeetingListPage instance) {
    BranchMeetingListPage_MembersInjector.injectMPresenter(instance, getBranchMeetingPresenter());
    return instance;
  }

  private VisitRescordListPresenter injectVisitRescordListPresenter(
      VisitRescordListPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The page is VisitRecordListPage while its presenter is VisitRescordListPresenter. The page's
   * injector uses injectMPresent, not injectMPresenter.
   */
  private VisitRecordListPage injectVisitRecordListPage(VisitRecordListPage instance) {
    VisitRecordListPage_MembersInjector.injectMPresent(instance, getVisitRescordListPresenter());
    return instance;
  }

  private WorkplacePresent injectWorkplacePresent(WorkplacePresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WorkplacePage injectWorkplacePage(WorkplacePage instance) {
    WorkplacePage_MembersInjector.injectMPresent(instance, getWorkplacePresent());
    return instance;
  }

  private WorkplaceRecordsPresent injectWorkplaceRecordsPresent(WorkplaceRecordsPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WorkplaceRecordsPage injectWorkplaceRecordsPage(WorkplaceRecordsPage instance) {
    WorkplaceRecordsPage_MembersInjector.injectMPresent(instance, getWorkplaceRecordsPresent());
    return instance;
  }

  private IdentitySwitchPresent injectIdentitySwitchPresent(IdentitySwitchPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * IdentitySwitchPage receives its presenter through injectMPresenter after the presenter's API
   * has been set.
   */
  private IdentitySwitchPage injectIdentitySwitchPage(IdentitySwitchPage instance) {
    IdentitySwitchPage_MembersInjector.injectMPresenter(instance, getIdentitySwitchPresent());
    return instance;
  }

  private DirectorBranchPresent injectDirectorBranchPresent(DirectorBranchPresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * DirectorBranchDotPage receives a DirectorBranchPresent; the page injector uses injectMPresent.
   */
  private DirectorBranchDotPage injectDirectorBranchDotPage(DirectorBranchDotPage instance) {
    DirectorBranchDotPage_MembersInjector.injectMPresent(instance, getDirectorBranchPresent());
    return instance;
  }

  private MeetingFeedBackPresenter injectMeetingFeedBackPresenter(MeetingFeedBackPresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MeetingFeedBackPage injectMeetingFeedBackPage(MeetingFeedBackPage instance) {
    MeetingFeedBackPage_MembersInjector.injectMPresenter(instance, getMeetingFeedBackPresenter());
    return instance;
  }

  private ScaleOrderDatePresent injectScaleOrderDatePresent(ScaleOrderDatePresent instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ScaleOrderDatePage injectScaleOrderDatePage(ScaleOrderDatePage instance) {
    ScaleOrderDatePage_MembersInjector.injectMPresent(instance, getScaleOrderDatePresent());
    return instance;
  }

  private HistoryNoticePresenter injectHistoryNoticePresenter(HistoryNoticePresenter instance) {
    BaseActivityPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Last page helper. It has the same order as the others: build the presenter and set its API,
   * then store it on the page and return the page.
   */
  private HistoryNoticePage injectHistoryNoticePage(HistoryNoticePage instance) {
    HistoryNoticePage_MembersInjector.injectMPresenter(instance, getHistoryNoticePresenter());
    return instance;
  }

  /**
   * Collects the AppComponent needed by build. A Builder can be reused: each build call creates a
   * new component from the AppComponent held at that moment.
   */
  public static final class Builder {
    /**
     * Null until appComponent(...) is called; build checks this field and throws when it is still
     * null.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    public ActivityComponent build() {
      // The missing-dependency case is raised as IllegalStateException, with the AppComponent
      // canonical name in the message. This happens before any component is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Still throws NullPointerException when given null. Otherwise the argument is dropped, so
      // passing an ActivityModule changes nothing in the built component.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException rather than later in build. Calling this
      // method again replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
