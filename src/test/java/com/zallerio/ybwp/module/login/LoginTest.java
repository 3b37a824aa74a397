/*
 * Checks two login paths against the server data. A correct login reaches MainPage, and a later
 * app start skips the login page because the login is kept. A wrong password keeps the login page
 * open and shows the server's message as a toast. Along the way, the eye button's switch of the
 * password field between masked and plain text is checked.
 */
package com.zallerio.ybwp.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.module.MainPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("stubs/standin/example.json");

    @Test
    public void anAccountManagerLogsInAndReachesTheMainPage() throws Exception {
        Activity login = AppRun.start();
        assertTrue(login instanceof LoginPage);

        AppRun.typeAndLogIn(login, "ab100001", "pass1001");

        Activity main = AppRun.next();
        assertTrue(main instanceof MainPage);
        // The two ways into MainPage carry different "from" values, 9 here and 8 after the restart
        // below; the default -1 would appear if the extra were absent.
        assertEquals(9, main.getIntent().getIntExtra("from", -1));
        // The main page is finished so the next start is a fresh launch that only finds the stored
        // login.
        main.finish();

        Activity restarted = AppRun.start(); // logged in, no gesture lock: straight to the main page
        assertTrue(restarted instanceof MainPage);
        assertEquals(8, restarted.getIntent().getIntExtra("from", -1));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = AppRun.start();
        EditText pwd = login.findViewById(R.id.login_input_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod); // masked while 隐藏密码 is ticked
        login.findViewById(R.id.login_input_pwd_btn).performClick();
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod); // one tap shows it

        // The wrong password is typed after the field was unmasked, so the toggle state does not
        // affect the login request.
        AppRun.typeAndLogIn(login, "ab100001", "wrong-pass");

        AppRun.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }
}
