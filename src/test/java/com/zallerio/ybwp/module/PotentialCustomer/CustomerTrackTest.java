/*
 * Follows a customer's tracking records. It enters from the home's weekly figure into that day's
 * list, opens one record, then the customer's timeline, adds a record while checking the form's
 * messages in order, and edits an older record's remarks. Several pages stay open at once; later
 * waits check that day, timeline and old refresh after a child page finishes. The last step stops
 * the server and opens a record again from the same day's list.
 */
package com.zallerio.ybwp.module.PotentialCustomer;

import static com.zallerio.ybwp.module.PotentialCustomer.CustomerFormTest.choose;
import static com.zallerio.ybwp.module.PotentialCustomer.CustomerFormTest.save;
import static com.zallerio.ybwp.module.PotentialCustomer.CustomerFormTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.PotentialCustomer.PotCustomMain.PotCustomMainPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackDetail.PotentialTrackDetailPage;
import com.zallerio.ybwp.module.PotentialCustomer.PotentialTrackHistory.PotentialTrackHistoryPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.DailyListPage;
import com.zallerio.ybwp.module.PotentialCustomer.WeekList.WeekListPresenter;
import com.zallerio.ybwp.module.home.HomeRun;
import com.zallerio.ybwp.module.home.HomeTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A customer's tracking timeline, one record's view, adding and editing a record. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTrackTest {

    /**
     * JUnit creates a new test-class instance for each test, so each test gets its own Server
     * built from customers.json.
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/customers.json");

    /**
     * Clicks a view on the page and gives it up to 1000 ms.
     */
    private static void click(Activity page, int id) {
        page.findViewById(id).performClick();
        AppRun.idle(1000);
    }

    @Test
    public void timelineShowsRecordsAndRecordsAreAddedAndEdited() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        Activity main = AppRun.next();
        ViewPager pager = main.findViewById(R.id.weekly_viewPager);
        // The pager must have its four pages before a cell can be touched.
        AppRun.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        HomeRun.touch(HomeTest.cell(pager, 3, 1)); // the home's tracking figure of Tuesday: that day's records
        Activity day = AppRun.next();
        assertTrue(day instanceof DailyListPage);
        // The intent's pageType marks the day's list as tracking records; -1 is the value used
        // when the extra is missing.
        assertEquals(WeekListPresenter.Params.type_track, day.getIntent().getIntExtra("pageType", -1));
        AppRun.waitFor(() -> AppRun.screen(day).contains("张伟"));
        // The record row is found by its status label and tapped.
        tap(day.getWindow().getDecorView(), "需求状态：有潜在需求");
        Activity record = AppRun.next();
        assertTrue(record instanceof PotentialTrackDetailPage);
        // The remark "网点面谈" appearing marks the record as loaded.
        AppRun.waitFor(() -> AppRun.screen(record).contains("网点面谈"));
        assertTrue(AppRun.screen(record), AppRun.screen(record).contains("上门面谈") && AppRun.screen(record).contains("潜客详情"));

        // The title-bar right button, "潜客详情", opens the customer's timeline.
        click(record, R.id.p_title_bar_right_btn);
        Activity timeline = AppRun.next();
        assertTrue(timeline instanceof PotCustomMainPage);
        AppRun.waitFor(() -> AppRun.screen(timeline).contains("首次电话沟通"));
        String shown = AppRun.screen(timeline);
        // The timeline lists the opened record above the first-call record.
        assertTrue(shown, shown.contains("张伟") && shown.contains("城东工行") && shown.indexOf("网点面谈") < shown.indexOf("首次电话沟通"));

        click(timeline, R.id.tv_new_seek_record);
        Activity add = AppRun.next();
        assertTrue(add instanceof PotentialTrackHistoryPage);
        // The messages fire in this order: visit method, customer's request, then the free text
        // needed when the request is "其他".
        save(add, "请选择本次回访方式");
        click(add, R.id.tvOption1);
        save(add, "请选择客户诉求");
        add.findViewById(R.id.ApplyItem).findViewById(R.id.ItemView).performClick();
        AppRun.idle(1000);
        choose("其他");
        save(add, "请填写客户诉求的其他内容");
        ((EditText) add.findViewById(R.id.ApplyItem).findViewById(R.id.etOtherInfo)).setText("想了解理赔");
        // Each pass opens one choice field and picks its option. The nested conditional maps the
        // four ids to the four options in order, so keyPoint gets 子女教育 and scruple gets 收益偏低.
        for (int[] item : new int[][]{{R.id.keyPoint}, {R.id.intentionMoney}, {R.id.status}, {R.id.scruple}}) {
            add.findViewById(item[0]).findViewById(R.id.ItemView).performClick();
            AppRun.idle(1000);
            choose(new String[]{"子女教育", "年金险", "需求明确", "收益偏低"}[
                    item[0] == R.id.keyPoint ? 0 : item[0] == R.id.intentionMoney ? 1 : item[0] == R.id.status ? 2 : 3]);
        }
        EditText remarks = add.findViewById(R.id.otherQuestion).findViewById(R.id.etOtherQuestion);
        // new char[201] holds 201 NUL characters, and replacing them gives 201 copies of '记', one
        // over the 200 the message names.
        remarks.setText(new String(new char[201]).replace('\0', '记'));
        save(add, "备注不能超过200个字");
        remarks.setText("第三次跟进");
        // A valid save finishes the page instead of showing a checked toast, so save() is not used
        // here.
        add.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.waitFor(add::isFinishing);
        // The timeline refreshes and shows the new remark.
        AppRun.waitFor(() -> AppRun.screen(timeline).contains("第三次跟进"));

        // Opens the older record by its remark line.
        tap(timeline.getWindow().getDecorView(), "备注：网点面谈");
        Activity old = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(old).contains("上门面谈"));
        click(old, R.id.p_title_bar_right_btn); // 编辑
        Activity edit = AppRun.next();
        EditText oldRemarks = edit.findViewById(R.id.otherQuestion).findViewById(R.id.etOtherQuestion);
        // Waits for the edit form to be filled with the saved remark before changing it.
        AppRun.waitFor(() -> "网点面谈".equals(oldRemarks.getText().toString()));
        oldRemarks.setText("网点面谈，已约下次");
        edit.findViewById(R.id.p_title_bar_right_btn).performClick();
        AppRun.waitFor(edit::isFinishing);
        // Both the record page and the timeline show the edited remark.
        AppRun.waitFor(() -> AppRun.screen(old).contains("已约下次") && AppRun.screen(timeline).contains("已约下次"));

        server.get().stop(); // no network: a record opened from the day's list does not load
        tap(day.getWindow().getDecorView(), "需求状态：有潜在需求");
        // No assertion follows: the step passes as long as opening the customer details with
        // nothing loaded does not throw.
        click(AppRun.next(), R.id.p_title_bar_right_btn); // 潜客详情 before any record has loaded
    }
}
