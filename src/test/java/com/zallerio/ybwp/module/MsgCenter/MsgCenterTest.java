/*
 * Drives the message center through Robolectric against a local server loaded from messages.json.
 * It logs in, closes the update prompt, opens the messages from the home button, and checks the
 * rows, the unread badges, deleting a row and the reason flow for new orders. The static helpers
 * are shared by both tests. list() both finds a tab's RecyclerView and waits until it holds
 * exactly the given number of bound rows, so it also serves as the wait after a delete or a save.
 * Steps within a test build on each other, because each tap changes the counts and rows that later
 * asserts read.
 */
package com.zallerio.ybwp.module.MsgCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ap.lib.sp.SPHelper;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // 一屏放下整张列表
public class MsgCenterTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * Server built from the same data file.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/messages.json");

    /** Logs in, closes the update prompt (the data file offers a newer version) and opens the messages from the home. */
    static Activity openMessages(String name, String password) throws Exception {
        // Logs in on the activity returned by AppRun.start(); the activity that login opens is
        // then taken by AppRun.next().
        AppRun.typeAndLogIn(AppRun.start(), name, password);
        Activity main = AppRun.next();
        // The dialog is located by its version text. The assertions in this file match each text
        // wrapped in square brackets.
        AppRun.dialogWith("[2.0.0]").findViewById(R.id.ivCancel).performClick(); // the update prompt
        // The stored count defaults to "0" when the key is missing, so the wait ends only once a
        // loaded, non-zero value is stored; the badge check below then compares against a real
        // number.
        AppRun.waitFor(() -> !"0".equals(SPHelper.getInstance().getString("un_read_message_count", "0")));
        View button = main.findViewById(R.id.home_bank_outlet_msg_btn); // 首页消息按钮上的未读数
        // The home badge must show the same number that is stored, for example "[2]" for the
        // manager.
        assertTrue(AppRun.texts(button).contains("[" + SPHelper.getInstance().getString("un_read_message_count", "") + "]"));
        button.performClick();
        // Lets the click's activity start be processed before next() takes it.
        AppRun.idle(0);
        return AppRun.next();
    }

    /** The list of one tab of the message page, once it shows the given number of rows. */
    static RecyclerView list(Activity page, int tab, int rows) throws Exception {
        // Each tab's fragment is reached through the pager's FragmentPagerAdapter; tab 0 and tab 1
        // are the two message lists.
        ViewPager pager = page.findViewById(R.id.home_viewpager);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        RecyclerView list = ((XRecyclerContentLayout) fragment.getView().findViewById(R.id.contentLayout)).getRecyclerView();
        // Waits for the row count and for the last row to be laid out, because tap() needs a bound
        // view holder. rows must be at least 1: with 0 the position is -1 and the holder lookup
        // never succeeds.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == rows && list.findViewHolderForAdapterPosition(rows - 1) != null);
        return list;
    }

    /**
     * The row must already be bound, which list() ensures. Otherwise the holder is null and the
     * call throws.
     */
    static void tap(RecyclerView list, int position, int viewId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        AppRun.idle(0);
    }

    /**
     * A hidden badge, whether GONE or INVISIBLE, reads as "", so a test can assert that no count
     * is shown.
     */
    static String count(Activity page, int id) {
        TextView view = page.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    @Test
    public void managerReadsAndDeletesMessagesAndGivesTheReasonsOfNewOrders() throws Exception {
        Activity page = openMessages("ab100001", "pass1001");
        // The manager's data gives two unread messages.
        assertEquals("2", SPHelper.getInstance().getString("un_read_message_count", "0"));
        RecyclerView messages = list(page, 0, 3);
        String screen = AppRun.screen(page);
        assertTrue(screen, screen.contains("[收到评论]") && screen.contains("[获得成就]") && screen.contains("[系统维护]"));
        // The left badge matches the stored count of 2 before anything is read.
        assertEquals("2", count(page, R.id.tvCountLeft));

        tap(messages, 0, R.id.llItemContent); // unread comment: marked read, then opened
        Activity info = AppRun.next();
        assertTrue(AppRun.screen(info), AppRun.screen(info).contains("[王芳：本周拜访很扎实]"));
        // Reading one message takes the left badge from 2 to 1.
        assertEquals("1", count(page, R.id.tvCountLeft));
        tap(messages, 2, R.id.llItemContent); // a notice without action opens nothing
        // getNextStartedActivity returns null here, so the tap on the notice started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Deleting row 2 removes the notice. list(page, 0, 2) then waits until only two rows
        // remain.
        tap(messages, 2, R.id.btnDelete);
        list(page, 0, 2);
        assertFalse(AppRun.screen(page).contains("[系统维护]"));

        // 新保单通知：o001、o002 等待成交原因，o003 已填过
        RecyclerView orders = list(page, 1, 2);
        // Only orders still waiting for a reason are listed.
        assertTrue(AppRun.screen(page).contains("[张三]") && !AppRun.screen(page).contains("[王五]"));
        tap(orders, 0, R.id.order_notice_sneak_order); // from a customer: pick the potential customer
        // The picker intent carries the first row's order id, o001.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PotCustomListPage.class.getName(), pick.getComponent().getClassName());
        assertEquals("o001", pick.getStringExtra("order_id"));

        // The second row's button opens the dialog of deal reasons.
        tap(orders, 1, R.id.order_notice_no_sneak_order);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Confirming with nothing picked gives the toast below. The dialog is then opened again
        // and fetched anew before an option is picked.
        reasons.findViewById(R.id.tvConfirm).performClick(); // no reason chosen
        assertEquals("请填写成交主要原因", ShadowToast.getTextOfLatestToast());
        tap(orders, 1, R.id.order_notice_no_sneak_order);
        reasons = ShadowDialog.getLatestDialog();
        RecyclerView options = reasons.findViewById(R.id.recyclerView);
        // The options load asynchronously, so the test waits until the first one is bound before
        // tapping it.
        AppRun.waitFor(() -> options.findViewHolderForAdapterPosition(0) != null);
        tap(options, 0, R.id.Item);
        reasons.findViewById(R.id.tvConfirm).performClick();
        // Waits until the latest toast is the success text.
        AppRun.waitFor(() -> page.getString(R.string.tip_save_success).equals(ShadowToast.getTextOfLatestToast()));
        // Once its reason is saved, the order leaves tab 1, so that tab shrinks from 2 rows to 1.
        list(page, 1, 1);
        assertTrue(AppRun.screen(page).contains("[张三]") && !AppRun.screen(page).contains("[李四]"));
    }

    @Test
    public void directorSeesSystemAndPersonalMessagesAndASystemMessageOpensItsPage() throws Exception {
        // The director's data has one system message on tab 0 and one personal message on tab 1.
        Activity page = openMessages("dj200002", "pass2002");
        RecyclerView system = list(page, 0, 1);
        list(page, 1, 1);
        // Only the right badge shows a count. The left badge is hidden, so count() returns "".
        assertEquals("1", count(page, R.id.tvCountRight));
        assertEquals("", count(page, R.id.tvCountLeft));

        tap(system, 0, R.id.llItemContent);
        // A one-element array lets the lambda store the intent, because a captured local must be
        // effectively final. getNextStartedActivity takes the intent off the queue, so it has to
        // be kept for the asserts.
        Intent[] h5 = new Intent[1];
        AppRun.waitFor(() -> (h5[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(H5Page.class.getName(), h5[0].getComponent().getClassName());
        // The system message opens the H5 page with a local asset URL.
        assertEquals("file:///android_asset/appfunction/honor/honor.html", h5[0].getStringExtra("url"));
        // The default here is "", so a missing key cannot pass the wait. Opening the only unread
        // message brings the stored count to "0".
        AppRun.waitFor(() -> "0".equals(SPHelper.getInstance().getString("un_read_message_count", "")));
    }
}
