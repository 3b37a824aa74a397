/*
 * Runs the director's views of outlets against the outlets data file on a tall screen. It covers
 * drilling from subbranches to a team's outlets and then to one outlet's home, and the team visit
 * logs with their two tabs. It also covers the outlet picker used by the visit form, which reports
 * the choice on the event bus. logInAsDirector picks the director identity from the login dialog,
 * and the shared search helper and OutletTest.tapRow drive the lists.
 */
package com.zallerio.ybwp.module.networkdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.zallerio.ybwp.module.home.bank.BankOutletsTest.search;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RadioGroup;

import com.zallerio.ybwp.AppRun;
import com.ap.lib.event.BusProvider;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.bank.BankDataModel;
import com.zallerio.ybwp.common.event.VisitRefreshEvent;
import com.zallerio.ybwp.module.networkdot.DirectorBranchDot.DirectorBranchDotPage;

import org.greenrobot.eventbus.Subscribe;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The director's drill-down by subbranch, and team visit logs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DirectorOutletsTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/outlets.json");

    /** The director logs in under his director identity; the main page. */
    static Activity logInAsDirector() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "dj200001", "pass2001");
        // The wait needs the dialog's identity RadioGroup to exist, not just some dialog, before
        // it can be checked.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.llContent) != null);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.llContent)).check(2); // the director identity
        // Checking radio id 2 is enough to move on to the main page; no confirm button is clicked.
        Activity main = AppRun.next();
        AppRun.idle(500);
        return main;
    }

    @Test
    public void theDirectorDrillsDownFromSubbranchesToAnOutletHome() throws Exception {
        logInAsDirector().findViewById(R.id.ll_home_bank).performClick();
        Activity subbranches = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(subbranches).contains("城东工行支行"));
        String screen = AppRun.screen(subbranches); // by month value premium: 20 before 12.5 + 3
        // Each row reads name, bank, month premium in ten-thousands, and visit count. The second
        // subbranch's 15.5 is its outlets' 12.5 plus 3, and 20 ranks the first above it.
        assertTrue(screen, screen.contains("[（万元）]") && screen.contains("[北街建行支行] [建设银行] [20] [1]") && screen.contains("[城东工行支行] [工商银行] [15.5] [2]")
                && screen.indexOf("北街建行支行") < screen.indexOf("城东工行支行"));
        subbranches.findViewById(R.id.rl_sacle).performClick(); // by visits
        // Sorted by visits, the subbranch with 2 visits moves above the one with 1.
        AppRun.waitFor(() -> AppRun.screen(subbranches).indexOf("城东工行支行") < AppRun.screen(subbranches).indexOf("北街建行支行"));
        search(subbranches, "招商");
        // The subbranch list's no-match toast is tip_search_branch_null, unlike the outlet list's
        // tip_search_bank_null used below.
        AppRun.waitFor(() -> subbranches.getString(R.string.tip_search_branch_null).equals(ShadowToast.getTextOfLatestToast()));
        search(subbranches, "城东");
        AppRun.waitFor(() -> !AppRun.screen(subbranches).contains("北街建行支行"));

        OutletTest.tapRow(subbranches.getWindow().getDecorView(), "城东工行支行");
        Activity outlets = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(outlets).contains("工商银行城南网点"));
        screen = AppRun.screen(outlets); // the team's outlets only
        // Each outlet row is followed by a person's name, and an outlet outside this subbranch's
        // team must not be listed.
        assertTrue(screen, screen.contains("[工商银行城东网点] [李明]") && screen.contains("[本月价值保费(万元)]") && !screen.contains("农业银行西郊网点"));
        search(outlets, "西郊");
        AppRun.waitFor(() -> outlets.getString(R.string.tip_search_bank_null).equals(ShadowToast.getTextOfLatestToast()));
        search(outlets, "城东");
        AppRun.waitFor(() -> !AppRun.screen(outlets).contains("工商银行城南网点"));

        OutletTest.tapRow(outlets.getWindow().getDecorView(), "工商银行城东网点");
        Activity home = AppRun.next();
        // Waiting for the premium figure ensures the home's data has loaded before the whole
        // screen is asserted.
        AppRun.waitFor(() -> AppRun.screen(home).contains("12.5"));
        assertTrue(AppRun.screen(home), AppRun.screen(home).contains("[工商银行城东网点]") && AppRun.screen(home).contains("[12.5] [本月保费(万元)]"));
    }

    @Test
    public void teamVisitLogsListTheAccompanyingAndTheTeamsVisits() throws Exception {
        logInAsDirector().findViewById(R.id.ll_home_bank).performClick();
        Activity subbranches = AppRun.next();
        // The title bar's right button on the subbranch page opens the visit logs.
        subbranches.findViewById(R.id.p_title_bar_right_btn).performClick();
        Activity logs = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(logs).contains("建设银行北街网点"));
        String screen = AppRun.screen(logs); // the director's accompanying visits, newest first
        assertTrue(screen, screen.contains("[2026-12-14 15:30] [建设银行北街网点] [2026-12-12 10:00] [工商银行城东网点]"));

        ((TabLayout) logs.findViewById(R.id.tabLayout)).getTabAt(1).select(); // the team's own visits
        // The second tab lists the team's own visits, and one of them shows a team member's name.
        AppRun.waitFor(() -> AppRun.screen(logs).contains("2026-12-11 09:00"));
        assertTrue(AppRun.screen(logs), AppRun.screen(logs).contains("李明"));
    }

    @Test
    public void theDirectorPicksOneOfHisTeamsOutlets() throws Exception {
        logInAsDirector();
        // as the outlet row of the director's visit form opens it
        Activity pick = Robolectric.buildActivity(DirectorBranchDotPage.class).setup().get();
        AppRun.waitFor(() -> { // the list is drawn on the next frames
            // The idle inside the condition advances the looper on each check, so frames are drawn
            // while waiting.
            AppRun.idle(50);
            return AppRun.screen(pick).contains("北街建行");
        });
        // The picker lists only the director's team outlets, so an outlet of another team is
        // absent from the start.
        assertTrue(AppRun.screen(pick), AppRun.screen(pick).contains("城东工行") && !AppRun.screen(pick).contains("西郊"));
        search(pick, "西郊"); // not his team's
        AppRun.waitFor(() -> pick.getString(R.string.tip_search_branch_null).equals(ShadowToast.getTextOfLatestToast())); // the page's own wording
        search(pick, "北街");
        AppRun.waitFor(() -> !AppRun.screen(pick).contains("城东工行"));
        Form form = new Form();
        // The Form subscriber is registered only around the tap, so it receives the event the
        // picker posts on selection and nothing later.
        BusProvider.getBus().register(form);
        OutletTest.tapRow(pick.getWindow().getDecorView(), "北街建行");
        BusProvider.getBus().unregister(form);
        assertTrue(pick.isFinishing());
        // The posted outlet must be the tapped one, with id n003.
        assertEquals("n003", form.picked.id);
    }

    /** Receives the picked outlet as the visit form does. */
    public static class Form {
        /**
         * Stays null until a VisitRefreshEvent arrives, so a missing post shows up as a
         * NullPointerException in the assertion.
         */
        BankDataModel picked;

        @Subscribe
        public void onEvent(VisitRefreshEvent event) {
            picked = event.getBankDataModel();
        }
    }
}
