/*
 * Runs the home screen end to end for each login role against the home JSON data, checking what
 * the screen shows and which activity the app asks to start. cell digs into the week-card pager by
 * row and weekday. ranking and rankRows read the list adapters' data through HomeRun.items, so
 * rows need no layout height. findPicker finds the NumberPicker inside the region and rank-type
 * dialogs. Expected figures come from the data file and are traced in the comments beside the
 * assertions. HomeRun.started takes each queued intent off the queue, so every check consumes
 * exactly the page its tap started.
 */
package com.zallerio.ybwp.module.home;

import static com.zallerio.ybwp.module.home.HomeRun.started;
import static com.zallerio.ybwp.module.home.HomeRun.tap;
import static com.zallerio.ybwp.module.home.HomeRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.app.Dialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.DailyListPage;
import com.zallerio.ybwp.module.home.bank.BankOutletsPage;
import com.zallerio.ybwp.module.home.card.adpater.CardPagerAdapter;
import com.zallerio.ybwp.module.rank.RankHelper.RankType;
import com.zallerio.ybwp.module.rank.RankListPage;

import com.zallerio.ybwp.bean.ranklist.RankListItemModel;
import com.zallerio.ybwp.bean.ranklist.conversion.RankModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A fresh server for each test means the recorded "signs" list starts empty in the sign-in
     * test.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server(HomeRun.DATA);

    /** The cell of a week card: row 0 dates, 1 visits, 2 new customers, 3 tracks, 4 orders; column 0 Monday. */
    public static View cell(ViewPager pager, int row, int column) {
        // Reads only the card currently shown; the adapter keeps one view per card, indexed like
        // the pager's items.
        View card = ((CardPagerAdapter) pager.getAdapter()).getCardViewAt(pager.getCurrentItem());
        ViewGroup rows = card.findViewById(R.id.home_card);
        // Each child of home_card is one row, and each row's home_cards holds one child per
        // weekday. For example, row 1 and column 2 give Wednesday's visits.
        ViewGroup cells = rows.getChildAt(row).findViewById(R.id.home_cards);
        // The clickable card_item_layout sits inside the first child of the day's cell, so both
        // touch and tap target that view.
        return ((ViewGroup) cells.getChildAt(column)).getChildAt(0).findViewById(R.id.card_item_layout);
    }

    static String cellText(ViewPager pager, int row, int column) {
        return ((TextView) cell(pager, row, column).findViewById(R.id.card_item_content)).getText().toString();
    }

    @Test
    public void anAccountManagersHomeShowsHisMonthAndWeekAndOpensWhatTheCardsSay() throws Exception {
        Activity main = HomeRun.logIn("ab100001", "pass1001");
        HomeRun.waitForText(main, "12000"); // December's value premium: 5000 + 3000 + 4000 (November's and the scale premium left out)
        assertTrue(AppRun.screen(main), AppRun.screen(main).contains("[集团排名：2] [60%] [集团排名：3]")); // of 20000; 孙丽 has more

        ViewPager pager = main.findViewById(R.id.weekly_viewPager);
        // The pager is filled after the server answers, so the test waits until all four weeks are
        // in before reading the cells.
        AppRun.waitFor(() -> pager.getAdapter().getCount() == 4);
        assertEquals(3, pager.getCurrentItem()); // this week, the last of four
        assertEquals("2026年12月", ((TextView) main.findViewById(R.id.weekly_management_month)).getText().toString());
        // Row 0 holds the day-of-month numbers, Monday to Thursday of the current week.
        assertEquals("14 15 16 17", cellText(pager, 0, 0) + " " + cellText(pager, 0, 1) + " " + cellText(pager, 0, 2) + " " + cellText(pager, 0, 3));
        // An empty cell reads as the extra space: Monday "1", Tuesday "" and Wednesday "2" join to
        // "1  2".
        assertEquals("1  2", cellText(pager, 1, 0) + " " + cellText(pager, 1, 1) + " " + cellText(pager, 1, 2)); // visits Mon, Tue, Wed
        assertEquals("1 1", cellText(pager, 2, 1) + " " + cellText(pager, 2, 2)); // new customers Tue, Wed
        assertEquals("2", cellText(pager, 4, 2)); // two orders on Wednesday

        HomeRun.touch(cell(pager, 1, 2)); // Wednesday's visits, tapped with a finger: that day's list
        Intent day = started();
        assertEquals(DailyListPage.class.getName(), day.getComponent().getClassName());
        // Start and end date are the same day, so the list covers only Wednesday for this
        // manager's member id.
        assertEquals("2026-12-16 2026-12-16 m001", day.getStringExtra("start_date") + " " + day.getStringExtra("end_date") + " " + day.getStringExtra("member_id"));
        // A day with nothing to show leads somewhere to create it rather than to an empty list.
        tap(cell(pager, 1, 3)); // no visit on Thursday: to the outlets
        assertEquals(BankOutletsPage.class.getName(), started().getComponent().getClassName());
        tap(cell(pager, 2, 3)); // no new customer on Thursday: add one
        assertEquals(PotentialAddOrEditPage.class.getName(), started().getComponent().getClassName());
        tap(cell(pager, 4, 2)); // orders: the customer list
        Intent customers = started();
        assertEquals(PotCustomListPage.class.getName(), customers.getComponent().getClassName());
        assertEquals("m001", customers.getStringExtra("memberId"));

        tap(main.findViewById(R.id.premium_rank));
        Intent rank = started();
        assertEquals(RankListPage.class.getName(), rank.getComponent().getClassName());
        // The rank page receives which figure to rank and a period code; 2 stands for the month
        // here, per the assertion below.
        assertEquals(RankType.VALUE_PREM, rank.getSerializableExtra("rankType"));
        assertEquals(2, rank.getIntExtra("date_type", -1)); // the month
        tap(main.findViewById(R.id.premium)); // the figure itself opens nothing for role 1
        assertNull(started());
        // A search that returns null shows that no visible "signed" label exists for this role.
        assertNull(text(main.getWindow().getDecorView(), "已签到"));
    }

    @Test
    public void aDirectorsHomeShowsHisTeamAndItsRecordsLeadToEachMembersLists() throws Exception {
        Activity main = HomeRun.logIn("dj200001", "pass2001");
        HomeRun.waitForText(main, "20000"); // his team's December: 李明 12000 + 赵强 8000
        assertTrue(AppRun.screen(main), AppRun.screen(main).contains("[省内排名：1] [66.67%] [省内排名：2]")); // of 30000; 刘洋's team reaches 150%
        ViewPager pager = main.findViewById(R.id.weekly_viewPager);
        AppRun.waitFor(() -> pager.getAdapter().getCount() == 4);
        assertEquals("1 1 2", cellText(pager, 1, 0) + " " + cellText(pager, 1, 1) + " " + cellText(pager, 1, 2)); // the team's visits

        tap(cell(pager, 1, 2)); // Wednesday's visits: who of the team visited how often
        // For a director the tap leads to a created activity, so AppRun.next is used here instead
        // of the queued intent.
        Activity record = AppRun.next();
        HomeRun.waitForText(record, "李明");
        assertTrue(AppRun.screen(record), AppRun.screen(record).contains("[12月16日走访] [李明] [ab100001] [走访次数] [2次] [赵强] [ab100002] [走访次数] [0次]"));
        // HomeRun.row returns the list child that holds the name; tapping it opens that member's
        // daily list for the same day.
        tap(HomeRun.row(record, "李明"));
        Activity daily = AppRun.next(); // 李明's visits of that day
        assertTrue(daily instanceof DailyListPage);
        assertEquals("m001 2026-12-16", daily.getIntent().getStringExtra("member_id") + " " + daily.getIntent().getStringExtra("start_date"));
        HomeRun.waitForText(daily, "建设银行北街网点");
        assertTrue(AppRun.screen(daily), AppRun.screen(daily).contains("工商银行城东网点"));

        // The customer tile lists the team members with their customer counts; a member's row
        // opens that member's own customer list.
        tap(main.findViewById(R.id.ll_home_customer)); // all their customers
        Activity customers = AppRun.next();
        HomeRun.waitForText(customers, "李明");
        assertTrue(AppRun.screen(customers), AppRun.screen(customers).contains("[客户名单] [李明] [ab100001] [客户数] [2人] [赵强] [ab100002] [客户数] [1人]"));
        tap(HomeRun.row(customers, "赵强"));
        Intent list = started();
        assertEquals(PotCustomListPage.class.getName(), list.getComponent().getClassName());
        assertEquals("m002", list.getStringExtra("memberId"));
    }

    @Test
    public void theHeadOfficeDashboardFollowsRegionDateAndFigure() throws Exception {
        Activity main = HomeRun.logIn("ab400001", "pass4001");
        // Waits for both the adapter data and the figures. Today's 3000 against the 40000 target
        // gives 7.5%, and 2 new customers by 3 managers gives 0.67.
        AppRun.waitFor(() -> ranking(main).equals("[1 华东区 3000][2 华北区 0]") // today's value premium by region
                && AppRun.screen(main).contains("[3000] [7.5%] [1] [0.67] [0] [0%] [达成率]")); // of 40000; 3 visits, 2 new customers by 3 managers

        // only the head office picks a region; the regions come from the server: until they are in, tap again
        Dialog[] shown = new Dialog[1];
        // Each poll looks for a showing dialog that contains a NumberPicker. It is accepted once
        // the maximum value is at least 1, so that index 1 exists. Otherwise the dialog is
        // dismissed, the region button is tapped again and the looper runs 500 ms before the next
        // poll.
        AppRun.waitFor(() -> {
            shown[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && findPicker(d.getWindow().getDecorView()) != null)
                    .findFirst().orElse(null);
            if (shown[0] != null && findPicker(shown[0].getWindow().getDecorView()).getMaxValue() >= 1) return true;
            if (shown[0] != null) shown[0].dismiss();
            main.findViewById(R.id.home_top_region).performClick();
            AppRun.idle(500);
            return false;
        });
        Dialog picker = shown[0];
        // Index 1 picks the second region, after which the ranking narrows to that region alone.
        findPicker(picker.getWindow().getDecorView()).setValue(1);
        tap(text(picker.getWindow().getDecorView(), "确定"));
        AppRun.waitFor(() -> ranking(main).equals("[1 华北区 0]"));
        AppRun.waitFor(() -> AppRun.screen(main).contains("[华北区] [0] [0%] [1] [0] [0] [0%]"));

        // Switching to the month period raises the region's figure to 15000, that is 150% of its
        // target.
        tap(text(main.getWindow().getDecorView(), "本月"));
        AppRun.waitFor(() -> ranking(main).equals("[1 华北区 15000]"));
        AppRun.waitFor(() -> AppRun.screen(main).contains("[15000] [150%] [1] [0]"));
        tap(main.findViewById(R.id.target_customer)); // rank by new customers a head instead
        // The unit label turning to a count shows the switch; the ranking row then holds the
        // new-customer figure instead of premium.
        AppRun.waitFor(() -> AppRun.screen(main).contains("单位：个"));
        assertEquals("[1 华北区 0]", ranking(main));
    }

    /** The dashboard's ranking, as its rows hold it (two entries a row): "rank name value" each. */
    static String ranking(Activity main) {
        StringBuilder out = new StringBuilder();
        for (Object o : HomeRun.items(main.findViewById(R.id.contentLayout))) {
            RankModel r = (RankModel) o;
            out.append(String.format("[%s %s %s]", r.index, r.region, r.showValue));
            // Each RankModel holds two entries, the second in the underscored fields. A null
            // index_ leaves the row's second slot empty, so one full row prints as "[1 A 3000][2 B
            // 0]".
            if (r.index_ != null) out.append(String.format("[%s %s %s]", r.index_, r.region_, r.showValue_));
        }
        return out.toString();
    }

    /**
     * The rank page's rows hold one RankListItemModel each, printed in the same "[rank name
     * value]" form, so the assertions read like ranking's.
     */
    static String rankRows(Activity page) {
        StringBuilder out = new StringBuilder();
        for (Object o : HomeRun.items(page.findViewById(R.id.contentLayout))) {
            RankListItemModel r = (RankListItemModel) o;
            out.append(String.format("[%s %s %s]", r.rank, r.name, r.showValue));
        }
        return out.toString();
    }

    /**
     * Depth-first search for the first NumberPicker, returning null when there is none; the region
     * loop relies on that null to skip dialogs without a picker.
     */
    static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void aCompanyDepartmentSignsInOnceADayAndRanksTheTeams() throws Exception {
        Activity main = HomeRun.logIn("ab300001", "pass3001");
        AppRun.waitFor(() -> ranking(main).equals("[1 华东区 3000][2 华北区 0]"));
        // The region name only appears on screen when a region picker exists, so its absence shows
        // this role has none.
        assertNull(text(main.getWindow().getDecorView(), "华北区")); // no region picker but for the head office
        TextView sign = main.findViewById(R.id.home_top_visit);
        // The sign button's text is only meaningful after the home's first answers arrive, so the
        // test lets the app run first.
        AppRun.settle(1500); // the home's first answers (the sign state among them) are in
        // Empty text means not yet signed in today; after a successful sign-in it turns to the
        // signed label.
        assertEquals("", sign.getText().toString()); // not signed yet today
        tap(sign);
        AppRun.waitFor(() -> "已签到".equals(sign.getText().toString()));
        assertEquals(main.getString(R.string.tip_sign_success), ShadowToast.getTextOfLatestToast());
        // The server records each sign request; the first must carry this member's id and today's
        // date.
        assertEquals("m020 2026-12-16", server.get().list("signs").get(0).getAsJsonObject().get("memberId").getAsString()
                + " " + server.get().list("signs").get(0).getAsJsonObject().get("date").getAsString());
        // Once signed, another tap must send nothing, so the recorded count stays at one.
        tap(sign); // signed: no second request
        assertEquals(1, server.get().list("signs").size());

        // The first rank tab switches the ranking from regions to teams, listed by their
        // directors' names.
        tap(main.findViewById(R.id.rank_tab1)); // the teams, by their directors
        AppRun.waitFor(() -> ranking(main).equals("[1 王芳 3000][2 刘洋 0]"));
    }

    @Test
    public void aDirectorFollowsHisTeamsPerformanceByPeriodAndRanksIt() throws Exception {
        Activity main = HomeRun.logIn("dj200001", "pass2001");
        HomeRun.waitForText(main, "20000");
        // The achievement tile opens the performance page, which defaults to today and shows each
        // figure with its rank.
        tap(main.findViewById(R.id.home_achievement));
        Activity performance = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(performance).contains("[3000] [省内排名：1] [2] [省内排名：1] [66.67%] [省内排名：2]")); // today: the
        // team's value premium, its orders, and 2 of its 3 outlets visited (刘洋's team visited all of its one)
        assertTrue(AppRun.screen(performance), AppRun.screen(performance).contains("[2] [省内排名：1] [2] [省内排名：1] [1] [省内排名：1] [今日]")); // visits, new customers, tracks
        // Tapping the week period reloads every figure; for example, the team's value premium
        // grows to 10000.
        tap(text(performance.getWindow().getDecorView(), "本周"));
        AppRun.waitFor(() -> AppRun.screen(performance).contains("[10000] [省内排名：1] [4] [省内排名：1] [100%] [省内排名：1]"));

        tap(performance.findViewById(R.id.performance_rank)); // the teams by today's value premium
        Activity rank = AppRun.next();
        AppRun.waitFor(() -> rankRows(rank).equals("[1 王芳 3000][2 刘洋 0]"));
        // tab2 switches from ranking the teams to ranking the members of his own team.
        tap(rank.findViewById(R.id.tab2)); // his own team's members
        AppRun.waitFor(() -> rankRows(rank).equals("[1 李明 3000][2 赵强 0]"));
        tap(rank.findViewById(R.id.tvRankType));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Value 5 is the outlets-visited figure. The app refuses it with the no-rank toast, and
        // the list keeps its previous rows.
        findPicker(picker.getWindow().getDecorView()).setValue(5); // outlets visited: no personal ranking of it
        tap(text(picker.getWindow().getDecorView(), "确定"));
        assertEquals(main.getString(R.string.tip_no_rank), ShadowToast.getTextOfLatestToast());
        assertEquals("[1 李明 3000][2 赵强 0]", rankRows(rank));
    }
}
