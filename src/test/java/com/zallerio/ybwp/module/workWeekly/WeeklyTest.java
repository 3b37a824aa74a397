/*
 * Drives the weekly-report screens after a director logs in. It opens the list from the home
 * shortcut, then the edit page with its length check and save, and then returns to a reloaded
 * list, from which a second report opens without the first one's ticked option. find and tap walk
 * a view tree depth first. find matches either a TextView by its exact text or a RecyclerView row
 * by any text inside it.
 */
package com.zallerio.ybwp.module.workWeekly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.MainPageTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeeklyTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/reports.json");

    /** A director opens his weekly reports from the home shortcut, edits one (once too long), then views another. */
    @Test
    public void directorListsViewsAndEditsHisWeeklyReports() throws Exception {
        Activity main = MainPageTest.logIn("dj200001", "pass2001");
        AppRun.idle(500);
        main.findViewById(R.id.home_work).performClick();
        Activity list = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(list).contains("周三夕会"));
        String shown = AppRun.screen(list);
        // The report holding the first text must be listed above the other one, and no other
        // user's report may appear.
        assertTrue(shown, shown.indexOf("冲刺年底业绩") < shown.indexOf("本周新增两个网点"));
        assertFalse(shown, shown.contains("别人的周报"));

        // With row set to true, find returns the whole list row holding the text, so the edit
        // button is taken from that report's row and not from another one.
        find(list.getWindow().getDecorView(), "冲刺年底业绩", true).findViewById(R.id.ll_edit).performClick();
        Activity detail = AppRun.next();
        assertTrue(AppRun.screen(detail), AppRun.screen(detail).contains("保存"));
        EditText said = detail.findViewById(R.id.et_weekly_said_content);
        assertEquals("冲刺年底业绩", said.getText().toString());

        // 101 characters is one more than the 100-character limit, so the save must be refused
        // with this toast.
        char[] tooLong = new char[101];
        Arrays.fill(tooLong, '字');
        said.setText(new String(tooLong));
        detail.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.idle(100);
        assertEquals("本周想说的话字数超过了100个字，请修改后再提交。", ShadowToast.getTextOfLatestToast());

        said.setText("年底冲刺顺利");
        detail.findViewById(R.id.checkbox_4).performClick();
        AppRun.idle(1000);
        detail.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.waitFor(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        String saved = AppRun.screen(detail);
        assertTrue(saved, saved.contains("年底冲刺顺利") && saved.contains("编辑") && saved.contains("团队文化建设"));

        // back on the list (reloaded), the other report opened read-only
        detail.findViewById(R.id.p_title_bar_left_btn).performClick();
        // Robolectric does not deliver a finished activity's result by itself, so the detail
        // page's result code and intent are handed to the list by hand, and the list is then
        // expected to show the new text.
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppRun.waitFor(() -> AppRun.screen(list).contains("年底冲刺顺利"));
        tap(list.getWindow().getDecorView(), "本周新增两个网点");
        String other = AppRun.screen(AppRun.next());
        // The option ticked on the first report must not appear on the second one.
        assertTrue(other, other.contains("编辑") && other.contains("营销技巧提升") && other.contains("展业工具优化")
                && other.contains("希望多些培训") && !other.contains("团队文化建设"));
    }

    /** The first view under root that shows exactly this text (a TextView) or holds it (a list row). */
    public static View find(View root, String text, boolean row) {
        // A view that is not visible is skipped together with everything under it, so only visible
        // text can match.
        if (root.getVisibility() != View.VISIBLE) return null;
        // In row mode, a view matches when its parent is a RecyclerView and the texts collected
        // under it contain the text. Otherwise, only a TextView whose whole text equals the given
        // text matches.
        if (row ? root.getParent() instanceof RecyclerView && AppRun.texts(root).contains(text)
                : root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        // Children are searched in order, so the first match in depth-first order wins; when
        // nothing matches, the search returns null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text, row);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text, or else the view that shows it, and lets the app run. */
    public static void tap(View root, String text) {
        View v = find(root, text, true);
        (v != null ? v : find(root, text, false)).performClick();
        AppRun.idle(1000);
    }
}
