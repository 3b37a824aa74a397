package com.zallerio.ybwp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ap.lib.ui.widget.loadding.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The start command (README): the stand-in server with a data file (-Dybwp.data), the app from its launcher,
 * and what the screen it reaches shows. With -Dybwp.login=NAME:PASSWORD it logs in on the login page and
 * shows what follows: the next page, or the message, or the dialog (e.g. the choice of identity).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = AppRun.server(System.getProperty("ybwp.data", "stubs/standin/example.json"));
        try {
            Activity page = AppRun.start();
            System.out.println("screen: " + AppRun.screen(page));
            String login = System.getProperty("ybwp.login");
            if (login != null) {
                String[] np = login.split(":", 2);
                AppRun.typeAndLogIn(page, np[0], np[1]);
                AppRun.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(page).peekNextStartedActivity() != null
                        || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
                if (ShadowToast.getTextOfLatestToast() != null) System.out.println("message: " + ShadowToast.getTextOfLatestToast());
                if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                    System.out.println("dialog: " + AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
                }
                if (shadowOf(page).peekNextStartedActivity() != null) System.out.println("screen: " + AppRun.screen(AppRun.next()));
            }
        } finally {
            server.stop();
        }
    }
}
