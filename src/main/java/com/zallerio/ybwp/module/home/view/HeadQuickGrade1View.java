/*
 * Quick-entry header with eight shortcuts. Six of them use Router to open a page from the current
 * activity. Two of them, the customer entry and the sneak entry, make the same call,
 * TeamRecordPage.action("3", new RecordWeeklyModel()), so they lead to the same place. Only the
 * rival and market shortcuts pass a "from-key" extra.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.OnClick;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseApp;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.common.Constant;
import com.zallerio.ybwp.module.MarketInfo.MarketListPage;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPage;
import com.zallerio.ybwp.module.home.performance.PerformancePage;
import com.zallerio.ybwp.module.home.record.TeamRecordPage;
import com.zallerio.ybwp.module.networkdot.ManagerSubbranch.DotSubbranchPage;
import com.zallerio.ybwp.module.team.TeamListNewPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPage;
import com.ap.lib.router.Router;

public class HeadQuickGrade1View extends BaseView {


    public HeadQuickGrade1View(Context context) {
        super(context);
    }

    public HeadQuickGrade1View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HeadQuickGrade1View(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_quick_grade1_layout;
    }

    /**
     * All eight ids must exist in the grade1 layout; an id not listed here never reaches the
     * switch.
     */
    @OnClick({R.id.ll_home_customer,
            R.id.ll_home_bank,
            R.id.ll_home_team_building,
            R.id.ll_home_rival,
            R.id.home_achievement,
            R.id.home_sneak,
            R.id.home_market_info,
            R.id.home_work})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_home_customer:
                // Passes type "3" with a newly built RecordWeeklyModel rather than a week picked
                // from the weekly pager.
                TeamRecordPage.action("3", new RecordWeeklyModel());
                break;
            case R.id.ll_home_bank:
                // Opens the manager subbranch page with no extras.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(DotSubbranchPage.class)
                        .launch(false);
                break;
            case R.id.ll_home_team_building:
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(TeamListNewPage.class)
                        .launch(false);
                break;
            case R.id.ll_home_rival:
                // RivalInfoPage receives "from-key" 3, while the market entry below passes module_home.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .putInt("from-key",3)
                        .to(RivalInfoPage.class)
                        .launch(false);
                break;
            case R.id.home_achievement:
                // Opens the performance page with no extras.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(PerformancePage.class)
                        .launch(false);
                break;
            case R.id.home_sneak:
                // Identical to the customer entry above, so both shortcuts open the same record
                // page with the same arguments.
                TeamRecordPage.action("3", new RecordWeeklyModel());
                break;
            case R.id.home_market_info:
                // The extra is added after the target class is set; the rival entry adds it
                // before, and both chains still build one Intent.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(MarketListPage.class)
                        .putInt("from-key",Constant.FROM_SOURCE.module_home)
                        .launch(false);
                break;
            case R.id.home_work:
                // Opens the work weekly list with no extras.
                Router.newIntent(BaseApp.getInstance().getCurrentActivity())
                        .to(WeeklyListPage.class)
                        .launch(false);
                break;

            default:
                break;
        }

    }
}
