/*
 * Exercises the Mine tab for the role-1 user against the mine data file. It covers settings and
 * logout, avatar upload through the photo chooser, feedback validation and sending, and the likes,
 * comments and account pages. Each test starts from mine(), which logs in through MainPageTest and
 * selects tab index 3. open() clicks an item, takes the next activity and waits for a text, while
 * findText locates a view by its exact text. What the app sent is read back through server.get()
 * and compared.
 */
package com.zallerio.ybwp.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;

import com.ap.lib.ui.widget.tabview.TabView;
import com.google.gson.JsonObject;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.helper.UserHelper;
import com.zallerio.ybwp.db.DBEngine;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.MainPageTest;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.module.mine.page.AboutPage;
import com.zallerio.ybwp.module.mine.page.AvatarPage;
import com.zallerio.ybwp.module.visit.photowall.ChosePhotoPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/mine.json");

    /** Logs in as the role-1 user and opens the Mine tab. */
    static MainPage mine() throws Exception {
        // The login itself is done by MainPageTest.logIn, and its result is cast to MainPage.
        MainPage main = (MainPage) MainPageTest.logIn("ab100001", "pass1001");
        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(3).performClick();
        // idle(0) runs the tab switch's queued work before callers look at Mine's views.
        AppRun.idle(0);
        return main;
    }

    /** Opens a page from a Mine item; waits until it shows the text. */
    static Activity open(Activity from, int item, String text) throws Exception {
        from.findViewById(item).performClick();
        Activity page = AppRun.next();
        try {
            AppRun.waitFor(() -> AppRun.screen(page).contains(text));
        } catch (AssertionError e) {
            // On a timeout the failure is rethrown with the page's whole screen text as its
            // message, so the log shows what was on screen.
            throw new AssertionError(AppRun.screen(page));
        }
        return page;
    }

    @Test
    public void settingsShowTheVersionAndLogOutClearsTheUserStore() throws Exception {
        MainPage main = mine();
        main.findViewById(R.id.mine_setting).performClick();
        // peek keeps the request queued and its intent at hand; receiveResult later uses this
        // intent to route RESULT_OK back to the main page.
        Intent toSettings = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity settings = AppRun.next();
        // The wait only needs some "v" on screen; the exact version label is checked below.
        Activity about = open(settings, R.id.setting_about, "v");
        assertTrue(about instanceof AboutPage);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // A null versionName is treated as empty, so the expected label is then just "[v]"; with
        // "1.2" it would be "[v1.2]".
        assertTrue(AppRun.screen(about), AppRun.screen(about).contains("[v" + (version == null ? "" : version) + "]"));

        settings.findViewById(R.id.setting_quit).performClick();
        AppRun.idle(0);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定退出当前账号吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        AppRun.idle(0);
        assertTrue(settings.isFinishing());
        // Confirming logout must clear both the stored user and the login flag.
        assertNull(DBEngine.getInstance().user());
        assertFalse(UserHelper.login());
        // Delivering RESULT_OK for the settings request is what sends the main page on to
        // LoginPage.
        shadowOf(main).receiveResult(toSettings, Activity.RESULT_OK, null);
        assertTrue(AppRun.next() instanceof LoginPage);
        assertTrue(AppRun.start() instanceof LoginPage); // and so does the next start
    }

    @Test
    public void aNewAvatarIsUploadedAndShowsInMine() throws Exception {
        MainPage main = mine();
        main.findViewById(R.id.mine_user_icon).performClick();
        AvatarPage avatar = (AvatarPage) AppRun.next();
        avatar.findViewById(R.id.avatar_change).performClick();
        AppRun.idle(0);
        // Unlike peek, get removes the request from the queue; its intent is kept so both results
        // below can be delivered against it.
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(ChosePhotoPage.class.getName(), pick.getComponent().getClassName());
        // The permission and an image cursor with no rows are set up before the chooser is
        // created, so it finds no photos in the media store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RoboCursor noPhotos = new RoboCursor();
        noPhotos.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, noPhotos);
        Activity chooser = AppRun.next();
        GridView grid = chooser.findViewById(R.id.page_photo_gridGallery);
        // With no photos, the grid holds only the camera tile.
        AppRun.waitFor(() -> grid.getChildCount() == 1); // the camera tile
        grid.performItemClick(grid.getChildAt(0), 0, 0); // a tap beside the camera icon picks nothing
        chooser.findViewById(R.id.page_photo_sumbit_btn).performClick();
        assertFalse(chooser.isFinishing()); // submit with nothing picked keeps the page open

        // A cancelled pick must leave the user's image URL empty, meaning nothing was uploaded.
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_CANCELED, null); // nothing picked: nothing is sent
        AppRun.idle(500);
        assertEquals("", UserHelper.userImgUrl());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        // A real 64x48 PNG is written to the cache dir so the upload has a readable file at the
        // path passed below.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The chooser's result is delivered with ChosePhotoPage.Params.RequestCode_Photo as its
        // result code and the single file path in photo_array.
        shadowOf(avatar).receiveResult(pick, ChosePhotoPage.Params.RequestCode_Photo, new Intent()
                .putStringArrayListExtra(ChosePhotoPage.Params.photo_array, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        AppRun.waitFor(() -> !UserHelper.userImgUrl().isEmpty());
        String url = UserHelper.userImgUrl();
        // The stored URL must lie under the server's upload path and equal the imgUrl the server
        // saved for user m001.
        assertTrue(url, url.startsWith(server.get().url() + "upload/"));
        assertEquals(url, StandInServer.str(server.get().find("users", "id", "m001"), "imgUrl"));
        android.widget.ImageView shown = avatar.findViewById(R.id.avatar_img);
        AppRun.waitFor(() -> shown.getDrawable() != null); // the new avatar loads from its address

        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(0).performClick();
        // Leaving for tab 0 and coming back to tab 3 makes Mine reload the user, and the URL must
        // survive that round trip.
        AppRun.idle(0);
        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(3).performClick(); // Mine reloads the user from the server
        AppRun.idle(500);
        assertEquals(url, UserHelper.userImgUrl());
    }

    @Test
    public void feedbackIsCheckedThenSent() throws Exception {
        MainPage main = mine();
        String shown = AppRun.screen(main);
        // When indexOf equals lastIndexOf, the label occurs at most once. If it is absent, both
        // are -1 and the open() below fails instead.
        assertEquals(shown, shown.indexOf("[意见反馈]"), shown.lastIndexOf("[意见反馈]")); // one row of each, not two
        Activity feedback = open(main, R.id.mine_feedback, "提交");
        EditText content = feedback.findViewById(R.id.et_feedback_input);
        EditText phone = feedback.findViewById(R.id.et_feedback_phone);
        // Each case is content, phone and the expected toast: blank content, content shorter than
        // 15 characters, and long content with a 7-digit phone. None of them may reach the server.
        String[][] cases = {
                {"  ", "", "请输入反馈内容"},
                {"列表加载有点慢", "", "为了更好的帮助我们解决问题，请您写下不少于15个字的描述。"},
                {"网点列表在弱网下加载很慢，希望能加一个缓存", "1380013", "请输入正确格式手机号。"}};
        for (String[] c : cases) {
            content.setText(c[0]);
            phone.setText(c[1]);
            feedback.findViewById(R.id.tv_submit).performClick();
            // Idles a second for each case so the toast read next belongs to this submit.
            AppRun.idle(1000);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the three rejected submits stored a feedback on the server.
        assertEquals(0, server.get().list("feedbacks").size());
        // The third case's long content is still in the field, so only the phone is corrected
        // before the real submit.
        phone.setText("13800138000");
        feedback.findViewById(R.id.tv_submit).performClick();
        AppRun.waitFor(feedback::isFinishing);
        assertEquals("您的反馈，我们已经收到，感谢您的支持", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.get().list("feedbacks").get(0).getAsJsonObject();
        assertEquals("m001", StandInServer.str(sent, "memberId"));
        assertEquals("13800138000", StandInServer.str(sent, "phone"));
    }

    @Test
    public void likesCommentsAndAccountsShowTheUsersOwn() throws Exception {
        MainPage main = mine();
        String likes = AppRun.screen(open(main, R.id.mine_received, "王芳赞了你的拜访排名"));
        // The premium-ranking like must be listed above the visit-ranking like, and no
        // team-ranking like may show.
        assertTrue(likes, likes.indexOf("王芳赞了你的保费排名") < likes.indexOf("王芳赞了你的拜访排名"));
        assertFalse(likes.contains("团队排名"));
        String comments = AppRun.screen(open(main, R.id.mine_comments, "本周拜访做得很扎实"));
        // Received comments must appear in this order, and the third comment text from the data
        // must not be listed.
        assertTrue(comments, comments.indexOf("夕会分享很有启发") < comments.indexOf("本周拜访做得很扎实"));
        assertFalse(comments.contains("谢谢主管指导"));

        Activity account = open(main, R.id.account_layout, "[840]");
        String shown = AppRun.screen(account);
        // The account page's totals are checked as whole bracketed texts, so a change in units or
        // wording breaks the match.
        assertTrue(shown, shown.contains("[3件]") && shown.contains("[42000元]") && shown.contains("[已达最高档]"));
        android.view.View row = findText(account.getWindow().getDecorView(), "2026-12-14"); // the latest week first
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) row = (android.view.View) row.getParent();
        // The click goes to the row view directly under the RecyclerView, reached by climbing
        // parents from the label's TextView.
        row.performClick();
        Activity detail = AppRun.next();
        AppRun.waitFor(() -> AppRun.screen(detail).contains("654321"));
        assertTrue(AppRun.screen(detail).contains("123456"));
        // The week's detail must show the two expected entries and leave out the third.
        assertFalse(AppRun.screen(detail).contains("111111"));

        String myAccount = AppRun.screen(open(main, R.id.mine_account, "654321"));
        // The Mine account page shows the running premium total with its label in a single text.
        assertTrue(myAccount, myAccount.contains("累计保费：72000元"));
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * the given one, or null. A partial match does not count.
     */
    static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
