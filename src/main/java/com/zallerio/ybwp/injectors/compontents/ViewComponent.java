/*
 * Declares the injection entry points for the listed custom views, in a PerView scope that depends
 * on AppComponent and uses ViewModule. A view gets a component from DaggerViewComponent.builder(),
 * supplying the AppComponent, then passes itself to the inject overload for its own type. The
 * implementation in DaggerViewComponent has an empty body for each overload, so a call leaves the
 * view unchanged, and its builder keeps no ViewModule instance.
 */
package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.injectors.modules.ViewModule;
import com.zallerio.ybwp.injectors.scopes.PerView;
import com.zallerio.ybwp.module.Meeting.Meeting.view.MeetingBuildView;
import com.zallerio.ybwp.module.Meeting.Meeting.view.MeetingSubmitView;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.View.MeetingDetailFooterView;
import com.zallerio.ybwp.module.MsgCenter.view.MsgTitleView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.CustomStatusView;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.view.SneakHeadView;
import com.zallerio.ybwp.module.RivalInfo.widget.InsuranceTypeSelectView;
import com.zallerio.ybwp.module.RivalInfo.widget.RivalEditView;
import com.zallerio.ybwp.module.achieve.view.AchieveHeadView;
import com.zallerio.ybwp.module.achieve.view.AchieveTitleView;
import com.zallerio.ybwp.module.home.bank.view.BankTabView;
import com.zallerio.ybwp.module.home.card.view.CardItemView;
import com.zallerio.ybwp.module.home.card.view.CardItemsView;
import com.zallerio.ybwp.module.home.card.view.CardTitleView;
import com.zallerio.ybwp.module.home.record.view.TeamWeeklyView;
import com.zallerio.ybwp.module.home.view.BankHeadView;
import com.zallerio.ybwp.module.home.view.HeadMeetingView;
import com.zallerio.ybwp.module.home.view.HeadQuickGrade0View;
import com.zallerio.ybwp.module.home.view.HeadQuickGrade1View;
import com.zallerio.ybwp.module.home.view.HeadQuickGrade4View;
import com.zallerio.ybwp.module.home.view.HeadQuickGrade5View;
import com.zallerio.ybwp.module.home.view.HeadRankView;
import com.zallerio.ybwp.module.home.view.HeadTargetView0;
import com.zallerio.ybwp.module.home.view.HeadTargetView1;
import com.zallerio.ybwp.module.home.view.HeadTitleView;
import com.zallerio.ybwp.module.home.view.HeadTriathlonView;
import com.zallerio.ybwp.module.home.view.HeadWeeklyView;
import com.zallerio.ybwp.module.home.view.SearchView;
import com.zallerio.ybwp.module.mine.page.view.AccountHeadView;
import com.zallerio.ybwp.module.mine.page.view.TimeHeadView;
import com.zallerio.ybwp.module.mine.view.MineAccountView;
import com.zallerio.ybwp.module.mine.view.MineHeadView;
import com.zallerio.ybwp.module.mine.view.MineItemView;
import com.zallerio.ybwp.module.mine.view.MineItemViewNew;
import com.zallerio.ybwp.module.networkdot.view.DotInfoView;
import com.zallerio.ybwp.module.networkdot.view.NetDotHomeHeadShowView;
import com.zallerio.ybwp.module.networkdot.view.NetDotHomeHeadView;
import com.zallerio.ybwp.module.rank.widget.RankListHeadView;
import com.zallerio.ybwp.module.rank.widget.ScopeView;
import com.zallerio.ybwp.module.team.view.TeamCommentView;
import com.zallerio.ybwp.module.team.view.TeamHeadView;
import com.zallerio.ybwp.module.visit.view.DetailFeedbackView;
import com.zallerio.ybwp.module.visit.view.DetailItemView;
import com.zallerio.ybwp.module.visit.view.DetailRemarksView;
import com.zallerio.ybwp.module.visit.view.VisitDetailEditThreeView;
import com.zallerio.ybwp.module.visit.view.VisitDetailEditTwoView;
import com.zallerio.ybwp.module.visit.view.VisitDetailEditView;

