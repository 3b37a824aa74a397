/*
 * Wires presenters into fragments for the DataFragmentComponent interface. Each presenter gets its
 * API object from an AppComponent supplied through the Builder. A caller builds the component with
 * builder().appComponent(...).build(), then each fragment calls the inject overload for its own
 * type. For fragments that take a presenter, inject makes a brand-new presenter from its factory,
 * sets that presenter's mApi from appComponent.Api(), and only then hands it to the fragment.
 * Nothing is cached, so every inject call yields a separate presenter. The appComponent field is
 * the only state, and it is written once during construction.
 */
package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.base.BaseFragmentPresent_MembersInjector;
import com.zallerio.ybwp.injectors.modules.FragmentModule;
import com.zallerio.ybwp.module.H5Fragment;
import com.zallerio.ybwp.module.MarketInfo.MarketListFragment;
import com.zallerio.ybwp.module.MarketInfo.MarketListFragment_MembersInjector;
import com.zallerio.ybwp.module.MarketInfo.MarketListPresent;
import com.zallerio.ybwp.module.MarketInfo.MarketListPresent_Factory;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting0Fragment;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting0Fragment_MembersInjector;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting0Presenter;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting0Presenter_Factory;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting1Fragment;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting1Fragment_MembersInjector;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting1Presenter;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting1Presenter_Factory;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingAccompanyFragment;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailFragment;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailFragment_MembersInjector;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPresenter;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailPresenter_Factory;
import com.zallerio.ybwp.module.MsgCenter.MsgFragment;
import com.zallerio.ybwp.module.MsgCenter.MsgFragment_MembersInjector;
import com.zallerio.ybwp.module.MsgCenter.MsgPresent;
import com.zallerio.ybwp.module.MsgCenter.MsgPresent_Factory;
import com.zallerio.ybwp.module.MsgCenter.OrderNoticeFragment;
import com.zallerio.ybwp.module.MsgCenter.OrderNoticeFragment_MembersInjector;
import com.zallerio.ybwp.module.MsgCenter.OrderNoticePresent;
import com.zallerio.ybwp.module.MsgCenter.OrderNoticePresent_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerListFragment;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerListFragment_MembersInjector;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerListPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerListPresenter_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPresenter;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPresenter_Factory;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomerListFragment;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomerListFragment_MembersInjector;
import com.zallerio.ybwp.module.achieve.AchieveFragment;
import com.zallerio.ybwp.module.achieve.AchieveFragment_MembersInjector;
import com.zallerio.ybwp.module.achieve.AchievePresent;
import com.zallerio.ybwp.module.achieve.AchievePresent_Factory;
import com.zallerio.ybwp.module.home.HomeFragment;
import com.zallerio.ybwp.module.home.HomeGrade0Fragment;
import com.zallerio.ybwp.module.home.HomeGrade0Fragment_MembersInjector;
import com.zallerio.ybwp.module.home.HomeGrade1Fragment;
import com.zallerio.ybwp.module.home.HomeGrade1Fragment_MembersInjector;
import com.zallerio.ybwp.module.home.HomeGrade2Fragment;
import com.zallerio.ybwp.module.home.HomeGrade2Fragment_MembersInjector;
import com.zallerio.ybwp.module.home.HomeGrade4Fragment;
import com.zallerio.ybwp.module.home.HomeGrade4Fragment_MembersInjector;
import com.zallerio.ybwp.module.home.HomeGrade5Fragment;
import com.zallerio.ybwp.module.home.HomeGrade5Fragment_MembersInjector;
import com.zallerio.ybwp.module.home.HomePresent;
import com.zallerio.ybwp.module.home.HomePresent_Factory;
import com.zallerio.ybwp.module.home.bank.BankOutletsFragment;
import com.zallerio.ybwp.module.home.bank.BankOutletsFragment_MembersInjector;
import com.zallerio.ybwp.module.home.bank.BankOutletsPresent;
import com.zallerio.ybwp.module.home.bank.BankOutletsPresent_Factory;
import com.zallerio.ybwp.module.honor.HonorFragment;
import com.zallerio.ybwp.module.mine.MineFragment;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordFragment;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordFragment_MembersInjector;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordPresent;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordPresent_Factory;
import com.zallerio.ybwp.module.organize.OrganizeTrainFragment;
import com.zallerio.ybwp.module.organize.OrganizeTrainFragment_MembersInjector;
import com.zallerio.ybwp.module.organize.OrganizeTrainPresent;
import com.zallerio.ybwp.module.organize.OrganizeTrainPresent_Factory;
import com.zallerio.ybwp.module.proposal.ProposalFragment;
import com.zallerio.ybwp.module.team.TeamListFragment;
import com.zallerio.ybwp.module.team.TeamListFragment_MembersInjector;
import com.zallerio.ybwp.module.team.TeamListPresent;
import com.zallerio.ybwp.module.team.TeamListPresent_Factory;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditFragment;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditFragment_MembersInjector;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditPresenter;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditPresenter_Factory;

