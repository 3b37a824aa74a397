/*
 * Drives the account manager's outlet list under Robolectric against a server loaded from the
 * outlets data file. Each test logs in, then opens the list either from the home page or from the
 * new-customer form. The first test checks each tab's order, the search box's toasts and
 * filtering, and that cancelling a search restores the list. The second checks that picking a row
 * finishes the page and fills the form. The static search helper is also used by the director
 * tests, so changing how it triggers a search affects them too.
 */
package com.zallerio.ybwp.module.home.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.networkdot.OutletTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Browsing and searching my outlets, and picking an outlet for a form. */
@RunWith(RobolectricTestRunner.class)
public class BankOutletsTest {

    /**
     * JUnit builds a new test instance, and so a new Server rule object, for every test method;
     * each is loaded from the outlets data file.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/outlets.json");

    /** Logs in as the account manager; the main page. */
    static Activity logIn() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        Activity main = AppRun.next();
        // The 500 ms idle lets the main page's startup work run before callers click on its views.
        AppRun.idle(500);
        return main;
    }

    public static void search(Activity page, String key) {
        EditText edit = page.findViewById(R.id.search_edit);
        edit.setText(key);
        // The search is started by sending the IME search action to the field after its text is
        // set. idle(0) then runs queued main-thread work, so the next assertion sees the outcome.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(0);
    }

    /** The outlet titles that the shown tab lists, in order. */
    static String list(Activity page) {
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Asks the pager's adapter for the fragment of the selected page and flattens its view's
        // texts. Titles come out bracketed and space-separated, as in "[a] [b]", so assertions
        // compare one whole ordered string.
        return AppRun.texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()).trim();
    }

    @Test
    public void myOutletsSortByTabSearchAndOpenTheOutletHome() throws Exception {
        logIn().findViewById(R.id.home_dot).performClick();
        BankOutletsPage page = (BankOutletsPage) AppRun.next();
        // The list arrives asynchronously, so the test waits for its last expected row before
        // comparing the order.
        AppRun.waitFor(() -> list(page).contains("北街建行"));
        assertEquals("[工商银行城南网点] [城东工行] [北街建行]", list(page)); // latest visit first; alias, short name, name

        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select(); // today's count: most first
        // Tab 1 gives the same order as the first tab with this data, so the wait is for equality
        // rather than for a change.
        AppRun.waitFor(() -> list(page).equals("[工商银行城南网点] [城东工行] [北街建行]"));
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(2).select(); // premium target: most first
        AppRun.waitFor(() -> list(page).startsWith("[北街建行]"));
        assertEquals("[北街建行] [城东工行] [工商银行城南网点]", list(page));

        // An empty key does not list everything; it only raises the tip_search_content toast.
        search(page, "");
        assertEquals(page.getString(R.string.tip_search_content), ShadowToast.getTextOfLatestToast());
        search(page, "城东");
        AppRun.waitFor(() -> list(page).equals("[城东工行]"));
        search(page, "招商");
        // A key that matches no outlet leaves the tip_search_bank_null toast instead of an empty
        // list.
        AppRun.waitFor(() -> page.getString(R.string.tip_search_bank_null).equals(ShadowToast.getTextOfLatestToast()));
        page.findViewById(R.id.search_cancel).performClick(); // the whole list again
        // After cancel, the full list comes back in the order of the tab still selected (tab 2),
        // not in the first tab's order.
        AppRun.waitFor(() -> list(page).equals("[北街建行] [城东工行] [工商银行城南网点]"));
    }

    @Test
    public void anOutletIsPickedForTheNewCustomerForm() throws Exception {
        logIn();
        // The form is built directly with Robolectric rather than reached by navigation, so only
        // the login state from logIn carries over to it.
        Activity form = Robolectric.buildActivity(PotentialAddOrEditPage.class).setup().get(); // "add a customer"
        AppRun.idle(500);
        form.findViewById(R.id.view_dot_belong).findViewById(R.id.rl_dot).performClick();
        BankOutletsPage page = (BankOutletsPage) AppRun.next();
        AppRun.waitFor(() -> list(page).contains("北街建行"));
        search(page, "北街");
        AppRun.waitFor(() -> list(page).equals("[北街建行]"));
        OutletTest.tapRow(page.getWindow().getDecorView(), "北街建行");
        // In pick mode, tapping a row finishes the list page instead of opening the outlet's home.
        assertTrue(page.isFinishing()); // back on the form, which shows the outlet
        AppRun.waitFor(() -> AppRun.texts(form.findViewById(R.id.view_dot_belong)).contains("北街建行"));
    }
}
