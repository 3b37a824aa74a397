package com.zallerio.ybwp.module.rank;

import static com.zallerio.ybwp.module.home.HomeRun.tap;
import static com.zallerio.ybwp.module.home.HomeRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.ranklist.RankListItemModel;
import com.zallerio.ybwp.module.home.HomeRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a tall screen: room for all the rows
public class RankTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server(HomeRun.DATA);

    /** The ranking as the page holds it: "rank name value likes" each. */
    static String ranking(Activity page) {
        StringBuilder out = new StringBuilder();
        for (Object o : HomeRun.items(page.findViewById(R.id.contentLayout))) {
            RankListItemModel r = (RankListItemModel) o;
            out.append(String.format("[%s %s %s %s]", r.rank, r.name, r.showValue, r.likeNum));
        }
        return out.toString();
    }

    static void search(Activity page, String key) {
        EditText edit = page.findViewById(R.id.search_edit);
        edit.setText(key);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(600);
    }

    @Test
    public void anAccountManagerSearchesTheRankingAndLikesAColleagueOnceADay() throws Exception {
        Activity main = HomeRun.logIn("ab100001", "pass1001");
        HomeRun.waitForText(main, "12000");
        tap(main.findViewById(R.id.premium_rank)); // the company's account managers by December's value premium
        Activity rank = AppRun.next();
        AppRun.waitFor(() -> ranking(rank).equals("[1 孙丽 15000 0][2 李明 12000 1][3 赵强 8000 0]")); // 赵强 liked 李明 yesterday

        search(rank, "赵强");
        AppRun.waitFor(() -> ranking(rank).equals("[3 赵强 8000 0]"));
        search(rank, "zq"); // not 2 to 4 Chinese characters: not sent
        assertEquals(rank.getString(R.string.rank_list_chn_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("[3 赵强 8000 0]", ranking(rank));
        search(rank, "钱七"); // nobody of that name: the page says so
        AppRun.waitFor(() -> rank.getString(R.string.tip_search_rank_null).equals(ShadowToast.getTextOfLatestToast()));
        tap(rank.findViewById(R.id.search_cancel));
        AppRun.waitFor(() -> ranking(rank).startsWith("[1 孙丽"));

        tap(text(rank.getWindow().getDecorView(), "今日")); // today's ranking, with likes
        AppRun.waitFor(() -> ranking(rank).equals("[1 李明 3000 0][2 赵强 0 0][3 孙丽 0 0]"));
        AppRun.idle(100); // a frame: the rows are laid out
        TextView like = HomeRun.row(rank, "赵强").findViewById(R.id.tvLike);
        tap(like);
        AppRun.waitFor(() -> "1".equals(like.getText().toString()));
        assertEquals(2, server.get().list("likes").size());
        tap(like); // once a day: the server refuses, the count stays
        AppRun.idle(1000);
        assertEquals(2, server.get().list("likes").size());
        assertEquals("1", like.getText().toString());

        tap(rank.findViewById(R.id.tab2)); // the account managers of 李明's branch only
        AppRun.waitFor(() -> ranking(rank).equals("[1 李明 3000 0][2 赵强 0 1]"));
    }
}