import dagger.internal.Preconditions;

/**
 * Implements every inject overload of DataFragmentComponent. The constructor is private, so the
 * only way to get an instance is Builder.build, and that method rejects a missing AppComponent
 * before construction starts.
 */
public final class DaggerDataFragmentComponent implements DataFragmentComponent {
  /**
   * Source of the API object for every presenter. It is assigned once in initialize and read each
   * time a presenter is built, so Api() is called again for every injection rather than once up
   * front.
   */
  private AppComponent appComponent;

  /**
   * Private so the null check in Builder.build cannot be bypassed; the field copy is delegated to
   * initialize.
   */
  private DaggerDataFragmentComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns an empty Builder; appComponent must be set on it before build, otherwise build throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh HomePresent on every call and fills in its API before returning it. All five
   * HomeGrade fragments call this, so each gets its own presenter. For example, injecting
   * HomeGrade0Fragment and then HomeGrade1Fragment creates two distinct HomePresent objects that
   * share only the API object.
   */
  private HomePresent getHomePresent() {
    return injectHomePresent(HomePresent_Factory.newHomePresent());
  }

  /**
   * Same create-then-inject pattern: the factory makes the instance, and the inject helper sets
   * mApi before it leaves this method.
   */
  private AchievePresent getAchievePresent() {
    return injectAchievePresent(AchievePresent_Factory.newAchievePresent());
  }

  /**
   * Unscoped: two BankOutletsFragment instances injected one after the other receive two different
   * BankOutletsPresent objects.
   */
  private BankOutletsPresent getBankOutletsPresent() {
    return injectBankOutletsPresent(BankOutletsPresent_Factory.newBankOutletsPresent());
  }

  private MsgPresent getMsgPresent() {
    return injectMsgPresent(MsgPresent_Factory.newMsgPresent());
  }

  /**
   * Like the other getters, it never returns null; if the API lookup returns null, the
   * NullPointerException is thrown from inside the inject helper instead.
   */
  private MarketListPresent getMarketListPresent() {
    return injectMarketListPresent(MarketListPresent_Factory.newMarketListPresent());
  }

  private TeamListPresent getTeamListPresent() {
    return injectTeamListPresent(TeamListPresent_Factory.newTeamListPresent());
  }

  /**
   * Creates a PotCustomListPresenter, which is then handed to PotCustomerListFragment through that
   * fragment's injector.
   */
  private PotCustomListPresenter getPotCustomListPresenter() {
    return injectPotCustomListPresenter(PotCustomListPresenter_Factory.newPotCustomListPresenter());
  }

  private MatureCustomerListPresenter getMatureCustomerListPresenter() {
    return injectMatureCustomerListPresenter(MatureCustomerListPresenter_Factory.newMatureCustomerListPresenter());
  }

  private OrderNoticePresent getOrderNoticePresent() {
    return injectOrderNoticePresent(OrderNoticePresent_Factory.newOrderNoticePresent());
  }

  /**
   * Each VisitEditFragment injection reaches this method once, so each injection builds exactly
   * one presenter.
   */
  private VisitEditPresenter getVisitEditPresenter() {
    return injectVisitEditPresenter(VisitEditPresenter_Factory.newVisitEditPresenter());
  }

