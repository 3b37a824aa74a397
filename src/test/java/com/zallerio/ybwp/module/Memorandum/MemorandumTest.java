/*
 * Tests the memo pages that a REMIND push opens, against reports.json. A push routed through
 * PushRouter opens the memo page with its schedule. Items are added through the add page, whose
 * result is handed back by hand, and the test reads the items of other days. It does this by
 * paging back through week calendars and tapping day cells in the week and month calendars. The
 * private drag and tapDay helpers send raw touch events so the schedule's swipe and the calendar
 * cells react as they would to a finger.
 */
package com.zallerio.ybwp.module.Memorandum;

import static com.zallerio.ybwp.module.workWeekly.WeeklyTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.MainPageTest;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleLayout;
import com.zallerio.ybwp.module.Memorandum.calendar.schedule.ScheduleState;
import com.zallerio.ybwp.push.PushBean;
import com.zallerio.ybwp.push.PushRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MemorandumTest {

    /**
     * The memo items of other days and their details come from this file, so the texts checked
     * below depend on it.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/reports.json");

    /**
     * From a reminder's notice: the week calendar (swiped up), a new item for today (first without title, then without
     * date), the items of other days in the week and the month calendar, an item's details.
     */
    @Test
    public void managerAddsAnItemAndReadsTheItemsOfOtherDays() throws Exception {
        Activity main = MainPageTest.logIn("ab100001", "pass1001");
        PushBean push = new PushBean();
        push.sourceFrom = "REMIND";
        push.networkId = "n001";
        // A push whose source is REMIND, routed from the main page, opens the memo page as the
        // next activity.
        PushRouter.launch(main, push);
        Activity memo = AppRun.next();
        AppRun.idle(1000);
        View root = memo.getWindow().getDecorView();
        ScheduleLayout schedule = memo.findViewById(R.id.slSchedule);
        // A 300-pixel drag upward collapses the month calendar into the week calendar, which
        // ScheduleState.CLOSE reports.
        drag(schedule, -300);
        assertEquals(ScheduleState.CLOSE, schedule.getState());

        memo.findViewById(R.id.p_title_bar_right_btn).performClick();
        Activity add = AppRun.next();
        add.findViewById(R.id.tv_save).performClick();
        AppRun.idle(100);
        assertEquals("请输入备忘录标题", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("今日拜访");
        AppRun.idle(1000);
        add.findViewById(R.id.tv_save).performClick();
        AppRun.idle(100);
        assertEquals("请选择提醒日期", ShadowToast.getTextOfLatestToast());
        // Choosing radio_2 supplies the date that the previous save asked for, so the third save
        // succeeds.
        add.findViewById(R.id.radio_2).performClick();
        AppRun.idle(1000);
        add.findViewById(R.id.tv_save).performClick();
        AppRun.waitFor(add::isFinishing);
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The add page's result is passed back to the memo page by hand, which is what makes the
        // memo page reload and show the new item.
        shadowOf(memo).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        AppRun.waitFor(() -> AppRun.texts(root).contains("今日拜访"));
        tap(root, "今日拜访");
        Activity details = AppRun.next();
        assertTrue(AppRun.screen(details), AppRun.screen(details).contains("今日拜访") && AppRun.screen(details).contains("否"));

        // back to the week of 2026-12-16 (a Wednesday), then its Thursday the 17th
        Calendar day = Calendar.getInstance();
        // Both calendars are moved back to the first day of their week (DAY_OF_WEEK 1), so their
        // difference is a whole number of weeks; the millisecond difference is divided by
        // 604800000, one week, and rounded so a daylight-saving hour does not cut a week off. For
        // example, a difference of 1209600000 ms gives 2, so left_allow is tapped twice.
        Calendar then = Calendar.getInstance();
        then.set(2026, Calendar.DECEMBER, 16);
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        then.add(Calendar.DAY_OF_MONTH, 1 - then.get(Calendar.DAY_OF_WEEK));
        for (long i = Math.round((day.getTimeInMillis() - then.getTimeInMillis()) / 604800000.0); i > 0; i--) {
            memo.findViewById(R.id.left_allow).performClick();
            AppRun.idle(1000);
        }
        // The week calendar is one row, and column 4 of a week starting on column 0 is the
        // Thursday.
        tapDay(schedule.getWeekCalendar(), 1, 0, 4);
        AppRun.waitFor(() -> AppRun.texts(root).contains("回访张行长"));
        String day17 = AppRun.screen(memo);
        assertTrue(day17, day17.contains("12月17日") && day17.contains("补交材料") && day17.contains("2026-12-17 09:30:00")
                && !day17.contains("北街网点的事"));
        tap(root, "回访张行长");
        String item = AppRun.screen(AppRun.next());
        assertTrue(item, item.contains("是") && item.contains("2026-12-17") && item.contains("09:30:00") && item.contains("带上新产品资料"));

        // swiped down, the month calendar shows December 2026 (the 1st is a Tuesday): its 16th
        drag(schedule, 300);
        assertEquals(ScheduleState.OPEN, schedule.getState());
        // The month page has six rows; row 2, column 3 is the Wednesday the 16th when the 1st
        // falls in column 2 of row 0.
        tapDay(schedule.getMonthCalendar(), 6, 2, 3);
        AppRun.waitFor(() -> AppRun.texts(root).contains("网点培训"));
        assertTrue(AppRun.screen(memo), AppRun.screen(memo).contains("12月16日") && !AppRun.texts(root).contains("回访张行长"));
    }

    /** The new item's limits and its reminder: title and description length, a date without a time. */
    @Test
    public void newItemChecksItsLimitsAndKeepsItsReminder() throws Exception {
        Activity main = MainPageTest.logIn("ab100001", "pass1001");
        PushBean push = new PushBean();
        push.sourceFrom = "REMIND";
        push.networkId = "n002";
        PushRouter.launch(main, push);
        Activity memo = AppRun.next();
        AppRun.idle(1000);
        drag(memo.findViewById(R.id.slSchedule), -300); // the week calendar leaves room for the day's list
        memo.findViewById(R.id.p_title_bar_right_btn).performClick();
        Activity add = AppRun.next();
        EditText title = add.findViewById(R.id.et_title);
        title.setText("一二三四五六七八九十一二三四五六");
        add.findViewById(R.id.tv_save).performClick();
        AppRun.idle(1000);
        assertEquals("标题不能超过15个字，请重新输入", ShadowToast.getTextOfLatestToast());
        title.setText("北街回访");
        EditText remarks = add.findViewById(R.id.et_remarks);
        // 101 copies of 字, one over the description limit, and the counter shows 101/100 before
        // saving is attempted.
        remarks.setText(new String(new char[101]).replace('\0', '字'));
        assertEquals("101/100", ((android.widget.TextView) add.findViewById(R.id.tv_input_num)).getText().toString());
        add.findViewById(R.id.tv_save).performClick();
        AppRun.idle(1000);
        assertEquals("描述不能超过100个字，请重新输入", ShadowToast.getTextOfLatestToast());
        remarks.setText("带合同");
        add.findViewById(R.id.rl_remind_date).performClick();
        AppRun.idle(100);
        // The date picker's 确定 accepts its preset date, but no time has been chosen yet, so the
        // next save asks for the time.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        add.findViewById(R.id.tv_save).performClick();
        AppRun.idle(1000);
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.rl_remind_time).performClick();
        AppRun.idle(100);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        add.findViewById(R.id.tv_save).performClick();
        AppRun.waitFor(add::isFinishing);
        shadowOf(memo).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        View root = memo.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("北街回访"));
        // The item's reminder date is today's date; its time only has to match two-digit hours and
        // minutes with zero seconds.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(AppRun.texts(root), AppRun.texts(root).matches(".*\\[北街回访] \\[" + today + " \\d\\d:\\d\\d:00].*"));
    }

    /** A vertical drag over the schedule's list (up when dy < 0). */
    private static void drag(View schedule, float dy) {
        float x = schedule.getWidth() / 2f;
        // The drag starts 20 pixels above the bottom; a downward drag starts dy higher so that it
        // still ends inside the view. For example, a height of 1000 with dy = 300 runs from 680 to
        // 980.
        float from = schedule.getHeight() - 20f - Math.max(0, dy);
        long t = SystemClock.uptimeMillis();
        schedule.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Five moves of dy/5, spaced 20 ms apart, make the gesture look like a drag rather than a
        // tap before it is released at the end point.
        for (int i = 1; i <= 5; i++) {
            schedule.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, from + dy * i / 5, 0));
        }
        schedule.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, from + dy, 0));
        AppRun.idle(1000);
    }

    /** Taps a day cell (row and column from 0) of the month page shown. */
    private static void tapDay(ViewPager pager, int rows, int row, int column) {
        View page = null;
        // The visible page of the ViewPager is the child whose left edge equals the pager's scroll
        // offset; the assertion fails if none matches or it has not been laid out.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        assertFalse(page == null || page.getWidth() == 0);
        // The touch lands in the middle of the cell: for example, with a 700-pixel page and column
        // 4, x = 4.5 × 100 = 450.
        float x = (column + 0.5f) * page.getWidth() / 7f;
        float y = (row + 0.5f) * page.getHeight() / rows;
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle(500);
    }
}
