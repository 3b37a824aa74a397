/*
 * Robolectric tests for the outlet visit form. A visit record is filled in through picker dialogs
 * and submitted by clocking in, and the outcome depends on where the phone reports itself relative
 * to the outlet's fence. standAt feeds a GPS fix through the shadow LocationManager, outletHome
 * grants location permissions, logs in and opens an outlet's home, and newVisit opens the form and
 * waits until a picker dialog can show. pick fills the pickers, and clockIn taps clock-in and
 * returns the toast text, or null when a question dialog shows instead. The three tests cover
 * clocking in inside the fence, keeping the record when outside and clocking in later from the map
 * page, and the form's field checks for an outlet with no clock-in address.
 */
package com.zallerio.ybwp.module.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;


import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.MainPageTest;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPage;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePage;
import com.zallerio.ybwp.module.networkdot.SignInDetails.SignDetailMapPage;
import com.zallerio.ybwp.module.visit.visitEdit.VisitEditPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VisitEditTest {

    /**
     * This suite uses its own visits data file instead of the shared home data.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/visits.json");

    /** Outlet n001 (工商银行城东网点) stands at 31.2304, 121.4737; its fence is 160 m round. */
    static final double[] IN_N001 = {31.2308, 121.4740};   // about 50 m away
    /**
     * One degree of latitude is about 111 km, so 0.0046° north comes to about 510 m, well past the
     * 160 m fence. For IN_N001, 0.0004° north (about 44 m) and 0.0003° east (about 29 m at this
     * latitude) combine to about 52 m.
     */
    static final double[] OFF_N001 = {31.2350, 121.4737};  // about 510 m away

    /** The phone's position, as its location service reports it. */
    static void standAt(double[] place) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(place[0]);
        fix.setLongitude(place[1]);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // The shadow manager keeps the fix and hands it to listeners already registered, which is
        // how the open map page sees the walk in the second test.
        shadowOf(manager).simulateLocation(fix);
        AppRun.idle(0);
    }

    /** Logs in as the account manager (location allowed), opens an outlet's home as the outlet list does. */
    static Activity outletHome(String outletId) throws Exception {
        // Both location permissions are granted before any page opens, so a permission check on
        // any page finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = MainPageTest.logIn("ab100001", "pass1001");
        main.startActivity(new Intent(main, NetDotHomePage.class).putExtra("bank_object", outletId));
        Activity home = AppRun.next();
        // The wait accepts either outlet's short name, because n001 and n003 show different ones.
        AppRun.waitFor(() -> AppRun.screen(home).contains("城东工行") || AppRun.screen(home).contains("南门农行"));
        return home;
    }

    /** From an outlet's home, "新建巡访": the visit form once its pickers have their data. */
    static Activity newVisit(Activity home) throws Exception {
        home.findViewById(R.id.tv_new_visit).performClick();
        Activity visit = AppRun.next();
        assertTrue(visit instanceof VisitEditPage);
        // The form counts as ready once its loading text is gone and the see-person picker can
        // open. pickerReady opens that picker and then cancels it as a probe.
        AppRun.waitFor(() -> !AppRun.screen(visit).contains("正在加载") && pickerReady(visit));
        return visit;
    }

    private static boolean pickerReady(Activity visit) {
        visit.findViewById(R.id.view_see_person).findViewById(R.id.ItemView).performClick();
        AppRun.idle(0);
        Dialog d = ShadowDialog.getLatestDialog();
        // A missing dialog, or one that is not showing, means the options have not arrived yet, so
        // returning false makes waitFor try again.
        if (d == null || !d.isShowing()) return false;
        // Cancelling closes the probe without choosing anything, so the form stays empty.
        d.findViewById(R.id.tvCancel).performClick();
        AppRun.idle(0);
        return true;
    }

    /** Opens a picker of the form, taps the options at these positions and confirms. */
    static void pick(Activity page, int pickerId, int... positions) {
        page.findViewById(pickerId).findViewById(R.id.ItemView).performClick();
        AppRun.idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        for (int position : positions) {
            // Each pass measures and lays out the list at 1080 by 3000 px so that view holders
            // exist for the wanted positions. Without a layout, findViewHolderForAdapterPosition
            // returns null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 3000);
            list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.Item).performClick();
            AppRun.idle(0);
        }
        // Confirming applies every tap made since the dialog opened.
        dialog.findViewById(R.id.tvConfirm).performClick();
        AppRun.idle(0);
    }

    /** Taps "网点打卡" (it ignores taps less than half a second apart) and returns the message shown. */
    static String clockIn(Activity visit) throws Exception {
        // Sleeping 520 ms gets past the half-second tap guard. Clearing the toasts first makes a
        // null result mean that no new message was shown.
        Thread.sleep(520);
        ShadowToast.reset();
        visit.findViewById(R.id.tvSign).performClick();
        // The wait ends on either a toast or a question dialog. When only the dialog shows, the
        // method returns null.
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || question() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The question dialog showing (title, text, two buttons), or null. */
    static Dialog question() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The question dialog is told apart by its tvContent view, so a picker dialog that is
        // still the latest is not mistaken for it.
        return d != null && d.isShowing() && d.findViewById(R.id.tvContent) != null ? d : null;
    }

    @Test
    public void patrolVisitInsideTheFenceIsClockedInAndSubmitted() throws Exception {
        standAt(IN_N001);
        Activity home = outletHome("n001");
        Activity visit = newVisit(home);
        assertTrue(AppRun.screen(visit), AppRun.screen(visit).contains("新建巡访记录") || AppRun.screen(visit).contains("编辑巡访记录"));
        assertFalse(visit.findViewById(R.id.view_dot_belong).isShown()); // the outlet is given: no outlet to pick

        pick(visit, R.id.view_see_person, 0, 1);          // 张行长, 刘主任
        pick(visit, R.id.view_talk, 0, 4);                 // 产品推介, 培训辅导
        pick(visit, R.id.view_feedback, 2);                // 需要培训支持
        pick(visit, R.id.view_value_premium, 3);           // 3-5万
        pick(visit, R.id.viewCompanyName, 0, 1);           // 中国人保, 中国平安
        ((EditText) visit.findViewById(R.id.et_remarks)).setText("约好下周做培训");
        String screen = AppRun.screen(visit);
        assertTrue(screen, screen.contains("张行长") && screen.contains("培训辅导") && screen.contains("3-5万") && screen.contains("中国平安"));

        // The returned text is ignored here. Success is checked below with showedToast, which
        // searches every toast shown.
        clockIn(visit);
        AppRun.waitFor(() -> ShadowToast.showedToast("网点打卡成功，巡访记录已提交！")); // (pages of earlier tests may toast too)
        assertTrue(visit.isFinishing());
        // The newest visit is the last entry in the server's visits list.
        assertEquals("城东路1号工商银行", server.get().list("visits").get(server.get().list("visits").size() - 1)
                .getAsJsonObject().get("visitAddress").getAsString()); // the outlet's clock-in address

        home.findViewById(R.id.tv_history_visit).performClick(); // the outlet's visits: the new one first
        Activity records = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(records).contains("约好下周做培训"));
        screen = AppRun.screen(records);
        // The new visit's people are joined with a Chinese comma and its topics with a plain one.
        // The new visit shows ahead of the older record's time.
        assertTrue(screen, screen.indexOf("张行长，刘主任") < screen.indexOf("2026-12-10 09:30") && screen.contains("产品推介,培训辅导"));
        assertTrue(screen, !screen.contains("北街"));
    }

    @Test
    public void outsideTheFenceTheRecordIsKeptAndTheMapClocksInOnArrival() throws Exception {
        standAt(OFF_N001);
        Activity home = outletHome("n001");
        Activity visit = newVisit(home);
        pick(visit, R.id.view_see_person, 1);              // 刘主任
        pick(visit, R.id.view_talk, 1);                    // 业绩追踪
        pick(visit, R.id.view_feedback, 2);                // 需要培训支持 (no "其他" text)
        pick(visit, R.id.view_value_premium, 0);
        pick(visit, R.id.viewCompanyName, 3);              // 太平洋保险

        // Outside the fence no toast is shown, so clockIn returns null and the question dialog is
        // up.
        assertEquals(null, clockIn(visit));                // kept, not submitted: a question instead
        Dialog dialog = question();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains(visit.getString(R.string.sign_in_no_area)));
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Robolectric does not launch started activities by itself, so the test takes the started
        // Intent and builds the map page from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignDetailMapPage.class.getName(), intent.getComponent().getClassName());
        ActivityController<SignDetailMapPage> controller = Robolectric.buildActivity(SignDetailMapPage.class, intent).setup();
        SignDetailMapPage map = controller.get();
        AppRun.idle(0);

        Thread.sleep(520);
        map.findViewById(R.id.rl_sigin_in).performClick();
        // The first tap, made while still about 510 m away, is refused.
        assertEquals("未进入打卡范围,请稍后再打", ShadowToast.getTextOfLatestToast());

        standAt(IN_N001);                                  // walks to the outlet and looks again
        // The new fix reaches the already-open map, which now reports that the phone is in range.
        assertTrue(AppRun.screen(map), AppRun.screen(map).contains("已进入打卡范围"));
        controller.pause().resume();
        AppRun.idle(0);
        Thread.sleep(520);
        ShadowToast.reset();
        map.findViewById(R.id.rl_sigin_in).performClick();
        AppRun.waitFor(() -> ShadowToast.showedToast("网点打卡成功，巡访记录已提交！"));
        // The success finishes both the map page and the visit form that opened it.
        assertTrue(map.isFinishing() && visit.isFinishing());

        home.findViewById(R.id.tv_history_visit).performClick(); // one record, submitted from the map
        Activity records = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(records).contains("刘主任"));
        String screen = AppRun.screen(records);
        assertTrue(screen, screen.indexOf("业绩追踪") < screen.indexOf("需要培训支持") && screen.indexOf("需要培训支持") < screen.indexOf("2026-12-10 09:30"));
        // Equal first and last positions mean 业绩追踪 appears only once, so the kept record was sent
        // only from the map.
        assertEquals(screen.indexOf("业绩追踪"), screen.lastIndexOf("业绩追踪"));
    }

    @Test
    public void theFormChecksEachFieldInTurnAndAnOutletWithoutAddressIsSentToItsDetails() throws Exception {
        standAt(IN_N001);
        Activity visit = newVisit(outletHome("n003"));
        // Each clockIn meets the next unmet check in the form's order: person, talk, feedback, the
        // other text, value premium, companies, then remarks length.
        assertEquals("见了谁还未填写，请填写后在提交。", clockIn(visit));
        pick(visit, R.id.view_see_person, 0);
        assertEquals("谈了什么还未填写，请填写后在提交。", clockIn(visit));
        pick(visit, R.id.view_talk, 0);
        assertEquals("反馈类型还未填写，请填写后在提交。", clockIn(visit));
        pick(visit, R.id.view_feedback, 0, 6);
        // Choosing option 6 alongside option 0 brings on the other-text check, so that option
        // needs text in etOtherInfo.
        assertEquals("反馈类型还未输入其他选项内容。", clockIn(visit));
        EditText other = visit.findViewById(R.id.view_feedback).findViewById(R.id.etOtherInfo);
        // new char[51] holds 51 NUL characters, and each one is replaced, giving 51 characters,
        // one over the 50 limit.
        other.setText(new String(new char[51]).replace('\0', '多'));
        assertEquals("其他选项内容已经超过50个字，请删减后再提交。", clockIn(visit));
        other.setText("要宣传资料");
        assertEquals("网点价值类保费产能还未填写，请填写后在提交。", clockIn(visit));
        pick(visit, R.id.view_value_premium, 2);
        assertEquals("重点合作的三家保险公司还未填写，请填写后在提交。", clockIn(visit));
        pick(visit, R.id.viewCompanyName, 0, 1, 2, 3);
        // The fourth tap is refused with this toast and three companies stay chosen, so the
        // companies check passes on the next clock-in.
        assertEquals("最多只能选择3个", ShadowToast.getTextOfLatestToast());
        EditText remarks = visit.findViewById(R.id.et_remarks);
        // 101 characters is one over the 100 limit. Clearing the remarks afterwards shows that
        // empty remarks are accepted.
        remarks.setText(new String(new char[101]).replace('\0', '备'));
        assertEquals("备注已经超过100个字，请删减后再提交。", clockIn(visit));
        remarks.setText("");

        assertEquals(null, clockIn(visit));                // this outlet has no clock-in address yet
        Dialog dialog = question();
        // The question uses sign_in_prompt here, not the sign_in_no_area text used outside the
        // fence.
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains(visit.getString(R.string.sign_in_prompt)));
        dialog.findViewById(R.id.tvConfirm).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DotDetailsPage.class.getName(), intent.getComponent().getClassName());
        // Confirming opens the outlet details page, with the outlet's id passed as network_id.
        assertEquals("n003", intent.getStringExtra("network_id"));
    }
}
