/*
 * Tests the account manager's outlet pages against the outlets data file on a tall screen. It
 * covers the outlet home with its figures and alias rules, the base info and details pages in read
 * and edit modes, and contacts that are edited, added and deleted. It also covers choosing the
 * clock-in address among nearby places and clocking in from the map under a simulated GPS fix.
 * openHome reaches an outlet's home through login and the outlet list. tapRow and row find list
 * rows by text and are also used by the bank and director tests, while dialog, pick, find and all
 * work on the latest dialog's view tree. Changes are confirmed by reopening pages, so the values
 * are read back from the server.
 */
package com.zallerio.ybwp.module.networkdot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.networkdot.DotBaseInfo.DotBaseInfoPage;
import com.zallerio.ybwp.module.networkdot.DotDetails.DotDetailsPage;
import com.zallerio.ybwp.module.networkdot.DotHomePage.NetDotHomePage;
import com.zallerio.ybwp.module.networkdot.SignInHome.SignInMapPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An outlet's home and alias, its base information and details, its clock-in address, its contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall screen: the lists below the outlet's head show all their rows
public class OutletTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/outlets.json");

    /** Taps the row of a list that shows the text. */
    public static void tapRow(View root, String text) throws Exception {
        // Lists fill asynchronously, so the row is waited for first and then looked up again,
        // because the view found while waiting is not kept.
        AppRun.waitFor(() -> row(root, text) != null);
        row(root, text).performClick();
        AppRun.idle(0);
    }

    /**
     * Descends the tree until it meets a RecyclerView, then returns that list's first direct child
     * whose flattened texts contain the text. Matching is by substring, so a row whose name merely
     * starts with the text can be returned first. Rows are not searched below a RecyclerView's
     * children, but sibling lists are still tried when one list has no match.
     */
    private static View row(View root, String text) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppRun.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = row(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The account manager logs in, opens his outlets and one outlet's home. */
    static NetDotHomePage openHome(String outlet) throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        Activity main = AppRun.next();
        // Idles so the main page's startup work runs before the outlet list is opened.
        AppRun.idle(500);
        main.findViewById(R.id.home_dot).performClick();
        Activity outlets = AppRun.next();
        tapRow(outlets.getWindow().getDecorView(), outlet);
        // Tapping a row in the normal list opens the outlet's home, cast here to NetDotHomePage.
        return (NetDotHomePage) AppRun.next();
    }

    static Dialog dialog() throws Exception {
        // Only checks that the latest dialog is showing, not which one, so callers must call it
        // right after the step that opens the dialog they want.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the alias dialog from the outlet name, enters the alias and confirms. idle(500) lets
     * the save and its toast finish before the caller reads the toast.
     */
    static void rename(Activity page, String alias) throws Exception {
        page.findViewById(R.id.tvNetDotName).performClick();
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.etInput)).setText(alias);
        d.findViewById(R.id.tvConfirm).performClick();
        AppRun.idle(500);
    }

    @Test
    public void outletHomeShowsItsFiguresAndTakesAnAlias() throws Exception {
        NetDotHomePage home = openHome("城东工行");
        // The premium figure is waited for so the screen assertions run only after the home's data
        // has loaded.
        AppRun.waitFor(() -> AppRun.screen(home).contains("2.2"));
        String screen = AppRun.screen(home);
        assertTrue(screen, screen.contains("[城东工行] [2.2] [预撤保费（万元）] [上次走访：2026-12-10] [1]")); // 1 gold partner
        assertTrue(screen, screen.contains("[12.5] [本月保费(万元)]"));
        home.findViewById(R.id.tv_history_visit).performClick(); // its visits: v003 has no talk recorded
        Activity visits = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(visits).contains("2026-12-11 09:00"));
        // The visits page is finished so the outlet home is in front again for the rename dialogs.
        visits.finish();

        // Four aliases go through the same dialog: empty, too long, one rejected by the name rule,
        // and a valid one that then replaces the title.
        rename(home, "");
        assertEquals(home.getString(R.string.alias_name_empty), ShadowToast.getTextOfLatestToast());
        rename(home, "城东工商银行第一营业网点");
        assertEquals(home.getString(R.string.alias_name_over), ShadowToast.getTextOfLatestToast());
        rename(home, "工行1号");
        assertEquals(home.getString(R.string.alias_name_error), ShadowToast.getTextOfLatestToast());
        rename(home, "东门工行");
        AppRun.waitFor(() -> AppRun.screen(home).contains("[东门工行]"));
    }

    @Test
    public void baseInfoShowsTheOutletAndItsDetailsAreEdited() throws Exception {
        NetDotHomePage home = openHome("城东工行");
        home.findViewById(R.id.ivDotInfo).performClick();
        DotBaseInfoPage info = (DotBaseInfoPage) AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(info).contains("刘柜员") && AppRun.screen(info).contains("[2018-03-01]"));
        String screen = AppRun.screen(info);
        assertTrue(screen, screen.contains("[工商银行城东网点]") && screen.contains("[城东工行]") && screen.contains("[工商银行城东支行]")
                && screen.contains("[2018-03-01]") && screen.contains("[张行长]") && screen.contains("[行长]"));

        info.findViewById(R.id.tv_go_details).performClick(); // read: the details as they are
        DotDetailsPage details = (DotDetailsPage) AppRun.next();
        screen = AppRun.screen(details);
        assertTrue(screen, screen.contains("[有]") && screen.contains("[1000-3000户]") && screen.contains("[3个]") && screen.contains("[城区网点]"));
        // Opened from tv_go_details, the page is read-only: neither the radio group nor the alias
        // field is shown.
        assertFalse(details.findViewById(R.id.radio_group).isShown() || details.findViewById(R.id.et_nick_name).isShown()); // no edit controls
        details.finish();

        info.findViewById(R.id.tv_edit_dot_info).performClick();
        DotDetailsPage edit = (DotDetailsPage) AppRun.next();
        EditText alias = edit.findViewById(R.id.et_nick_name);
        // This alias differs from the accepted one below only by the hyphen, and saving it raises
        // alias_name_error as in the home's rename.
        alias.setText("东门-工行");
        edit.findViewById(R.id.p_title_bar_right_btn).performClick();
        assertEquals(edit.getString(R.string.alias_name_error), ShadowToast.getTextOfLatestToast());
        alias.setText("东门工行");
        ((RadioGroup) edit.findViewById(R.id.radio_group)).check(R.id.radio_2); // no VIP room now
        // Idles after the changes so the form's state is settled before the save click.
        AppRun.idle(500);
        edit.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.waitFor(edit::isFinishing);
        // Once the edit page closes, the base info page must show the new alias.
        AppRun.waitFor(() -> AppRun.screen(info).contains("[东门工行]"));

        info.findViewById(R.id.tv_go_details).performClick();
        screen = AppRun.screen(AppRun.next());
        // Reopened details must show both the saved alias and the VIP room answer changed to none.
        assertTrue(screen, screen.contains("[无]") && screen.contains("[东门工行]"));
    }

    /** Chooses the index on the picker dialog that is showing and confirms it. */
    static void pick(int index) throws Exception {
        // Sets the first NumberPicker in the dialog directly to the index, then confirms through
        // the dialog's "确定" text.
        View root = dialog().getWindow().getDecorView();
        find(root, android.widget.NumberPicker.class).setValue(index);
        // Every TextView whose text is exactly "确定" is clicked, not only the first one found.
        for (View v : all(root)) if (v instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) v).getText())) v.performClick();
        AppRun.idle(0);
    }

    /**
     * Returns the first view of the type in pre-order, with the root itself checked first, or null
     * when none matches.
     */
    static <T extends View> T find(View root, Class<T> type) {
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /**
     * Builds a pre-order list of the root and all its descendants; a view with no children gives a
     * one-element list.
     */
    static java.util.List<View> all(View root) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void contactsAreViewedEditedAddedAndDeleted() throws Exception {
        NetDotHomePage home = openHome("城东工行");
        home.findViewById(R.id.ivDotInfo).performClick();
        DotBaseInfoPage info = (DotBaseInfoPage) AppRun.next();
        AppRun.waitFor(() -> row(info.getWindow().getDecorView(), "张行长") != null);
        // The contact row is found by name in the base info lists; its inner ll_contacts_item view
        // is what opens the contact.
        row(info.getWindow().getDecorView(), "张行长").findViewById(R.id.ll_contacts_item).performClick();
        Activity contact = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(contact).contains("13900000001"));
        assertTrue(AppRun.screen(contact), AppRun.screen(contact).contains("周一上午在行"));

        // The contact page's title bar right button opens the edit page.
        contact.findViewById(R.id.p_title_bar_right_btn).performClick(); // edit
        Activity edit = AppRun.next();
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13900000011");
        edit.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.waitFor(edit::isFinishing);
        // The save toast is read after the edit page finishes, and then the still-open contact
        // page must show the new number.
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        AppRun.waitFor(() -> AppRun.screen(contact).contains("13900000011"));
        contact.finish();

        info.findViewById(R.id.tv_add_bankmails).performClick();
        Activity add = AppRun.next();
        View save = add.findViewById(R.id.p_title_bar_right_btn);
        // An empty save stops at the name check first; with a name set, the next save stops at the
        // position check, so the checks run in that order.
        save.performClick();
        assertEquals("请输入对接人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("王经理");
        AppRun.idle(500);
        save.performClick();
        assertEquals("请选择联系人职位", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.rl_position).performClick();
        // Index 2 of the position picker yields the position label asserted below.
        pick(2);
        AppRun.idle(500);
        save.performClick();
        AppRun.waitFor(add::isFinishing);
        AppRun.waitFor(() -> AppRun.screen(info).contains("[王经理] [行长助理]"));

        // The delete button sits inside the contact's own row, found by the contact's name.
        row(info.getWindow().getDecorView(), "刘柜员").findViewById(R.id.btnDelete).performClick();
        dialog().findViewById(R.id.tvConfirm).performClick(); // "是"
        AppRun.waitFor(() -> !AppRun.screen(info).contains("刘柜员"));
        info.finish();
        // Reopening base info from the home reloads the contacts: the added one must be there, the
        // deleted one gone, and the first one kept.
        home.findViewById(R.id.ivDotInfo).performClick(); // the server keeps the changes
        Activity again = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(again).contains("王经理"));
        assertTrue(AppRun.screen(again), AppRun.screen(again).contains("[张行长]") && !AppRun.screen(again).contains("刘柜员"));
    }

    @Test
    public void theClockInAddressIsChosenAmongThePlacesNearby() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the simulated GPS fix are set before any page opens, so the map page
        // starts with this location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER); // beside 城东路1号
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        NetDotHomePage home = openHome("城东工行");
        home.findViewById(R.id.ivDotInfo).performClick();
        DotBaseInfoPage info = (DotBaseInfoPage) AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(info).contains("张行长"));
        info.findViewById(R.id.tv_go_details).performClick();
        DotDetailsPage details = (DotDetailsPage) AppRun.next();
        details.findViewById(R.id.rl_click_choose).performClick();
        Activity map = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(map).contains("北街公寓"));
        String screen = AppRun.screen(map); // homes within 5 km, nearest first
        // Nearby places are listed nearest first. A far place is left out, and so is a branch
        // office that the keyword search below still finds.
        assertTrue(screen, screen.contains("[城东花园小区] [城东路20号]") && screen.indexOf("城东花园小区") < screen.indexOf("北街公寓")
                && !screen.contains("远郊别墅区") && !screen.contains("工商银行城东营业部"));

        SearchView search = map.findViewById(R.id.search_keyword);
        search.setQuery("农行", false); // no such place
        AppRun.waitFor(() -> map.getString(R.string.no_result).equals(ShadowToast.getTextOfLatestToast()));
        search.setQuery("工商银行", false);
        ListView keys = map.findViewById(R.id.lv_address_search_keys);
        // Keyword matches show in the suggestions list, and exactly one match is expected before
        // it is tapped.
        AppRun.waitFor(() -> keys.getVisibility() == View.VISIBLE && keys.getAdapter().getCount() == 1);
        // idle(0) lets the list lay out its row before getChildAt(0) is used.
        AppRun.idle(0);
        keys.performItemClick(keys.getChildAt(0), 0, 0);
        assertTrue(map.isFinishing());
        // The map's result is passed to the details page by hand, with the map's own intent
        // standing as the request.
        shadowOf(details).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        AppRun.waitFor(() -> AppRun.screen(details).contains("[工商银行城东营业部]"));

        details.finish();
        info.finish();
        // A one-element array lets the lambda keep the last screen text it read.
        String[] shown = {""};
        AppRun.waitFor(() -> { // saved on the server at once: the details opened anew show it
            // Each retry opens a fresh base info and details page, so the wait repeats the whole
            // path until the saved address shows.
            home.findViewById(R.id.ivDotInfo).performClick();
            try {
                Activity again = AppRun.next();
                AppRun.waitFor(() -> AppRun.screen(again).contains("张行长"));
                again.findViewById(R.id.tv_go_details).performClick();
                shown[0] = AppRun.screen(AppRun.next());
            } catch (InterruptedException e) {
                // The condition lambda cannot throw the checked InterruptedException, so it is
                // wrapped in an AssertionError.
                throw new AssertionError(e);
            }
            return shown[0].contains("[工商银行城东营业部]");
        });
    }

    @Test
    public void theMapClocksInAtTheOutletWithItsAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER); // at the outlet
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Logging in first gives the map page a logged-in user.
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        AppRun.next();
        // The map is built with the extras it reads: member, outlet, address and the outlet's
        // coordinates. The coordinates equal the simulated fix, so the user starts inside the
        // clock-in range.
        Activity map = Robolectric.buildActivity(SignInMapPage.class, new Intent(app, SignInMapPage.class).putExtra("member_id", "m001")
                .putExtra("network_id", "n001").putExtra("dot_adress", "城东路1号").putExtra("latitude", 31.2304).putExtra("longitude", 121.4737)).setup().get();
        AppRun.waitFor(() -> AppRun.screen(map).contains("已进入网点打卡范围"));
        map.findViewById(R.id.rl_sigin_in).performClick();
        // Clocking in must show a dialog holding the dot_sign_in_success text.
        AppRun.dialogWith(map.getString(R.string.dot_sign_in_success));
        // The newest stored visit is the last one in the server's list. Its member, outlet,
        // address and record status are joined and compared as one string, with status 2.
        JsonObject visit = server.get().list("visits").get(server.get().list("visits").size() - 1).getAsJsonObject();
        assertEquals("m001 n001 城东路1号 2", visit.get("memberId").getAsString() + " " + visit.get("networkId").getAsString()
                + " " + visit.get("visitAddress").getAsString() + " " + visit.get("recordStatus").getAsString());
    }
}