import dagger.Component;

/**
 * The PerView scope ties bindings in ViewModule marked with it to one component instance, so views
 * sharing a component share those objects.
 */
@PerView
@Component(dependencies = AppComponent.class , modules = ViewModule.class)
public interface ViewComponent {
    /**
     * Overloads are chosen from the argument's static type. A view passed as a supertype with no
     * overload here will not compile, and a subclass's extra members are not covered.
     */
    void inject(HeadTitleView headTitleView);
    void inject(HeadTriathlonView headTriathlonView);

    void inject(AchieveTitleView achieveTitleView);
    void inject(AchieveHeadView achieveHeadView);
    void inject(MineHeadView mineHeadView);
    void inject(MineItemView mineItemView);
    /**
     * The parameter name here differs from the one DaggerViewComponent uses; names play no part in
     * overriding or in calls.
     */
    void inject(DotInfoView netDotHomeHeadView);
    void inject(TimeHeadView timeHeadView);
    void inject(BankHeadView bankHeadView);
    void inject(SearchView searchView);

    /**
     * NetDotHomeHeadView and NetDotHomeHeadShowView further down each have their own overload, so
     * neither stands in for the other.
     */
    void inject(NetDotHomeHeadView netDotHomeHeadView);
    void inject(DetailItemView detailItemView);
    void inject(DetailFeedbackView detailFeedbackView);
    void inject(DetailRemarksView detailRemarksView);

    void inject(VisitDetailEditView visitDetailEditView);
    void inject(VisitDetailEditTwoView visitDetailEditTwoView);
    void inject(VisitDetailEditThreeView visitDetailEditThreeView);
    void inject(InsuranceTypeSelectView insuranceTypeSelectView);
    void inject(RivalEditView rivalEditView);
    void inject(BankTabView bankTabView);
    void inject(RankListHeadView rankListHeadView);

    /**
     * Team views follow the rank views. Declaration order does not affect which method a call
     * reaches.
     */
    void inject(TeamHeadView teamHeadView);
    void inject(TeamCommentView teamCommentView);
    void inject(ScopeView scopeView);
    void inject(MineAccountView mineAccountView);
    void inject(AccountHeadView accountHeadView);

    /**
     * Each numbered target view is a distinct type, so each needs its own overload.
     */
    void inject(HeadTargetView0 headTargetView0);
    void inject(HeadTargetView1 headTargetView1);
    void inject(HeadMeetingView headMeetingView);
    /**
     * Quick grade views exist here only for 0, 1, 4 and 5. A grade view of any other type cannot
     * be passed to this component.
     */
    void inject(HeadQuickGrade0View headQuickGrade0View);
    void inject(HeadQuickGrade1View headQuickGrade1View);
    void inject(HeadQuickGrade4View headQuickGrade4View);
    void inject(HeadQuickGrade5View headQuickGrade5View);
    void inject(HeadWeeklyView headWeeklyView);
    void inject(CardTitleView cardTitleView);
    void inject(CardItemView cardItemView);
    void inject(CardItemsView cardItemsView);
    void inject(TeamWeeklyView teamWeeklyView);
    void inject(MineItemViewNew mineItemViewNew);
    void inject(CustomStatusView customStatusView);
    void inject(SneakHeadView sneakHeadView);
    void inject(NetDotHomeHeadShowView netDotHomeHeadShowView);
    void inject(HeadRankView headRankView);
    void inject(MsgTitleView msgTitleView);

    /**
     * Meeting views come last. A view type added to the app needs an overload here and an override
     * in DaggerViewComponent before it can call inject.
     */
    void inject(MeetingDetailFooterView meetingDetailFooterView);

    void inject(MeetingBuildView meetingBuildView);
    /**
     * This is the final entry. Ending the list here means any view not named above gets no
     * injection from this component.
     */
    void inject(MeetingSubmitView meetingSubmitView);
}
