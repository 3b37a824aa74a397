/*
 * Follows a push from login to the screen it opens. The push token saved at login must reach the
 * server's user record. A push body passed to PushIntentService must lead to a started
 * NotificationService that posts a notification, and opening that notification through MainPage
 * must show the achievement card, which can then be shared. The test also checks that another
 * user's achievement is refused and that PushRouter.launch picks the page and extras from
 * sourceFrom. serverUser reads the user record over HTTP, and started pops the next activity
 * intent that Robolectric recorded.
 */
package com.zallerio.ybwp.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ap.lib.sp.SPHelper;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.MsgCenter.MsgInfoPage;
import com.zallerio.ybwp.module.RivalInfo.RivalInfoPage;
import com.zallerio.ybwp.module.achieve.info.AchieveInfoPage;
import com.zallerio.ybwp.module.workWeekly.WeeklyListPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/messages.json");

    /** What the stand-in server holds for the logged-in user. */
    static String serverUser() throws Exception {
        // The base address comes from the ybwp.server system property, and the token header
        // selects the logged-in user.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ybwp.server") + "member/getUserInfo").openConnection();
        c.setRequestProperty("token", UserHelper.userToken());
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // reply body as one string.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static Intent started() {
        // Each call takes the next recorded activity start, so calls must follow the order of
        // launches; when no start is left, the result is null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tokenReachesTheServerAndAnAchievementPushOpensItsShareableCard() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        Activity main = AppRun.next();
        String token = SPHelper.getInstance().getString("umeng_token", "");
        assertEquals(32, token.length());
        // The token reaches the server after login completes, so the check is retried until it
        // passes; any request error counts as not yet.
        AppRun.waitFor(() -> {
            try {
                return serverUser().contains("\"umengId\":\"" + token + "\"");
            } catch (Exception e) {
                return false;
            }
        });

        // 友盟推送到达：PushIntentService → NotificationService → 通知
        Intent push = new Intent().putExtra("body", "{\"body\":{\"title\":\"获得成就\",\"text\":\"你获得了拜访达人\"},"
                + "\"extra\":{\"sourceFrom\":\"ACHIEVEMENT\",\"achievementId\":\"a001\"}}");
        // The push goes straight to PushIntentService. Robolectric only records the service that
        // it starts, so the test builds NotificationService from that intent and runs one start
        // command by hand.
        new PushIntentService().onMessage(app, push);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(NotificationService.class, service).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("获得成就", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("你获得了拜访达人", notification.extras.getString(Notification.EXTRA_TEXT));

        // 点开通知：MainPage(from=6) 交给 PushRouter，打开成就卡片
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(6, open.getIntExtra("from", -1));
        Robolectric.buildActivity(MainPage.class, open).setup();
        Activity card = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(card).contains("[累计拜访网点20次]"));
        assertTrue(AppRun.screen(card), card instanceof AchieveInfoPage && AppRun.screen(card).contains("[拜访达人]"));

        // 分享成就卡片：图片经友盟分享发往微信
        ShadowLog.clear();
        card.findViewById(R.id.p_title_bar_right_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWechat).performClick();
        AppRun.idle(0);
        String shared = ShadowLog.getLogsForTag("UMShare").get(0).msg;
        assertTrue(shared, shared.contains("WEIXIN") && shared.contains("image bitmap"));

        // 别人的成就：服务端拒绝
        Robolectric.buildActivity(AchieveInfoPage.class, new Intent(app, AchieveInfoPage.class).putExtra("AchieveId", "a002")).setup();
        AppRun.waitFor(() -> "成就不存在".equals(ShadowToast.getTextOfLatestToast()));

        // 各类推送打开的页面
        PushBean bean = new PushBean();
        bean.sourceFrom = "COMMENT";
        bean.content = "王芳回复了你";
        PushRouter.launch(main, bean);
        Intent comment = started();
        assertEquals(MsgInfoPage.class.getName(), comment.getComponent().getClassName());
        assertEquals("王芳回复了你", comment.getStringExtra("content"));
        bean.sourceFrom = "WEEKLYREPORT";
        PushRouter.launch(main, bean);
        assertEquals(WeeklyListPage.class.getName(), started().getComponent().getClassName());
        bean.sourceFrom = "APPROVAL";
        bean.networkId = "n001";
        PushRouter.launch(main, bean);
        Intent approval = started();
        assertEquals(RivalInfoPage.class.getName(), approval.getComponent().getClassName());
        assertEquals("n001", approval.getStringExtra("NETWORK_ID"));
        bean.sourceFrom = "EVMEETING";
        PushRouter.launch(main, bean);
        Intent meeting = started();
        assertEquals(MainPage.class.getName(), meeting.getComponent().getClassName());
        assertEquals(1, meeting.getIntExtra("action_tab_index", 0));
        // An empty sourceFrom matches none of the cases above and yields an intent with from set
        // to 6.
        bean.sourceFrom = "";
        PushRouter.launch(main, bean);
        assertEquals(6, started().getIntExtra("from", -1));
    }
}
