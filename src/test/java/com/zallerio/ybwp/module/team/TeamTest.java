/*
 * Robolectric scenario for a director's team page. After logging in, the test opens the team list,
 * toggles the sort by target rate and praises one member, then checks the praises the server
 * recorded. team turns the list adapter's items into bracketed name, premium, rate and
 * praised-flag strings, so a whole ordering can be compared in one equals. commentDialog finds the
 * praise comment dialog among all shown dialogs by its confirm button. The test covers an empty
 * comment, a praise that is sent, and a second praise on the same day that is refused.
 */
package com.zallerio.ybwp.module.team;

import static com.zallerio.ybwp.module.home.HomeRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.team.TeamDataListModel;
import com.zallerio.ybwp.module.home.HomeRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: room for all the rows
public class TeamTest {

    /**
     * The server rule uses the shared home data set, which holds the director's two members.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server(HomeRun.DATA);

    /** The team as the page holds it: "name premium rate praised" each. */
    static String team(Activity page) {
        // Each adapter item is cast to TeamDataListModel, so the list behind contentLayout must
        // hold only those. The praised flag prints as the model holds it, 0 or 1 in the expected
        // strings.
        StringBuilder out = new StringBuilder();
        for (Object o : HomeRun.items(page.findViewById(R.id.contentLayout))) {
            TeamDataListModel m = (TeamDataListModel) o;
            out.append(String.format("[%s %s %s %s]", m.name, m.prem, m.targetRate, m.hasBeenPraised));
        }
        return out.toString();
    }

    /** The praise's comment dialog, once it shows. */
    static Dialog commentDialog() {
        // All dialogs shown so far are searched, not just the latest. The first one still showing
        // that has tvConfirm is returned. The result is null until that dialog appears, which
        // suits polling with waitFor.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tvConfirm) != null) return d;
        }
        return null;
    }

    @Test
    public void aDirectorSortsHisTeamAndPraisesOneMemberADay() throws Exception {
        Activity main = HomeRun.logIn("dj200001", "pass2001");
        HomeRun.waitForText(main, "20000");
        tap(main.findViewById(R.id.ll_home_team_building));
        Activity page = AppRun.next();
        AppRun.waitFor(() -> team(page).equals("[李明 12000 60% 0][赵强 8000 80% 0]")); // by December's premium, highest first
        tap(page.findViewById(R.id.team_tab_rate_btn)); // by target rate, lowest first
        AppRun.settle(1500); // the same order as before: nothing to wait for but the answer
        // Lowest rate first puts 李明 (60%) ahead of 赵强 (80%), which is the same order as by
        // premium. That is why the wait above comes before this check.
        AppRun.waitFor(() -> team(page).equals("[李明 12000 60% 0][赵强 8000 80% 0]"));
        tap(page.findViewById(R.id.team_tab_rate_btn)); // highest first
        // A second tap on the same button reverses the order, putting the highest rate first.
        AppRun.waitFor(() -> team(page).equals("[赵强 8000 80% 0][李明 12000 60% 0]"));

        // A short idle lets the reordered rows lay out before a row is looked up by name.
        AppRun.idle(100);
        tap(HomeRun.row(page, "赵强").findViewById(R.id.team_tab_zan_iv));
        // The praise icon opens the comment dialog instead of sending anything at once.
        AppRun.waitFor(() -> commentDialog() != null);
        Dialog comment = commentDialog();
        tap(comment.findViewById(R.id.tvConfirm)); // nothing written
        assertEquals(page.getString(R.string.team_write_comment_input_null), ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.tvEdit)).setText("本月达成率第一，继续加油");
        tap(comment.findViewById(R.id.tvConfirm));
        // Once text is entered, confirming sends the praise and closes the dialog.
        AppRun.waitFor(() -> !comment.isShowing());
        // The first recorded praise names m002 as toId, the member whose row was tapped, together
        // with the typed comment.
        assertEquals("m002 本月达成率第一，继续加油", StandInServer.str(server.get().list("praises").get(0).getAsJsonObject(), "toId")
                + " " + StandInServer.str(server.get().list("praises").get(0).getAsJsonObject(), "content"));
        // Only the praised member's row is checked, and its flag has turned to 1.
        assertTrue(team(page), team(page).startsWith("[赵强 8000 80% 1]"));

        tap(HomeRun.row(page, "李明").findViewById(R.id.team_tab_zan_iv)); // one praise a day
        // A second praise on the same day, even to another member, ends in this toast.
        AppRun.waitFor(() -> "今天已经表扬过了，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        // The refused praise adds nothing, so the server still holds exactly one.
        assertEquals(1, server.get().list("praises").size());
    }
}