  private MeetingDetailPresenter getMeetingDetailPresenter() {
    return injectMeetingDetailPresenter(MeetingDetailPresenter_Factory.newMeetingDetailPresenter());
  }

  private OrganizeTrainPresent getOrganizeTrainPresent() {
    return injectOrganizeTrainPresent(OrganizeTrainPresent_Factory.newOrganizeTrainPresent());
  }

  private DotVisitRecordPresent getDotVisitRecordPresent() {
    return injectDotVisitRecordPresent(DotVisitRecordPresent_Factory.newDotVisitRecordPresent());
  }

  /**
   * Repeating inject on the same Meeting1Fragment calls this again and hands the fragment yet
   * another new presenter rather than reusing the earlier one.
   */
  private Meeting1Presenter getMeeting1Presenter() {
    return injectMeeting1Presenter(Meeting1Presenter_Factory.newMeeting1Presenter());
  }

  private Meeting0Presenter getMeeting0Presenter() {
    return injectMeeting0Presenter(Meeting0Presenter_Factory.newMeeting0Presenter());
  }

  /**
   * Copies the only value the Builder holds. The Builder keeps its field after build, so it can
   * build further components that share the same AppComponent.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  /**
   * Empty body: the call is accepted for H5Fragment but sets nothing on the fragment and never
   * touches appComponent.
   */
  @Override
  public void inject(H5Fragment fragment) {
  }

  /**
   * Empty body: HomeFragment receives no presenter here, unlike the HomeGrade fragments below.
   */
  @Override
  public void inject(HomeFragment fragment) {
  }

  /**
   * Delegates to the private helper. The helper's return value is ignored here because the
   * fragment is changed in place.
   */
  @Override
  public void inject(HomeGrade0Fragment fragment) {
    injectHomeGrade0Fragment(fragment);
  }

  @Override
  public void inject(HomeGrade1Fragment fragment) {
    injectHomeGrade1Fragment(fragment);
  }

  @Override
  public void inject(HomeGrade2Fragment fragment) {
    injectHomeGrade2Fragment(fragment);
  }

  /**
   * The numbering skips a grade 3; only grades 0, 1, 2, 4 and 5 have overloads in this class.
   */
  @Override
  public void inject(HomeGrade4Fragment fragment) {
    injectHomeGrade4Fragment(fragment);
  }

  @Override
  public void inject(HomeGrade5Fragment fragment) {
    injectHomeGrade5Fragment(fragment);
  }

  @Override
  public void inject(AchieveFragment fragment) {
    injectAchieveFragment(fragment);
  }

  /**
   * Empty body; nothing is set on HonorFragment.
   */
  @Override
  public void inject(HonorFragment fragment) {
  }

  /**
   * Empty body; nothing is set on MineFragment.
   */
  @Override
  public void inject(MineFragment fragment) {
  }

  @Override
  public void inject(BankOutletsFragment fragment) {
    injectBankOutletsFragment(fragment);
  }

  @Override
  public void inject(MsgFragment fragment) {
    injectMsgFragment(fragment);
  }

  @Override
  public void inject(MarketListFragment fragment) {
    injectMarketListFragment(fragment);
  }

  @Override
  public void inject(TeamListFragment fragment) {
    injectTeamListFragment(fragment);
  }

  @Override
  public void inject(PotCustomerListFragment fragment) {
    injectPotCustomerListFragment(fragment);
  }

  @Override
  public void inject(MatureCustomerListFragment fragment) {
    injectMatureCustomerListFragment(fragment);
  }

  @Override
  public void inject(OrderNoticeFragment fragment) {
    injectOrderNoticeFragment(fragment);
  }

  @Override
  public void inject(VisitEditFragment fragment) {
    injectVisitEditFragment(fragment);
  }

  @Override
  public void inject(MeetingDetailFragment fragment) {
    injectMeetingDetailFragment(fragment);
  }

  /**
   * Empty body: MeetingAccompanyFragment gets no presenter, unlike MeetingDetailFragment beside
   * it.
   */
  @Override
  public void inject(MeetingAccompanyFragment fragment) {
  }

