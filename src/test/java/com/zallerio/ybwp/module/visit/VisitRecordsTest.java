/*
 * Logs in as a user, opens the visit-record list from the Mine tab and checks it against the data
 * file given to the server rule: the user's own visits appear newest first with their purpose
 * labels, and a visit of another user is absent. It then taps the first row and checks that the
 * details page opens for that newest visit and shows each of its fields.
 */
package com.zallerio.ybwp.module.visit;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import com.ap.lib.ui.widget.tabview.TabView;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.MainPageTest;
import com.zallerio.ybwp.module.visit.visitDetails.VisitDetailsPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitRecordsTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/visits.json");

    @Test
    public void myVisitRecordsNewestFirstAndTheDetailsOfOne() throws Exception {
        Activity main = MainPageTest.logIn("ab100001", "pass1001");
        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(3).performClick(); // Mine
        AppRun.idle(0);
        main.findViewById(R.id.mine_visit_record).performClick();
        Activity records = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(records).contains("陈经理"));
        RecyclerView list = ((XRecyclerContentLayout) records.findViewById(R.id.contentLayout)).getRecyclerView();
        // Gives the list an exact 1080 by 3000 size and lays it out. Without a layout pass the
        // RecyclerView has no row views, so the screen text would lack the rows and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        String screen = AppRun.screen(records);
        // the user's three visits, newest first; not another manager's
        assertTrue(screen, screen.contains(main.getString(R.string.dot_my_visit_record)));
        // A text's position in the screen string follows the row order, so each later visit time
        // must be found before each earlier one.
        assertTrue(screen, screen.indexOf("2026-12-15 14:10") < screen.indexOf("2026-12-10 09:30")
                && screen.indexOf("2026-12-10 09:30") < screen.indexOf("2026-12-01 10:00"));
        assertTrue(screen, screen.contains("业绩追踪,客户经营") && screen.contains("认可产品,其他") && !screen.contains("中国银行西城网点"));

        // Position 0 is the top row, which is the newest visit, so the details page must show that
        // visit's fields.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = AppRun.next();
        assertTrue(details instanceof VisitDetailsPage);
        AppRun.waitFor(() -> AppRun.screen(details).contains("建设银行北街网点"));
        screen = AppRun.screen(details);
        assertTrue(screen, screen.contains("巡访记录详情") && screen.contains("2026-12-15 14:10") && screen.contains("北街8号建设银行")
                && screen.contains("陈经理") && screen.contains("业绩追踪") && screen.contains("客户经营")
                && screen.contains("希望增加产品说明会") && screen.contains("1万以下") && screen.contains("中国人寿"));
    }
}
