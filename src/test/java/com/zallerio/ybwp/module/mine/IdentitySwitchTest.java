/*
 * Follows a user who holds two roles. After login a dialog asks which identity to use, and the
 * director choice leads to a main page holding HomeGrade1Fragment. The Mine tab's switch item then
 * opens a page where the role is changed. Cancelling the confirm dialog keeps role "2", while
 * confirming stores role "1". Passing RESULT_OK back to the main page then brings up a new
 * MainPage with HomeGrade0Fragment and "from" set to 17.
 */
package com.zallerio.ybwp.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.ap.lib.ui.widget.tabview.TabView;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.home.HomeGrade0Fragment;
import com.zallerio.ybwp.module.home.HomeGrade1Fragment;
import com.zallerio.ybwp.module.mine.page.IdentitySwitchPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IdentitySwitchTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/mine.json");

    /** The dialog that shows the view. */
    static Dialog shownDialog(int viewId) throws InterruptedException {
        // Waits on the view as well as on the dialog showing, so an earlier dialog that is still
        // the latest one does not satisfy the wait.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aUserWithTwoRolesSwitchesFromMine() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "dj200001", "pass2001");
        // The identity options are found by the raw ids 1 and 2, the same ids the switch page's
        // radio buttons use below; 2 is the director choice.
        shownDialog(2).findViewById(2).performClick(); // log in as director
        MainPage main = (MainPage) AppRun.next();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeGrade1Fragment));
        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(3).performClick();
        AppRun.idle(0);
        View item = main.findViewById(R.id.mine_user_switch_layout);
        assertTrue(item.isShown() && AppRun.texts(item).contains("[切换身份]"));
        item.performClick();
        // peek leaves the started request in place and keeps its intent, so the result can be
        // delivered to the main page after the switch page closes.
        Intent toSwitch = shadowOf(main).peekNextStartedActivityForResult().intent;
        IdentitySwitchPage page = (IdentitySwitchPage) AppRun.next();
        AppRun.waitFor(() -> page.findViewById(1) != null);
        assertTrue(((RadioButton) page.findViewById(2)).isChecked());

        page.findViewById(1).performClick();
        assertTrue(AppRun.texts(shownDialog(R.id.tvCancel).getWindow().getDecorView()).contains("确定切换为客户经理身份吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick(); // cancelled: stays director
        // The one-second idle lets any work started by the cancel run before the test checks that
        // the role has not changed.
        AppRun.idle(1000);
        assertTrue(((RadioButton) page.findViewById(2)).isChecked());
        assertEquals("2", UserHelper.userRoleType());

        page.findViewById(1).performClick();
        shownDialog(R.id.tvConfirm).findViewById(R.id.tvConfirm).performClick();
        AppRun.waitFor(page::isFinishing);
        assertEquals("1", UserHelper.userRoleType());
        // Robolectric matches the result to the earlier request by this intent; the main page
        // reacts to RESULT_OK by starting new activities.
        shadowOf(main).receiveResult(toSwitch, Activity.RESULT_OK, null);
        // The first activity started after the result is taken off the queue before the new
        // MainPage, which comes second.
        Activity switching = AppRun.next();
        MainPage again = (MainPage) AppRun.next();
        assertEquals(17, again.getIntent().getIntExtra("from", -1));
        assertTrue(again.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeGrade0Fragment));
    }
}