  @Override
  public void inject(OrganizeTrainFragment fragment) {
    injectOrganizeTrainFragment(fragment);
  }

  @Override
  public void inject(DotVisitRecordFragment fragment) {
    injectDotVisitRecordFragment(fragment);
  }

  /**
   * Empty body; nothing is set on ProposalFragment.
   */
  @Override
  public void inject(ProposalFragment fragment) {
  }

  @Override
  public void inject(Meeting1Fragment fragment) {
    injectMeeting1Fragment(fragment);
  }

  @Override
  public void inject(Meeting0Fragment fragment) {
    injectMeeting0Fragment(fragment);
  }

  /**
   * Sets mApi through the shared BaseFragmentPresent injector. Preconditions.checkNotNull throws
   * NullPointerException with the given message if appComponent.Api() returns null, so a null API
   * fails at injection time rather than later inside the presenter.
   */
  private HomePresent injectHomePresent(HomePresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HomeGrade0Fragment injectHomeGrade0Fragment(HomeGrade0Fragment instance) {
    // getHomePresent runs first, so the presenter already holds its API when the fragment receives
    // it; the fragment never gets a presenter with mApi unset.
    HomeGrade0Fragment_MembersInjector.injectMPresent(instance, getHomePresent());
    return instance;
  }

  private HomeGrade1Fragment injectHomeGrade1Fragment(HomeGrade1Fragment instance) {
    HomeGrade1Fragment_MembersInjector.injectMPresent(instance, getHomePresent());
    return instance;
  }

  private HomeGrade2Fragment injectHomeGrade2Fragment(HomeGrade2Fragment instance) {
    HomeGrade2Fragment_MembersInjector.injectMPresent(instance, getHomePresent());
    return instance;
  }

  private HomeGrade4Fragment injectHomeGrade4Fragment(HomeGrade4Fragment instance) {
    HomeGrade4Fragment_MembersInjector.injectMPresent(instance, getHomePresent());
    return instance;
  }

  private HomeGrade5Fragment injectHomeGrade5Fragment(HomeGrade5Fragment instance) {
    HomeGrade5Fragment_MembersInjector.injectMPresent(instance, getHomePresent());
    return instance;
  }

  /**
   * Identical to the HomePresent helper. Every presenter in this class receives its API through
   * the same BaseFragmentPresent injector and the same null check.
   */
  private AchievePresent injectAchievePresent(AchievePresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the presenter and stores it on the fragment in one step; the fragment ends up with its
   * presenter and nothing else from this component.
   */
  private AchieveFragment injectAchieveFragment(AchieveFragment instance) {
    AchieveFragment_MembersInjector.injectMPresent(instance, getAchievePresent());
    return instance;
  }

  private BankOutletsPresent injectBankOutletsPresent(BankOutletsPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BankOutletsFragment injectBankOutletsFragment(BankOutletsFragment instance) {
    BankOutletsFragment_MembersInjector.injectMPresent(instance, getBankOutletsPresent());
    return instance;
  }

  private MsgPresent injectMsgPresent(MsgPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MsgFragment injectMsgFragment(MsgFragment instance) {
    MsgFragment_MembersInjector.injectMPresent(instance, getMsgPresent());
    return instance;
  }

  private MarketListPresent injectMarketListPresent(MarketListPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter is fully prepared in getMarketListPresent before this assignment, so a failing
   * Api() lookup leaves the fragment's presenter unset.
   */
  private MarketListFragment injectMarketListFragment(MarketListFragment instance) {
    MarketListFragment_MembersInjector.injectMPresent(instance, getMarketListPresent());
    return instance;
  }

  private TeamListPresent injectTeamListPresent(TeamListPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TeamListFragment injectTeamListFragment(TeamListFragment instance) {
    TeamListFragment_MembersInjector.injectMPresent(instance, getTeamListPresent());
    return instance;
  }

  private PotCustomListPresenter injectPotCustomListPresenter(PotCustomListPresenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PotCustomerListFragment injectPotCustomerListFragment(PotCustomerListFragment instance) {
    // This fragment's injector exposes injectMPresenter rather than injectMPresent. The same split
    // applies to MatureCustomerList, MeetingDetail, Meeting0 and Meeting1, so match the method
    // name to each fragment's own injector.
    PotCustomerListFragment_MembersInjector.injectMPresenter(instance, getPotCustomListPresenter());
    return instance;
  }

  private MatureCustomerListPresenter injectMatureCustomerListPresenter(MatureCustomerListPresenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MatureCustomerListFragment injectMatureCustomerListFragment(MatureCustomerListFragment instance) {
    MatureCustomerListFragment_MembersInjector.injectMPresenter(instance, getMatureCustomerListPresenter());
    return instance;
  }

  private OrderNoticePresent injectOrderNoticePresent(OrderNoticePresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrderNoticeFragment injectOrderNoticeFragment(OrderNoticeFragment instance) {
    OrderNoticeFragment_MembersInjector.injectMPresent(instance, getOrderNoticePresent());
    return instance;
  }

  private VisitEditPresenter injectVisitEditPresenter(VisitEditPresenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private VisitEditFragment injectVisitEditFragment(VisitEditFragment instance) {
    VisitEditFragment_MembersInjector.injectMPresent(instance, getVisitEditPresenter());
    return instance;
  }

  /**
   * The API comes from appComponent at this moment, so a MeetingDetail injection uses whatever
   * Api() returns at the time of that call.
   */
  private MeetingDetailPresenter injectMeetingDetailPresenter(MeetingDetailPresenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MeetingDetailFragment injectMeetingDetailFragment(MeetingDetailFragment instance) {
    MeetingDetailFragment_MembersInjector.injectMPresenter(instance, getMeetingDetailPresenter());
    return instance;
  }

  private OrganizeTrainPresent injectOrganizeTrainPresent(OrganizeTrainPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrganizeTrainFragment injectOrganizeTrainFragment(OrganizeTrainFragment instance) {
    OrganizeTrainFragment_MembersInjector.injectMPresent(instance, getOrganizeTrainPresent());
    return instance;
  }

  private DotVisitRecordPresent injectDotVisitRecordPresent(DotVisitRecordPresent instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-step wiring: getDotVisitRecordPresent builds and prepares the presenter, then the
   * fragment's injector stores it.
   */
  private DotVisitRecordFragment injectDotVisitRecordFragment(DotVisitRecordFragment instance) {
    DotVisitRecordFragment_MembersInjector.injectMPresent(instance, getDotVisitRecordPresent());
    return instance;
  }

  private Meeting1Presenter injectMeeting1Presenter(Meeting1Presenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private Meeting1Fragment injectMeeting1Fragment(Meeting1Fragment instance) {
    Meeting1Fragment_MembersInjector.injectMPresenter(instance, getMeeting1Presenter());
    return instance;
  }

  /**
   * Last of the presenter helpers; every presenter helper in this class consists of the same
   * single mApi injection.
   */
  private Meeting0Presenter injectMeeting0Presenter(Meeting0Presenter instance) {
    BaseFragmentPresent_MembersInjector.injectMApi(instance, Preconditions.checkNotNull(appComponent.Api(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Meeting0Fragment, like Meeting1Fragment, receives a presenter built solely for this call.
   */
  private Meeting0Fragment injectMeeting0Fragment(Meeting0Fragment instance) {
    Meeting0Fragment_MembersInjector.injectMPresenter(instance, getMeeting0Presenter());
    return instance;
  }

  /**
   * Collects the single AppComponent dependency. fragmentModule is accepted for compatibility but
   * nothing from it is stored.
   */
  public static final class Builder {
    private AppComponent appComponent;

    /**
     * Private, so builders come only from DaggerDataFragmentComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException, naming AppComponent's canonical class name, if
     * appComponent was never set. Otherwise it passes this builder to the private constructor,
     * which copies the field. Each call returns a new component.
     */
    public DataFragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null argument still throws NullPointerException, even though the module is otherwise
      // ignored.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException, so the null check in build fires only
      // when this setter was never called. Calling it twice keeps the last value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      // Returns the same builder so the calls can be chained before build.
      return this;
    }
  }
}
