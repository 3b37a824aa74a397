/*
 * Declares the injection entry points for the listed fragments, in a PerFragment scope that
 * depends on AppComponent and uses FragmentModule. A fragment calls the inject overload for its
 * own type, and Dagger fills the fields that type marks for injection, using FragmentModule's
 * bindings and whatever AppComponent exposes.
 */
package com.zallerio.ybwp.injectors.compontents;

import com.zallerio.ybwp.injectors.modules.FragmentModule;
import com.zallerio.ybwp.injectors.scopes.PerFragment;
import com.zallerio.ybwp.module.H5Fragment;
import com.zallerio.ybwp.module.MarketInfo.MarketListFragment;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting0Fragment;
import com.zallerio.ybwp.module.Meeting.Meeting.Meeting1Fragment;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingAccompanyFragment;
import com.zallerio.ybwp.module.Meeting.MeetingDetail.MeetingDetailFragment;
import com.zallerio.ybwp.module.MsgCenter.MsgFragment;
import com.zallerio.ybwp.module.MsgCenter.OrderNoticeFragment;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerListFragment;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomerListFragment;
import com.zallerio.ybwp.module.achieve.AchieveFragment;
import com.zallerio.ybwp.module.home.HomeFragment;
import com.zallerio.ybwp.module.home.HomeGrade0Fragment;
import com.zallerio.ybwp.module.home.HomeGrade1Fragment;
import com.zallerio.ybwp.module.home.HomeGrade2Fragment;
import com.zallerio.ybwp.module.home.HomeGrade4Fragment;
import com.zallerio.ybwp.module.home.HomeGrade5Fragment;
import com.zallerio.ybwp.module.home.bank.BankOutletsFragment;
import com.zallerio.ybwp.module.honor.HonorFragment;
import com.zallerio.ybwp.module.mine.MineFragment;
import com.zallerio.ybwp.module.networkdot.DotVisitRecord.DotVisitRecordFragment;
import com.zallerio.ybwp.module.organize.OrganizeTrainFragment;
import com.zallerio.ybwp.module.proposal.ProposalFragment;
import com.zallerio.ybwp.module.team.TeamListFragment;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditFragment;

import dagger.Component;

/**
 * Bindings in FragmentModule marked with the same scope are shared by all inject calls on one
 * component instance, so building one instance per fragment gives each fragment its own copies.
 */
@PerFragment
@Component(dependencies = AppComponent.class , modules = FragmentModule.class)
public interface DataFragmentComponent {
    /**
     * Each HomeGrade fragment needs its own overload, because Dagger injects only the members of
     * the declared parameter type, not those added by a subclass passed in.
     */
    void inject(HomeFragment fragment);
    void inject(HomeGrade0Fragment fragment);
    void inject(HomeGrade1Fragment fragment);
    void inject(HomeGrade2Fragment fragment);
    void inject(HomeGrade4Fragment fragment);
    void inject(HomeGrade5Fragment fragment);

    void inject(AchieveFragment fragment);

    /**
     * The parameter names differ in style from the fragment overloads above; only the types matter
     * to callers.
     */
    void inject(H5Fragment h5Fragment);

    void inject(MineFragment mineFragment);

    void inject(BankOutletsFragment bankOutletsFragment);

    void inject(TeamListFragment teamListFragment);

    void inject(MarketListFragment marketListFragment);

    void inject(DotVisitRecordFragment dotVisitRecordFragment);

    void inject(VisitEditFragment visitEditFragment);

    void inject(ProposalFragment proposalFragment);

    void inject(OrderNoticeFragment orderNoticeFragment);

    void inject(MsgFragment msgFragment);

    void inject(PotCustomerListFragment potCustomerListFragment);

    void inject(MatureCustomerListFragment matureCustomerListFragment);

    void inject(OrganizeTrainFragment organizeTrainFragment);

    void inject(HonorFragment honorFragment);

    void inject(Meeting1Fragment meeting1Fragment);

    void inject(Meeting0Fragment meeting0Fragment);

    void inject(MeetingAccompanyFragment meetingAccompanyFragment);

    /**
     * A fragment type missing from this list cannot be injected through this component; adding one
     * means declaring another overload here.
     */
    void inject(MeetingDetailFragment meetingDetailFragment);
}
