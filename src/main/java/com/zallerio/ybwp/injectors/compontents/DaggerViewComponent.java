/*
 * Builds the view injection component, refusing to build unless an AppComponent has been supplied.
 * A caller gets a Builder from builder(), passes the AppComponent through appComponent(...), may
 * pass a ViewModule (only null-checked), then calls build(), which returns the component typed as
 * ViewComponent. Each inject override has an empty body, so injecting any listed view leaves it
 * unchanged. The component keeps no fields, and neither the AppComponent nor the module is read
 * again once build() returns.
 */
package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.injectors.modules.ViewModule;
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

import dagger.internal.Preconditions;

/**
 * The class is final and its constructor private, so every instance comes from Builder.build(),
 * which is where the AppComponent check happens.
 */
@SuppressWarnings("unchecked")
public final class DaggerViewComponent implements ViewComponent {
    /**
     * The builder is accepted but nothing is read from it. Since the instance holds no state, any
     * two built components behave the same.
     */
    private DaggerViewComponent(Builder builder) {
    }

    /**
     * Each call returns a new builder whose appComponent starts as null, so builders never share
     * what was set on them.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing is written into the view. Because the body never touches its argument, even a null
     * view passes through without error.
     */
    @Override
    public void inject(HeadTitleView headTitleView) {
    }

    @Override
    public void inject(HeadTriathlonView headTriathlonView) {
    }

    @Override
    public void inject(AchieveTitleView achieveTitleView) {
    }

    @Override
    public void inject(AchieveHeadView achieveHeadView) {
    }

    @Override
    public void inject(MineHeadView mineHeadView) {
    }

    @Override
    public void inject(MineItemView mineItemView) {
    }

    @Override
    public void inject(DotInfoView dotInfoView) {
    }

    @Override
    public void inject(TimeHeadView timeHeadView) {
    }

    @Override
    public void inject(BankHeadView bankHeadView) {
    }

    @Override
    public void inject(SearchView searchView) {
    }

    @Override
    public void inject(NetDotHomeHeadView netDotHomeHeadView) {
    }

    /**
     * Like every other override here, this one does nothing, so a view relying on injected members
     * would find them unset after this call.
     */
    @Override
    public void inject(DetailItemView detailItemView) {
    }

    @Override
    public void inject(DetailFeedbackView detailFeedbackView) {
    }

    @Override
    public void inject(DetailRemarksView detailRemarksView) {
    }

    @Override
    public void inject(VisitDetailEditView visitDetailEditView) {
    }

    @Override
    public void inject(VisitDetailEditTwoView visitDetailEditTwoView) {
    }

    @Override
    public void inject(VisitDetailEditThreeView visitDetailEditThreeView) {
    }

    @Override
    public void inject(InsuranceTypeSelectView insuranceTypeSelectView) {
    }

    @Override
    public void inject(RivalEditView rivalEditView) {
    }

    @Override
    public void inject(BankTabView bankTabView) {
    }

    @Override
    public void inject(RankListHeadView rankListHeadView) {
    }

    @Override
    public void inject(TeamHeadView teamHeadView) {
    }

    @Override
    public void inject(TeamCommentView teamCommentView) {
    }

    @Override
    public void inject(ScopeView scopeView) {
    }

    @Override
    public void inject(MineAccountView mineAccountView) {
    }

    @Override
    public void inject(AccountHeadView accountHeadView) {
    }

    /**
     * HeadTargetView0 and HeadTargetView1 are distinct types with separate overloads. Java picks
     * the overload from the argument's static type, so a view held only as a supertype not listed
     * here will not compile against these methods.
     */
    @Override
    public void inject(HeadTargetView0 headTargetView0) {
    }

    @Override
    public void inject(HeadTargetView1 headTargetView1) {
    }

    @Override
    public void inject(HeadMeetingView headMeetingView) {
    }

    @Override
    public void inject(HeadQuickGrade0View headQuickGrade0View) {
    }

    @Override
    public void inject(HeadQuickGrade1View headQuickGrade1View) {
    }

    @Override
    public void inject(HeadQuickGrade4View headQuickGrade4View) {
    }

    @Override
    public void inject(HeadQuickGrade5View headQuickGrade5View) {
    }

    /**
     * The overrides follow the order of ViewComponent's declarations. Order has no effect on
     * dispatch; only the parameter type selects the method.
     */
    @Override
    public void inject(HeadWeeklyView headWeeklyView) {
    }

    @Override
    public void inject(CardTitleView cardTitleView) {
    }

    @Override
    public void inject(CardItemView cardItemView) {
    }

    @Override
    public void inject(CardItemsView cardItemsView) {
    }

    @Override
    public void inject(TeamWeeklyView teamWeeklyView) {
    }

    @Override
    public void inject(MineItemViewNew mineItemViewNew) {
    }

    @Override
    public void inject(CustomStatusView customStatusView) {
    }

    @Override
    public void inject(SneakHeadView sneakHeadView) {
    }

    /**
     * This overload is separate from the one for NetDotHomeHeadView, so the two types are not
     * interchangeable as arguments.
     */
    @Override
    public void inject(NetDotHomeHeadShowView netDotHomeHeadShowView) {
    }

    @Override
    public void inject(HeadRankView headRankView) {
    }

    @Override
    public void inject(MsgTitleView msgTitleView) {
    }

    @Override
    public void inject(MeetingDetailFooterView meetingDetailFooterView) {
    }

    @Override
    public void inject(MeetingBuildView meetingBuildView) {
    }

    /**
     * This is the last override. A view type added to ViewComponent needs a matching override
     * here, or this class stops compiling because it implements that interface.
     */
    @Override
    public void inject(MeetingSubmitView meetingSubmitView) {
    }

    /**
     * Holds the AppComponent between the setter and build(). Setters return this so the calls
     * chain, and build() can be called repeatedly, each time returning a new component.
     */
    public static final class Builder {
        /**
         * Stays null until appComponent(...) sets it, and is read only by the null check in
         * build().
         */
        private AppComponent appComponent;

        /**
         * A private constructor makes builder() the only way to obtain a Builder.
         */
        private Builder() {
        }

        public ViewComponent build() {
            // Fails fast rather than returning a component without its dependency. AppComponent
            // sits in this package, so the message reads
            // "com.zallerio.ybwp.injectors.compontents.AppComponent must be set".
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder is handed over, though the constructor takes nothing from it.
            return new DaggerViewComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder viewModule(ViewModule viewModule) {
            // A null module throws NullPointerException here, even though the value is then
            // dropped. Skipping this call entirely is allowed, because build() checks only
            // appComponent.
            Preconditions.checkNotNull(viewModule);
            return this;
        }

        /**
         * A later call replaces the stored value. A null argument fails right here with
         * NullPointerException rather than later in build() with IllegalStateException.
         */
        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull returns its argument, so the check and the assignment happen in one
            // step.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
