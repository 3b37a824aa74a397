/*
 * Checks the customer list page: the default tab and date filter, another status tab, the "all
 * dates" filter from a popup, and the search page's input checks and results. customerList() logs
 * in as the account manager and opens the list from the home shortcut; CustomerFormTest reuses it
 * as its starting point. Names on screen are compared by position with indexOf to check sort
 * order.
 */
package com.zallerio.ybwp.module.PotentialCustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialSearch.PotentialSearchPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The customer list by status and date, and the search. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test gets its own Server
     * built from customers.json.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/customers.json");

    /** Logs in as the account manager and opens the customer list from the home page's shortcut. */
    static Activity customerList() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        Activity main = AppRun.next();
        // Waits for the home shortcut to exist before clicking it.
        AppRun.waitFor(() -> main.findViewById(R.id.home_custom) != null);
        main.findViewById(R.id.home_custom).performClick();
        // Processes the click so that next() returns the list page.
        AppRun.idle(0);
        return AppRun.next();
    }

    @Test
    public void listShowsTheUsersCustomersByStatusAndDateAndSearchFindsThem() throws Exception {
        Activity list = customerList();
        assertTrue(list instanceof PotCustomListPage);
        // The first name appearing marks the list as loaded.
        AppRun.waitFor(() -> AppRun.screen(list).contains("张伟"));
        String tab0 = AppRun.screen(list);
        // status 0 of the last 30 days, newest first; not the older one nor another member's
        assertTrue(tab0, tab0.indexOf("Lucy") < tab0.indexOf("张伟") && tab0.contains("城东工行"));
        // The older customer, other members' customers and customers of other statuses are all
        // absent from tab 0.
        assertFalse(tab0, tab0.contains("王强") || tab0.contains("张三丰") || tab0.contains("赵敏"));

        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(2).select(); // 意向
        // Tab 2 lists 赵敏, who is absent from tab 0.
        AppRun.waitFor(() -> AppRun.screen(list).contains("赵敏"));

        list.findViewById(R.id.sneak_arrow).performClick(); // the date filter: all
        AppRun.idle(0);
        // The filter's choices come up in a popup window, reached through the shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sneak_days_all).performClick();
        AppRun.idle(0);
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(0).select();
        AppRun.waitFor(() -> AppRun.screen(list).contains("王强"));

        // The title-bar image opens the search page.
        list.findViewById(R.id.p_title_bar_image).performClick();
        AppRun.idle(0);
        Activity search = AppRun.next();
        assertTrue(search instanceof PotentialSearchPage);
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText("12");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(0);
        // Digits are rejected: only Chinese or English letters are accepted as search input.
        assertEquals("请输入中/英文进行查找", ShadowToast.getTextOfLatestToast());
        edit.setText("李四");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A valid name with no match gives a toast instead of a list.
        AppRun.waitFor(() -> "没有查到您要搜索的人。".equals(ShadowToast.getTextOfLatestToast()));
        edit.setText("张");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor(() -> AppRun.screen(search).contains("张伟"));
        String found = AppRun.screen(search);
        // Searching "张" finds 张伟 but not 张三丰 or Lucy.
        assertTrue(found, found.contains("张伟") && !found.contains("张三丰") && !found.contains("Lucy"));
    }
}
