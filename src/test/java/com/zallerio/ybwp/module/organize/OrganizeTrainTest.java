/*
 * Robolectric scenario for an organization trainer. It logs in, then drives the home screen's
 * entry form through its checks, a workplace picker page, a date picker dialog and the count and
 * premium fields until a submission succeeds. The server rule is backed by the shared HomeRun.DATA
 * set, and the test reads the record the server kept to check every submitted field. The toasts
 * between taps show the order in which the form checks its fields: the workplace first, and the
 * daily count after the workplace, person, date and premium are filled. After the submission the
 * app opens the records page, clears the form and lists the new record ahead of the one already in
 * the data.
 */
package com.zallerio.ybwp.module.organize;

import static com.zallerio.ybwp.module.home.HomeRun.tap;
import static com.zallerio.ybwp.module.home.HomeRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.home.HomeRun;
import com.zallerio.ybwp.module.organize.page.WorkplaceRecordsPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class OrganizeTrainTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server(HomeRun.DATA);

    /**
     * Sets the text directly on the view with the given id. The cast fails if that id belongs to
     * anything other than an EditText.
     */
    static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void anOrgTrainerEntersAResultAtAWorkplaceAndSeesItFirstInHisRecords() throws Exception {
        Activity main = HomeRun.logIn("ab110001", "pass1101");
        // The test taps nothing until the submit view can be found.
        AppRun.waitFor(() -> main.findViewById(R.id.tvSubmit) != null);
        assertTrue(AppRun.screen(main), AppRun.screen(main).contains("[0.0] [全国排名：0] [0%] [全国排名：0]")); // no figures for this role
        tap(main.findViewById(R.id.premium));
        // For this role the premium tile answers with the tip_building toast.
        assertEquals(main.getString(R.string.tip_building), ShadowToast.getTextOfLatestToast());

        tap(main.findViewById(R.id.tvSubmit)); // nothing entered yet
        // The first check the form makes is for a missing workplace.
        assertEquals(main.getString(R.string.jd_visit_zc_prompt), ShadowToast.getTextOfLatestToast());
        tap(main.findViewById(R.id.llZc));
        Activity places = AppRun.next();
        AppRun.waitFor(() -> HomeRun.row(places, "城西职场") != null);
        tap(HomeRun.row(places, "城西职场"));
        // Picking a row finishes the picker page and copies the workplace name into tvZc on the
        // form.
        assertTrue(places.isFinishing());
        assertEquals("城西职场", ((TextView) main.findViewById(R.id.tvZc)).getText().toString());

        type(main, R.id.etPeople, "孙八");
        tap(main.findViewById(R.id.llTime)); // the date picker: today as it opens
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker without changing it writes its initial date into tvTime. The test
        // keeps that text as signDate instead of working out a date itself.
        tap(text(picker.getWindow().getDecorView(), "确定"));
        String signDate = ((TextView) main.findViewById(R.id.tvTime)).getText().toString();
        assertTrue(signDate, !signDate.isEmpty());
        type(main, R.id.etPremium, "8000");
        tap(main.findViewById(R.id.tvSubmit));
        // Workplace, person, date and premium are all filled, so the daily count is the next check
        // to fail, and nothing is sent yet.
        assertEquals(main.getString(R.string.jd_visit_day_num_prompt), ShadowToast.getTextOfLatestToast());
        // tvDayNum and the three fields after it are EditTexts despite their tv prefix, since type
        // casts them that way.
        type(main, R.id.tvDayNum, "2");
        type(main, R.id.tvDayPremium, "9000");
        type(main, R.id.tvAllNum, "5");
        type(main, R.id.tvAllPremium, "21000");
        tap(main.findViewById(R.id.tvSubmit));

        // A successful submission opens the records page, shows the success toast and empties
        // tvZc.
        Activity records = AppRun.next();
        assertTrue(records instanceof WorkplaceRecordsPage);
        assertEquals(main.getString(R.string.tip_submit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) main.findViewById(R.id.tvZc)).getText().toString()); // the form starts over
        // Index 1 is used because the new record is added after the one already held in the
        // server's workplaceRecords list.
        JsonObject saved = server.get().list("workplaceRecords").get(1).getAsJsonObject();
        // The ten saved fields are joined with spaces, so the whole record is compared in one
        // assertion. m030 and w02 are the member and workplace ids the app sent along with the
        // typed values.
        assertEquals("m030 w02 城西职场 孙八 " + signDate + " 8000 2 9000 5 21000", String.join(" ", StandInServer.str(saved, "memberId"),
                StandInServer.str(saved, "workId"), StandInServer.str(saved, "workName"), StandInServer.str(saved, "customerName"),
                StandInServer.str(saved, "estimateSignDate"), StandInServer.str(saved, "prem"), StandInServer.str(saved, "currentCont"),
                StandInServer.str(saved, "currentPrem"), StandInServer.str(saved, "currentTotalCont"), StandInServer.str(saved, "currentTotalPrem")));
        // Waiting until the adapter holds two items ensures the new record has joined the existing
        // one before the screen text is read.
        AppRun.waitFor(() -> HomeRun.items(records.findViewById(R.id.contentLayout)).size() == 2);
        // The first row repeats what was typed, with 元 and 件 units added. The older record follows
        // it.
        assertTrue(AppRun.screen(records), AppRun.screen(records).contains("[城西职场] [孙八] [" + signDate + "] [8000元] [2件] [9000元] [5件] [21000元]"
                + " [2026-12-10 09:00:00] [城东职场] [钱七]")); // the newest first
    }
}
