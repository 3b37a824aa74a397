/*
 * Robolectric test that serves an outlets data file whose order sign dates are rewritten relative
 * to today, then drives an outlet's policy list and a member's policies-by-day page against it.
 * withRecentOrders builds that file when each test instance's server rule is created, so the week
 * filter always sees the same day offsets, whatever day the test runs. The test logs in through
 * AppRun first, then uses open to build each page from an Intent carrying only the extras its
 * caller would send. Assertions read the rendered screen text and compare the positions of policy
 * numbers to check which rows show and in what order.
 */
package com.zallerio.ybwp.module.networkdot;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.home.bank.BankOutletsTest;
import com.zallerio.ybwp.module.networkdot.ScaleOrderDateList.ScaleOrderDatePage;
import com.zallerio.ybwp.module.networkdot.ScaleOrderList.ScaleOrderListPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

/** An outlet's policies of the last 7 days, searched; a member's policies by day. */
@RunWith(RobolectricTestRunner.class)
public class PolicyListTest {

    /**
     * The rule gets the path of the rewritten temp file, not the JSON itself, and is built again
     * for each test instance.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server(withRecentOrders());

    /** The outlets data with the orders signed 1, 3, 2 and 40 days before today (the list keeps the last 7 days). */
    static String withRecentOrders() {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("src/test/resources/data/outlets.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            // Offsets go to the orders in array order: the first order is signed 1 day back, the
            // second 3, the third 40 and the fourth 2. Only the 40-day order falls outside a 7-day
            // window.
            int[] daysAgo = {1, 3, 40, 2};
            int i = 0;
            for (JsonElement order : data.getAsJsonArray("orders")) {
                // LocalDate.toString gives the ISO yyyy-MM-dd form, which is the form the test
                // later expects after 签单日期. The data may hold at most four orders, since a fifth
                // would index past daysAgo.
                order.getAsJsonObject().addProperty("signDate", LocalDate.now().minusDays(daysAgo[i++]).toString());
            }
            // The rewritten copy goes to a temp file that is deleted when the JVM exits, so the
            // file under resources is never changed.
            File file = File.createTempFile("outlets", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            return file.getPath();
        } catch (Exception e) {
            // Any read, parse or write error becomes an unchecked AssertionError, because a field
            // initializer cannot throw a checked exception.
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> page, Intent intent) {
        // setClass replaces any component already set on the passed Intent and returns that same
        // Intent, so callers supply only extras. setup drives the activity through create, start
        // and resume.
        T activity = Robolectric.buildActivity(page, intent.setClass(RuntimeEnvironment.getApplication(), page)).setup().get();
        AppRun.idle(0);
        return activity;
    }

    @Test
    public void anOutletsValuePoliciesOfTheWeekAreListedAndSearched() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        AppRun.next();
        // as the outlet's achievement page (H5 nativeAchievementList) opens it
        ScaleOrderListPage list = open(ScaleOrderListPage.class, new Intent().putExtra("OrderId", "n001").putExtra("OrderType", "valuetype"));
        // Waiting for one expected row means the list has loaded before the screen is read once
        // for the checks below.
        AppRun.waitFor(() -> AppRun.screen(list).contains("福寿两全"));
        String screen = AppRun.screen(list); // value policies of the week, newest first; not the older one nor the scale one
        // The exact bracketed text pins the name, premium, sign date and policy number of
        // yesterday's order. The indexOf comparison checks the newest-first order.
        assertTrue(screen, screen.contains("[鑫享年金    保费：5000] [签单日期：" + LocalDate.now().minusDays(1) + "    保单号：000123]")
                && screen.indexOf("000123") < screen.indexOf("000456") && !screen.contains("000789") && !screen.contains("安康保障"));

        BankOutletsTest.search(list, "不存在");
        // A key that matches nothing must raise the empty-result toast.
        AppRun.waitFor(() -> list.getString(R.string.tip_search_order_null).equals(ShadowToast.getTextOfLatestToast()));
        BankOutletsTest.search(list, "周二");
        // Both conditions are checked together, so the wait ends only after the filtered list has
        // replaced the earlier rows.
        AppRun.waitFor(() -> AppRun.screen(list).contains("福寿两全") && !AppRun.screen(list).contains("鑫享年金"));

        // a member's policies, as the director's meeting row opens them
        ScaleOrderDatePage days = open(ScaleOrderDatePage.class, new Intent().putExtra("member_id", "m001"));
        AppRun.waitFor(() -> AppRun.screen(days).contains("安康保障"));
        screen = AppRun.screen(days);
        assertTrue(screen, screen.indexOf("000123") < screen.indexOf("000999") && screen.indexOf("000999") < screen.indexOf("000456"));
    }
}
