/*
 * Drives the main page through a Robolectric login against the rule's JSON data: it dismisses the
 * new-order notice dialog, checks that the home tab holds a HomeGrade0Fragment, and taps the tabs.
 * It then opens a page on top of the main page and presses back twice, so that both pages are
 * finishing. The static logIn helper is also the entry point that the other page tests use to
 * reach the main page.
 */
package com.zallerio.ybwp.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ap.lib.ui.widget.tabview.TabView;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.home.HomeGrade0Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest {

    /**
     * The rule answers the app's requests from this JSON file, so the name, the order notice and
     * the login below must exist in it.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("stubs/standin/example.json");

    /**
     * Starts the app's first activity, enters the name and password there and submits them, then
     * returns whichever activity was launched next; callers cast it to the page they expect after
     * login.
     */
    public static Activity logIn(String name, String password) throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), name, password);
        return AppRun.next();
    }

    @Test
    public void mainPageShowsTheOrderNoticeItsTabsAndExitsOnASecondBack() throws Exception {
        MainPage main = (MainPage) logIn("ab100001", "pass1001");
        // The notice dialog is dismissed first so that the taps below reach the main page instead
        // of the dialog.
        AppRun.dialogWith("您有1笔新保单").dismiss();

        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeGrade0Fragment)); // role 1's home
        TabView tabs = main.findViewById(R.id.tabView);
        tabs.getChildViews().get(1).performClick(); // achievements: still being built
        // idle(0) runs the tasks the click posted without moving the clock, so the toast has been
        // shown before it is read.
        AppRun.idle(0);
        assertEquals(main.getString(R.string.tip_building), ShadowToast.getTextOfLatestToast());
        tabs.getChildViews().get(3).performClick(); // mine: the user's own details
        AppRun.idle(0);
        assertTrue(AppRun.screen(main), AppRun.screen(main).contains("李明"));
        main.findViewById(R.id.mine_feedback).performClick();
        Activity other = AppRun.next(); // a page above the main page
        // The clock is moved a second past the feedback tap, so the back presses below are timed
        // from the moment the page on top has settled.
        AppRun.idle(1000);

        // The first back press only shows the quit hint and leaves the page open; the page
        // finishes only when a second press follows soon enough.
        main.onBackPressed();
        assertEquals(main.getString(R.string.app_quit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed(); // within a second: the EXIT broadcast closes every page
        AppRun.idle(0);
        assertTrue(main.isFinishing());
        assertTrue(other.isFinishing());
    }
}
