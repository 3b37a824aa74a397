/*
 * Checks the app-update flow through three downloads from the server rule's data. When the package
 * is missing, the download fails and the prompt returns. When the package's signature differs from
 * the app's, the file is saved but not installed. When the package name and signature match, an
 * install intent is started. update is the shared step: it checks the version prompt, clears
 * earlier toasts, taps update and waits for the first toast that follows.
 */
package com.zallerio.ybwp.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.MainPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/messages.json");

    /** The update prompt of a main page; taps "update" and waits for the download to end. */
    static void update(Application app) throws Exception {
        Dialog prompt = AppRun.dialogWith("[2.0.0]");
        String texts = AppRun.texts(prompt.getWindow().getDecorView());
        assertTrue(texts, texts.contains("[2.0.0]") && texts.contains("[新增消息中心\n修复已知问题]"));
        // Resetting the toasts makes the wait below end on a toast from this download, not on one
        // left over from before.
        ShadowToast.reset();
        prompt.findViewById(R.id.tvUpdate).performClick();
        AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void newerVersionIsDownloadedFromTheServerAndInstalledOnlyWhenSignedLikeTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.typeAndLogIn(AppRun.start(), "ab100001", "pass1001");
        AppRun.next();

        JsonObject apkFile = server.get().find("files", "name", "ybwp-2.0.apk");
        // Removing the file entry from the server data makes the next download fail; the same
        // object is put back afterwards.
        server.get().list("files").remove(apkFile);
        update(app); // 服务器上没有包：进度框关闭，提示失败，再次弹出更新提示
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.progress) != null));
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing() && AppRun.texts(again.getWindow().getDecorView()).contains("[2.0.0]"));
        server.get().list("files").add(apkFile);

        update(app); // 下载的包不是本应用签名的包：不安装
        assertEquals("安装失败", ShadowToast.getTextOfLatestToast());
        File apk = new File(Environment.getExternalStorageDirectory(), "APK/ybwp.apk");
        // The downloaded file stays at APK/ybwp.apk on external storage even though it was not
        // installed.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("ybwp 2.0 package"));

        // 系统读出的包：同一包名、同一签名
        Signature signature = new Signature("0102030405");
        // The installed app and the archive at the download path get the same package name and
        // signature, and package installs are allowed, so this time the check is expected to pass.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{signature};
        PackageInfo archive = new PackageInfo();
        archive.packageName = app.getPackageName();
        archive.signatures = new Signature[]{signature};
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Earlier recorded activity starts are cleared so that the next one read is the install
        // intent.
        shadowOf(app).clearNextStartedActivities();
        // A new MainPage, started with from set to 9, brings up a fresh update prompt for the
        // third download.
        Robolectric.buildActivity(MainPage.class, new Intent(app, MainPage.class).putExtra("from", 9)).setup();
        update(app);
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
