/*
 * Drives the app's H5 web containers under Robolectric against a test server loaded with message
 * data. The tests play the page script by calling the bridge's Java interface directly, then read
 * back the JavaScript the app evaluates. open builds a container activity, finds its PWebView by
 * walking the view tree, checks the loaded URL and fires onPageFinished. jsCalls then plays one
 * script call and idles the looper, so that answers, dialogs, toasts and started activities can be
 * observed. Each test logs in first, because the user-info answer is checked for the logged-in
 * member's name.
 */
package com.zallerio.ybwp.module.achieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.ap.lib.ui.widget.tabview.TabView;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.api.Api;
import com.zallerio.ybwp.common.view.PWebView;
import com.zallerio.ybwp.module.H5Page;
import com.zallerio.ybwp.module.home.HomeH5Page;
import com.zallerio.ybwp.module.honor.ProposalH5Page;
import com.zallerio.ybwp.module.visit.VisitRecordListPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class H5PageTest {

    /**
     * Starts the test server with the message data for each test. The download checks address
     * files on a server through the ybwp.server property or through server.get().url().
     */
    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/messages.json");

    /**
     * Depth-first search that returns the view itself if it is a PWebView, otherwise the first one
     * found among the children in order, and null when the tree holds none.
     */
    static PWebView webView(View view) {
        if (view instanceof PWebView) return (PWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PWebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a page in an H5 container and lets it finish loading (the bridge goes into the page). */
    static PWebView open(Class<? extends Activity> container, String url) {
        Application app = RuntimeEnvironment.getApplication();
        // Both extras are set so the title bar and its right button exist; the share check clicks
        // that button.
        Activity page = Robolectric.buildActivity(container, new Intent(app, container).putExtra("url", url)
                .putExtra("showNavBar", true).putExtra("showShareBtn", true)).setup().get();
        // Running the looper lets the container attach its content and load the URL before the
        // view tree is searched and the loaded URL compared.
        AppRun.idle(0);
        PWebView web = webView(page.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The shadow web view never finishes a load by itself, so the test fires onPageFinished by
        // hand; per the method's comment, that is when the bridge goes into the page.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        return web;
    }

    /** What the page's script does: WebViewJavascriptBridge.callHandler(name, data, callback). */
    static void jsCalls(PWebView web, String name, String data) throws Exception {
        // The bridge object is looked up by the name it was registered under; send is called
        // reflectively with handler name, JSON data and callback id.
        Object port = shadowOf(web).getJavascriptInterface("__nativeBridge");
        Method send = port.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        // The fixed callback id "js_1" is what the assertions later look for in the _onResponse
        // script the app evaluates.
        send.invoke(port, name, data, "js_1");
        AppRun.idle(0);
    }

    @Test
    public void localPagesCallTheNativeHandlersThroughTheBridge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        AppRun.next();

        // 代码打开的每个本地页面都在 assets 里，并经桥取用户信息
        for (String url : new String[]{Api.honor("m001"), Api.amountPremium("n001"), Api.achievement("n001", "value"),
                Api.dayTarget("m001", "value", "prem"), Api.triathlon("m001", "1", "visits"), Api.memberIndex("ab100001", "李明"),
                Api.companyTarget("c01", "value", "1", "2")}) {
            String asset = url.substring("file:///android_asset/".length(), url.indexOf('?'));
            // The \A delimiter makes the Scanner return the whole asset as a single token.
            String html = new Scanner(app.getAssets().open(asset), "UTF-8").useDelimiter("\\A").next();
            assertTrue(asset, html.contains("page.start()"));
        }

        PWebView honor = open(H5Page.class, Api.honor("m001"));
        jsCalls(honor, "nativeUserInfo", "");
        // The native answer is delivered as evaluated JavaScript that resolves the script's
        // pending callback by its id.
        String answer = shadowOf(honor).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._onResponse(\"js_1\"") && answer.contains("李明"));
        PWebView outside = open(H5Page.class, "http://news.example/notice.html"); // 推送打开的外站页面：不给用户信息
        jsCalls(outside, "nativeUserInfo", "");
        answer = shadowOf(outside).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._onResponse(\"js_1\"") && !answer.contains("李明"));
        honor.getRootView().findViewById(R.id.p_title_bar_right_btn).performClick(); // 标题栏分享：交给页面的 jsShare
        assertTrue(shadowOf(honor).getLastEvaluatedJavascript().contains("_invoke(\"jsShare\""));

        // 文件下载：缺文件名不下载；有则经存储权限下载到 Y-B-W-P/
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String file = System.getProperty("ybwp.server") + "files/plan.pdf";
        ShadowDialog.reset();
        // Without downName nothing may be downloaded, so no progress dialog may appear; the reset
        // just before makes a null latest dialog prove that.
        jsCalls(honor, "nativeDownFile", "{\"downUrl\":\"" + file + "\"}");
        assertNull(ShadowDialog.getLatestDialog());
        jsCalls(honor, "nativeDownFile", "{\"downUrl\":\"" + file + "\",\"downName\":\"plan.pdf\"}");
        // The download finishes off the main thread, so the test polls for the success toast
        // instead of asserting at once.
        AppRun.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), "Y-B-W-P/plan.pdf");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains("proposal plan"));
        ShadowToast.reset(); // 服务器没有的文件：进度框关闭，提示失败
        jsCalls(honor, "nativeDownFile", "{\"downUrl\":\"" + System.getProperty("ybwp.server") + "files/none.pdf\",\"downName\":\"none.pdf\"}");
        AppRun.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // Even when the download fails, the progress dialog opened for it must end up closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // 网页上传文件：弹出选图框，取消即答复网页（空选择）并关闭
        Uri[][] picked = new Uri[1][];
        // The callback stores what the page receives; cancelling must hand back an empty array,
        // not null, or the length check below throws.
        shadowOf(honor).getWebChromeClient().onShowFileChooser(honor, uris -> picked[0] = uris, null);
        Dialog chooser = AppRun.dialogWith("[从相册选择]");
        chooser.findViewById(R.id.dialog_cancel).performClick();
        assertEquals(0, picked[0].length);
        assertFalse(chooser.isShowing());

        // 成员主页：两次编码的名字经原生解开，打开其巡防记录；返回关闭页面
        PWebView member = open(HomeH5Page.class, Api.memberIndex("ab100001", "李明"));
        // Clears earlier starts so that the next started intent is the one this bridge call
        // causes.
        shadowOf(app).clearNextStartedActivities();
        jsCalls(member, "nativePatrolRecord", "{\"memberId\":\"ab100001\",\"memberName\":\"%E6%9D%8E%E6%98%8E\"}");
        Intent patrol = shadowOf(app).getNextStartedActivity();
        assertEquals(VisitRecordListPage.class.getName(), patrol.getComponent().getClassName());
        assertEquals("李明的巡防记录", patrol.getStringExtra("title"));
        // The PWebView's context is its container activity, so finishing can be checked on it.
        Activity memberPage = (Activity) member.getContext();
        assertFalse(memberPage.isFinishing());
        jsCalls(member, "nativeBack", "");
        assertTrue(memberPage.isFinishing());
    }

    @Test
    public void h5PagesStayOpenWithTheirPageWhenRecreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        AppRun.next();

        // 旋转屏幕：页面重建后沿用恢复的网页片段，不崩溃，也不自行关闭
        for (Class<? extends FragmentActivity> page : Arrays.asList(H5Page.class, HomeH5Page.class, ProposalH5Page.class)) {
            ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(page, new Intent(app, page)
                    .putExtra("url", Api.achievement("n001", "value")).putExtra("showNavBar", true)).setup();
            AppRun.idle(0);
            // recreate destroys the activity and creates it again from saved state. Exactly one
            // fragment afterwards shows that the restored web fragment was reused rather than a
            // second one added.
            controller.recreate();
            AppRun.idle(0);
            assertFalse(page.getSimpleName(), controller.get().isFinishing());
            assertEquals(page.getSimpleName(), 1, controller.get().getSupportFragmentManager().getFragments().size());
        }
    }

    @Test
    public void theProductTabShowsTheProductCentreWhoseButtonsReachTheApp() throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        Activity main = AppRun.next();
        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(2).performClick();
        AppRun.idle(0);
        PWebView web = webView(main.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.get().url() + "proposal/h5/index.html#/product-center", url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);

        // a product's 产品资料 button: the fragment downloads its file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // This handler takes the keys url and title, unlike nativeDownFile's downUrl and downName,
        // and downloads through the same storage permission.
        jsCalls(web, "nativeDownloadPDF", "{\"url\":\"" + server.get().url() + "files/plan.pdf\",\"title\":\"plan.pdf\"}");
        AppRun.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
