/*
 * Covers two ways a customer comes about. An outlet's maturing policy is turned into a customer
 * through a prefilled add form, and a new-order notice leads to picking the customer the order
 * came from and giving a deal reason. It reuses CustomerFormTest's tap, choose and save helpers.
 * It relies on pages that close each other: saving the form closes both the form and the policy
 * page, and submitting the reason closes both the details and the list opened from the notice.
 */
package com.zallerio.ybwp.module.PotentialCustomer;

import static com.zallerio.ybwp.module.PotentialCustomer.CustomerFormTest.choose;
import static com.zallerio.ybwp.module.PotentialCustomer.CustomerFormTest.save;
import static com.zallerio.ybwp.module.PotentialCustomer.CustomerFormTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ap.lib.router.Router;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.PotentialCustomer.MatureCustomer.MatureCustomerInfoPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialCustomerList.PotCustomListPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An outlet's maturing policies turned into customers, and a customer's deal reason, from a new-order notice. */
@RunWith(RobolectricTestRunner.class)
public class MatureCustomerTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test gets its own Server
     * built from customers.json.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/customers.json");

    @Test
    public void maturingPolicyBecomesACustomerAndADealReasonIsGiven() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        Activity main = AppRun.next();
        // Waits for the home's outlet entry to exist before clicking it.
        AppRun.waitFor(() -> main.findViewById(R.id.home_dot) != null);
        main.findViewById(R.id.home_dot).performClick();
        AppRun.idle(0);
        Activity outlets = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(outlets).contains("城东工行"));
        tap(outlets.getWindow().getDecorView(), "城东工行");
        Activity outlet = AppRun.next();
        AppRun.waitFor(() -> outlet.findViewById(R.id.ivCustomSource) != null);
        // The outlet page's customer-source icon opens the outlet's customer list.
        outlet.findViewById(R.id.ivCustomSource).performClick();
        AppRun.idle(0);
        Activity list = AppRun.next();
        assertTrue(list instanceof PotCustomListPage);
        AppRun.waitFor(() -> AppRun.screen(list).contains("钱多多"));
        String tab0 = AppRun.screen(list); // the outlet's new customers, then its maturing policies
        // The outlet's new customers come before its maturing policies, and each policy row shows
        // its status and product.
        assertTrue(tab0, tab0.indexOf("张伟") < tab0.indexOf("钱多多") && tab0.contains("即将到期（寿）") && tab0.contains("产品：稳赢年金"));
        // Customers of other outlets do not appear.
        assertFalse(tab0, tab0.contains("Lucy") || tab0.contains("周杰"));

        tap(list.getWindow().getDecorView(), "钱多多");
        Activity policy = AppRun.next();
        assertTrue(policy instanceof MatureCustomerInfoPage);
        // The policy page shows the holder's ID card and the maturity date.
        assertTrue(AppRun.screen(policy), AppRun.screen(policy).contains("身份证号：110101198001011234")
                && AppRun.screen(policy).contains("到期日期：2027-01-05"));
        // "转为潜客" opens the add form, prefilled from the policy.
        tap(policy.getWindow().getDecorView(), "转为潜客");
        Activity add = AppRun.next();
        EditText idCard = add.findViewById(R.id.view_et_idcard).findViewById(R.id.et_item_value);
        assertEquals("110101198001011234", idCard.getText().toString());
        // The ID card is copied from the policy and cannot be edited.
        assertFalse(idCard.isEnabled());
        assertTrue(((RadioButton) add.findViewById(R.id.radio_2)).isChecked()); // 女
        String form = AppRun.screen(add);
        // The outlet, the age band and a summary of the policy are already filled in.
        assertTrue(form, form.contains("新建客户") && form.contains("城东工行") && form.contains("40-50岁")
                && form.contains("稳赢年金 5万元 在2027-01-05到期"));
        // The customer-status field is hidden on a form opened from a policy.
        assertEquals(View.GONE, add.findViewById(R.id.view_customer_status).getVisibility());
        // The recommender is the first check to fail, so every field before it in the check order
        // is already filled.
        save(add, "请选择推荐人");
        // The outlet's contacts load asynchronously, so the recommender is clicked again until a
        // dialog shows.
        AppRun.waitFor(() -> {
            add.findViewById(R.id.view_recommender).performClick();
            AppRun.idle(1000);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        choose("吴柜员");
        add.findViewById(R.id.p_title_bar_right_btn).performClick();
        // Saving closes both the form and the policy page.
        AppRun.waitFor(() -> add.isFinishing() && policy.isFinishing());
        // The policy leaves the maturing part of the list, and the converted customer appears with
        // the chosen recommender.
        AppRun.waitFor(() -> !AppRun.screen(list).contains("稳赢年金"));
        AppRun.waitFor(() -> AppRun.screen(list).contains("推荐人：吴柜员")); // now one of the outlet's customers

        // a new order's notice: which customer it came from, and why they bought
        Router.newIntent(list).to(PotCustomListPage.class).putBoolean("pot_come_from_message", true)
                .putString("policyNoId", "P9990001").putString("order_id", "o001").launch(false);
        // Processes the launch so that next() returns the page opened as if from a notice.
        AppRun.idle(0);
        Activity fromNotice = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(fromNotice).contains("张伟"));
        tap(fromNotice.getWindow().getDecorView(), "张伟");
        Activity details = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(details).contains("13900000001"));
        // In this mode the details page offers no edit action.
        assertFalse(AppRun.screen(details).contains("编辑"));
        // "提交" opens the dialog of deal reasons.
        tap(details.getWindow().getDecorView(), "提交");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with no reason picked gives the toast below and leaves the dialog open for
        // choose().
        dialog.findViewById(R.id.tvConfirm).performClick();
        AppRun.idle(1000);
        assertEquals("请填写成交主要原因", ShadowToast.getTextOfLatestToast());
        choose("有养老保障需求");
        // Saving the reason closes both the details and the list opened from the notice.
        AppRun.waitFor(() -> details.isFinishing() && fromNotice.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
