/*
 * Covers a manager's rival products, reached from the Mine tab against reports.json. The test
 * opens one product's details, edits its name, then adds a product and follows the form's messages
 * one at a time, each fixed before the next save. The local choose() opens a choice and retries
 * until its dialog holds the wanted option, because the options arrive from the server. The list
 * page stays open throughout; its decor view, root, is checked after each save for the renamed and
 * the new product.
 */
package com.zallerio.ybwp.module.RivalInfo;

import static com.zallerio.ybwp.module.workWeekly.WeeklyTest.find;
import static com.zallerio.ybwp.module.workWeekly.WeeklyTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ap.lib.ui.widget.tabview.TabView;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.MainPageTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RivalInfoTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test gets its own Server
     * built from reports.json.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/reports.json");

    /** A manager opens his rival products from Mine, edits one (first with a bad name) and adds one (the form's checks on the way). */
    @Test
    public void managerListsViewsEditsAndAddsRivalProducts() throws Exception {
        Activity main = MainPageTest.logIn("ab100001", "pass1001");
        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(3).performClick();
        // Gives the tab switch up to 1000 ms, so that the Mine page's entry exists before it is
        // clicked.
        AppRun.idle(1000);
        main.findViewById(R.id.mine_same_info).performClick();
        Activity list = AppRun.next();
        View root = list.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("安康终身"));
        // Only some products are listed: 鑫福两全 does not appear.
        assertTrue(AppRun.texts(root), AppRun.texts(root).contains("金瑞年金") && !AppRun.texts(root).contains("鑫福两全"));

        tap(root, "金瑞年金");
        Activity detail = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(detail).contains("工商银行"));
        String shown = AppRun.screen(detail);
        // Design type and holding period are compared with their string resources, the rate with
        // its displayed text.
        assertTrue(shown, shown.contains("平安人寿") && shown.contains("单一险种") && shown.contains(detail.getString(R.string.design_types_2))
                && shown.contains("最佳持有期限") && shown.contains(detail.getString(R.string.best_holding_period_3)) && shown.contains("3.5%"));

        detail.findViewById(R.id.p_title_bar_right_btn).performClick();
        Activity edit = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(edit).contains("工商银行"));
        EditText name = edit.findViewById(R.id.et_productName);
        // The edit form is prefilled with the current name.
        assertEquals("金瑞年金", name.getText().toString());
        name.setText("金瑞2号");
        save(edit);
        // The name "金瑞2号" is rejected with the first product-name message.
        assertEquals(edit.getString(R.string.rival_product_failure_tip_1), ShadowToast.getTextOfLatestToast());
        name.setText("金瑞养老");
        save(edit);
        AppRun.waitFor(edit::isFinishing);
        // A valid edit finishes the page with the submit-success toast.
        assertEquals(edit.getString(R.string.tip_submit_success), ShadowToast.getTextOfLatestToast());
        AppRun.waitFor(() -> AppRun.screen(detail).contains("金瑞养老"));
        // Both the details and the list show the new name.
        AppRun.waitFor(() -> AppRun.texts(root).contains("金瑞养老"));

        // a new product: the form's checks in their order, then saved
        list.findViewById(R.id.p_title_bar_right_btn).performClick();
        Activity add = AppRun.next();
        // Gives the add page time to load before the first tap.
        AppRun.idle(1000);
        add.findViewById(R.id.tvType1).performClick();
        // The second choice cannot be opened before a type is chosen.
        assertEquals(add.getString(R.string.rival_type_unselect_tip), ShadowToast.getTextOfLatestToast());
        // From here each save reports the next missing or wrong field, in this order: company,
        // bank, name, design types, product type, holding limit, date, customer rate, bank rate,
        // product rate.
        save(add);
        assertEquals(add.getString(R.string.rival_bank_failure_tip), ShadowToast.getTextOfLatestToast());
        choose(add.findViewById(R.id.viewCompanyName).findViewById(R.id.ItemView), "国寿");
        save(add);
        assertEquals(add.getString(R.string.rival_bank_onsale_failure_tip), ShadowToast.getTextOfLatestToast());
        choose(add.findViewById(R.id.viewBankName).findViewById(R.id.ItemView), "建设银行");
        EditText newName = add.findViewById(R.id.et_productName);
        // An 11-character name gives the second product-name message.
        newName.setText("一二三四五六七八九十百");
        save(add);
        assertEquals(add.getString(R.string.rival_product_failure_tip_2), ShadowToast.getTextOfLatestToast());
        newName.setText("福满堂");
        // Picking "多种险种组合" is what makes the design types required.
        tap(add.getWindow().getDecorView(), "多种险种组合");
        save(add);
        assertEquals(add.getString(R.string.rival_type1_failure_tip), ShadowToast.getTextOfLatestToast());
        // Two options are picked in one dialog before confirming.
        choose(add.findViewById(R.id.tvType1), add.getString(R.string.design_types_1), add.getString(R.string.design_types_3));
        save(add);
        assertEquals(add.getString(R.string.rival_type2_failure_tip), ShadowToast.getTextOfLatestToast());
        choose(add.findViewById(R.id.tvType2), add.getString(R.string.product_type_1));
        save(add);
        assertEquals(add.getString(R.string.rival_holdlimit_failure_tip), ShadowToast.getTextOfLatestToast());
        choose(add.findViewById(R.id.view_HoldLimit).findViewById(R.id.ItemView), add.getString(R.string.best_holding_period_1));
        choose(add.findViewById(R.id.veiw_PayLimit).findViewById(R.id.ItemView), add.getString(R.string.payment_type_1));
        choose(add.findViewById(R.id.view_InsuranceTime).findViewById(R.id.ItemView), add.getString(R.string.insurance_period_1));
        save(add);
        assertEquals(add.getString(R.string.rival_paylimit_failure_tip), ShadowToast.getTextOfLatestToast()); // no date yet
        add.findViewById(R.id.tvSubmitDate).performClick();
        AppRun.idle(100);
        // Confirms the date dialog with its preset date.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        EditText customer = add.findViewById(R.id.et_CustomerRate);
        customer.setText("100");
        save(add);
        // A customer rate of 100 is rejected; 3.25 is accepted.
        assertEquals(add.getString(R.string.rival_customer_rate_failure_tip_1), ShadowToast.getTextOfLatestToast());
        customer.setText("3.25");
        EditText bank = add.findViewById(R.id.et_BankRate);
        bank.setText("1.234");
        save(add);
        // A bank rate of 1.234 is rejected; 120.5 passes that check and the save moves on to the
        // product rate.
        assertEquals(add.getString(R.string.rival_bank_rate_failure_tip_1), ShadowToast.getTextOfLatestToast());
        bank.setText("120.5");
        save(add);
        assertEquals(add.getString(R.string.rival_product_rate_failure_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_ProductRate)).setText("5.12");
        add.findViewById(R.id.p_title_bar_left_btn).performClick(); // leaving asks first
        AppRun.idle(100);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(add.getString(R.string.rival_edit_exit_tip)));
        // Dismissing the exit prompt keeps the form open with its input.
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(add.isFinishing());
        save(add);
        AppRun.waitFor(add::isFinishing);
        AppRun.waitFor(() -> AppRun.texts(root).contains("福满堂"));
        // The earlier rename left no product under the old name.
        assertFalse(AppRun.texts(root).contains("金瑞年金"));
    }

    /**
     * Only clicks and idles; each caller asserts the toast itself.
     */
    private static void save(Activity form) {
        form.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.idle(1000);
    }

    /** Opens a choice with a tap and picks the options in its dialog. */
    private static void choose(View opener, String... options) throws InterruptedException {
        // the options come from the server: until the page has them, its dialog has none, so tap again
        AppRun.waitFor(() -> {
            // Stops once the latest dialog is showing and contains the first option. options must
            // hold at least one entry.
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown != null && shown.isShowing() && find(shown.getWindow().getDecorView(), options[0], false) != null) return true;
            // A stale or empty dialog is dismissed before reopening, so the next getLatestDialog()
            // returns the new one.
            if (shown != null) shown.dismiss();
            opener.performClick();
            AppRun.idle(500);
            return false;
        });
        // The dialog that passed the wait.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String option : options) {
            // Climbs from the option's text to its R.id.Item row, which handles the click.
            View v = find(dialog.getWindow().getDecorView(), option, false);
            while (v.getId() != R.id.Item) v = (View) v.getParent();
            v.performClick();
            AppRun.idle(500);
        }
        // Confirms all picked options at once.
        dialog.findViewById(R.id.tvConfirm).performClick();
        AppRun.idle(1000);
    }
}
