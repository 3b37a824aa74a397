/*
 * Walks the add-customer form through each message its save button gives, in that order, then
 * saves it, opens the new customer's details and edits the name. The static helpers tap, find,
 * choose and save are also imported by CustomerTrackTest and MatureCustomerTest. tap finds a
 * visible text by depth-first search and clicks the nearest ancestor that has a click listener.
 * choose works on the latest dialog, and save compares the latest toast. The test starts from
 * CustomerListTest.customerList(), so it relies on the same login and customers.json.
 */
package com.zallerio.ybwp.module.PotentialCustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialAddOrEdit.PotentialAddOrEditPage;
import com.zallerio.ybwp.module.PotentialCustomer.potentialDetail.PotentialDetailsPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a customer with the form's checks, see its details, edit it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFormTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test gets its own Server
     * built from customers.json.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/customers.json");

    /** Taps the clickable view that holds a text (a list row, a dialog option). */
    static void tap(View root, String text) {
        // The text must match a visible TextView exactly.
        View v = find(root, text);
        // The failure lists every text under root, to show what was on screen.
        if (v == null) throw new AssertionError("no " + text + " in" + AppRun.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Gives the click's work up to 1000 ms before the next step.
        AppRun.idle(1000);
    }

    /**
     * Pre-order, depth-first search that returns the first match. A subtree whose root is not
     * VISIBLE is skipped entirely. The match compares the whole text, so "陈静" does not match
     * "陈静怡".
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks options in the bottom dialog just opened and confirms. */
    static void choose(String... options) {
        // Needs a dialog to have been opened just before; options are searched only inside that
        // dialog's decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Taps the options in the order given, each tap followed by its own idle.
        for (String option : options) tap(dialog, option);
        dialog.findViewById(R.id.tvConfirm).performClick();
        AppRun.idle(1000);
    }

    /**
     * Asserts the latest toast. If the save shows no new toast, an older toast with the same text
     * would still match, so each call expects a different message from the one before.
     */
    static void save(Activity page, String message) {
        page.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.idle(1000);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Form fields are wrappers whose input is the child et_item_value.
     */
    static void type(View field, String text) {
        ((EditText) field.findViewById(R.id.et_item_value)).setText(text);
    }

    @Test
    public void addChecksTheFormThenDetailsShowAndEditTheCustomer() throws Exception {
        Activity list = CustomerListTest.customerList();
        // Waits for the list to load before opening the add page from its title bar.
        AppRun.waitFor(() -> AppRun.screen(list).contains("张伟"));
        list.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.idle(0);
        Activity add = AppRun.next();
        assertTrue(add instanceof PotentialAddOrEditPage);
        String form = AppRun.screen(add);
        for (String label : new String[]{"新建客户", "所属网点", "客户姓名", "手机号码", "性别", "年龄段", "身份证号", "推荐人", "推荐原因"}) {
            assertTrue(form, form.contains(label));
        }

        // The checks fire one at a time, in this order: name, name format ("陈静3" has a digit),
        // phone ("1391234" has 7 digits), ID card, recommender.
        save(add, "请输入客户姓名。");
        type(add.findViewById(R.id.view_et_name), "陈静3");
        save(add, "请输入10个以内的中英文姓名。");
        type(add.findViewById(R.id.view_et_name), "陈静");
        type(add.findViewById(R.id.view_et_phone), "1391234");
        save(add, "请输入正确的手机号码。");
        type(add.findViewById(R.id.view_et_phone), "13912345678");
        type(add.findViewById(R.id.view_et_idcard), "110101198001011235");
        save(add, "请输入正确的身份证号。");
        // Clearing the ID card moves the save past that check, so an empty ID card is accepted.
        type(add.findViewById(R.id.view_et_idcard), "");
        save(add, "请选择推荐人");
        // The recommender cannot be picked before an outlet is set.
        add.findViewById(R.id.view_recommender).performClick();
        AppRun.idle(1000);
        assertEquals("请先选择所在网点。", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.rl_dot).performClick(); // the outlet, from the user's outlets
        AppRun.idle(0);
        Activity outlets = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(outlets).contains("城东工行"));
        // Picking the outlet row returns to the add page, which then shows the outlet.
        tap(outlets.getWindow().getDecorView(), "城东工行");
        AppRun.waitFor(() -> AppRun.screen(add).contains("城东工行"));
        AppRun.waitFor(() -> { // the outlet's contacts, once they have come
            add.findViewById(R.id.view_recommender).performClick();
            AppRun.idle(1000);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Picks the contact in the dialog that was opened and confirms it.
        choose("周行长");
        save(add, "请选择性别");
        ((RadioGroup) add.findViewById(R.id.radio_group)).check(R.id.radio_1);
        save(add, "请选择年龄段");
        add.findViewById(R.id.view_year_older).findViewById(R.id.ItemView).performClick();
        AppRun.idle(1000);
        choose("30-40岁");
        save(add, "请选择推荐原因");
        add.findViewById(R.id.view_recommend_reason).findViewById(R.id.ItemView).performClick();
        AppRun.idle(1000);
        choose("收益稳定");
        // A valid save shows no checked message; it finishes the page, so the test waits for
        // isFinishing instead of calling save().
        add.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.waitFor(add::isFinishing);
        // The list reloads with the new customer.
        AppRun.waitFor(() -> AppRun.screen(list).contains("陈静"));

        tap(list.getWindow().getDecorView(), "陈静");
        Activity details = AppRun.next();
        assertTrue(details instanceof PotentialDetailsPage);
        // The phone number appearing marks the details as loaded.
        AppRun.waitFor(() -> AppRun.screen(details).contains("13912345678"));
        String shown = AppRun.screen(details);
        for (String value : new String[]{"城东工行", "陈静", "男", "30-40岁", "周行长", "收益稳定", "名单录入"}) {
            assertTrue(shown, shown.contains(value));
        }

        // The title-bar right button on the details opens the edit page.
        details.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.idle(0);
        Activity edit = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(edit).contains("编辑客户"));
        // The edit form is prefilled with the saved name.
        assertEquals("陈静", ((EditText) edit.findViewById(R.id.view_et_name).findViewById(R.id.et_item_value)).getText().toString());
        type(edit.findViewById(R.id.view_et_name), "陈静怡");
        edit.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.waitFor(edit::isFinishing);
        // The details page shows the new name after the edit page closes.
        AppRun.waitFor(() -> AppRun.screen(details).contains("陈静怡"));
    }
}
