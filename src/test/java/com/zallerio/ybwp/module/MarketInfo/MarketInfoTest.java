/*
 * Logs in as a director and walks the market-info review flow against the reports data. From the
 * home it opens the list of unchecked items, opens one item's detail and refuses it, and opens
 * another and agrees to it. The refuse dialog must reject an empty reason, and closing the
 * keyboard before cancelling must leave it hidden. The list is then opened again to see where each
 * item ended up, and the agreed item's detail no longer offers [同意].
 */
package com.zallerio.ybwp.module.MarketInfo;

import static com.zallerio.ybwp.module.workWeekly.WeeklyTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
public class MarketInfoTest {

    /**
     * Each test starts from the items, people and branches in reports.json, which is why the names
     * checked below come from that file.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/reports.json");

    /** A director refuses one item of his team (first without a reason) and agrees to the other. */
    @Test
    public void directorRefusesWithAReasonAndAgrees() throws Exception {
        Activity main = MainPageTest.logIn("dj200001", "pass2001");
        // Gives the home half a second to finish loading before its market-info entry is tapped.
        AppRun.idle(500);
        main.findViewById(R.id.home_market_info).performClick();
        Activity list = AppRun.next();
        View root = list.getWindow().getDecorView();
        // The list loads asynchronously, so the test waits until the last expected item is shown
        // before it reads the whole text once.
        AppRun.waitFor(() -> AppRun.texts(root).contains("鑫福两全"));
        String unchecked = AppRun.texts(root);
        assertTrue(unchecked, unchecked.contains("金瑞年金") && unchecked.contains("赵强") && unchecked.contains("工商银行城东网点"));

        // tap is shared from WeeklyTest and clicks the view that shows this text under root;
        // tapping the row opens the item's detail as the next activity.
        tap(root, "金瑞年金");
        Activity detail = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(detail).contains("3.5%"));
        String shown = AppRun.screen(detail);
        assertTrue(shown, shown.contains("平安人寿") && shown.contains("单一险种") && shown.contains("1.2%"));

        detail.findViewById(R.id.tvRefuse).performClick();
        AppRun.idle(100);
        // The reason dialog is the latest dialog Robolectric recorded, so it has to be read after
        // the click and the short idle.
        Dialog reason = ShadowDialog.getLatestDialog();
        reason.findViewById(R.id.tvConfirm).performClick();
        // Confirming with an empty reason must only show this toast; the assertion after it checks
        // that the detail page stays open.
        AppRun.waitFor(() -> "请填写拒绝原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
        detail.findViewById(R.id.tvRefuse).performClick(); // the keyboard comes up; closed by the user, it stays closed on 取消
        InputMethodManager keyboard = detail.getSystemService(InputMethodManager.class);
        AppRun.waitFor(() -> shadowOf(keyboard).isSoftInputVisible());
        Dialog closing = ShadowDialog.getLatestDialog();
        // The keyboard is hidden by hand through the input field's window token, which simulates
        // the user closing it before tapping cancel.
        keyboard.hideSoftInputFromWindow(closing.findViewById(R.id.etInput).getWindowToken(), 0);
        closing.findViewById(R.id.tvCancel).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        detail.findViewById(R.id.tvRefuse).performClick();
        AppRun.idle(100);
        reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.etInput)).setText("费率有误");
        reason.findViewById(R.id.tvConfirm).performClick();
        AppRun.waitFor(detail::isFinishing);

        // The list refreshes once the detail closes, and the refused item must disappear from it
        // before the second item is tapped.
        AppRun.waitFor(() -> !AppRun.texts(root).contains("金瑞年金"));
        tap(root, "鑫福两全");
        Activity other = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(other).contains("国寿"));
        other.findViewById(R.id.tvAgree).performClick();
        AppRun.waitFor(other::isFinishing);
        // opened again: nothing left to check, the agreed item checked beside the older one, the refused on neither tab
        main.findViewById(R.id.home_market_info).performClick();
        View again = AppRun.next().getWindow().getDecorView();
        // 暂无数据 shows that nothing is left to check, while 鑫福两全 now appears among the checked
        // items.
        AppRun.waitFor(() -> AppRun.texts(again).contains("鑫福两全") && AppRun.texts(again).contains("暂无数据"));
        String after = AppRun.texts(again);
        assertTrue(after, after.contains("安康终身") && !after.contains("金瑞年金"));
        tap(again, "鑫福两全");
        Activity agreed = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(agreed).contains("国寿"));
        assertFalse(AppRun.screen(agreed), AppRun.screen(agreed).contains("[同意]")); // checked: nothing left to agree to
    }
}
