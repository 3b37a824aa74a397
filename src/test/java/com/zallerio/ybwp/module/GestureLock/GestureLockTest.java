/*
 * End-to-end tests of the gesture lock, run on server data from mine.json through the Server rule.
 * Each test logs in, opens settings and sets a pattern through every check on the setting page. It
 * then restarts the app from its launcher to check that the lock page accepts the right pattern
 * and counts down wrong ones. settings, draw and setPattern are shared steps. What
 * GestureLockHelper stores during set-up carries over to the later starts within the same test.
 */
package com.zallerio.ybwp.module.GestureLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ap.lib.ui.widget.tabview.TabView;
import com.zallerio.ybwp.AppRun;
import com.zallerio.ybwp.R;
import com.zallerio.ybwp.common.helper.GestureLockHelper;
import com.zallerio.ybwp.module.GestureLock.GestureLogin.GestureLoginPage;
import com.zallerio.ybwp.module.MainPage;
import com.zallerio.ybwp.module.MainPageTest;
import com.zallerio.ybwp.module.login.LoginPage;
import com.zallerio.ybwp.module.mine.page.SettingPage;
import com.zallerio.ybwp.widget.GestureLockView.GestureLockLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    @Rule
    public final AppRun.Server server = new AppRun.Server("src/test/resources/data/mine.json");

    /** Logs in and opens Mine → settings. */
    static SettingPage settings() throws Exception {
        MainPage main = (MainPage) MainPageTest.logIn("ab100001", "pass1001");
        ((TabView) main.findViewById(R.id.tabView)).getChildViews().get(3).performClick();
        // idle(0) lets the tab switch run before the settings entry is looked up on the main page.
        AppRun.idle(0);
        main.findViewById(R.id.mine_setting).performClick();
        return (SettingPage) AppRun.next();
    }

    /** Draws a pattern over the dots of a lock view with the finger. */
    static void draw(Activity page, int lockId, int... dots) {
        GestureLockLayout lock = page.findViewById(lockId);
        // The lock view may not have been laid out yet under Robolectric; a 300×300 layout gives
        // the dots real bounds so their centres can be hit.
        if (lock.getWidth() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
            lock.measure(spec, spec);
            lock.layout(0, 0, 300, 300);
        }
        long t = SystemClock.uptimeMillis();
        // The first dot gets ACTION_DOWN, later dots get ACTION_MOVE, and the last dot also gets
        // ACTION_UP. For example, dots 0,3,6,7 produce DOWN, MOVE, MOVE, MOVE, UP, all with one
        // timestamp.
        for (int i = 0; i < dots.length; i++) {
            // Dot numbers are child indexes of the lock layout, and each dot is touched at the
            // centre of its bounds.
            View dot = lock.getChildAt(dots[i]);
            float x = (dot.getLeft() + dot.getRight()) / 2f, y = (dot.getTop() + dot.getBottom()) / 2f;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Advances the looper clock by 400 ms so that messages the lock posts with delays up to
        // that long run before the caller asserts.
        AppRun.idle(400);
    }

    /** In settings: toggle on (or "reset") → draw too few dots, then twice (once differing), as the setting page asks. */
    static void setPattern(SettingPage settings, int viewId, int... pattern) throws Exception {
        settings.findViewById(viewId).performClick();
        Activity setting = AppRun.next();
        // Three dots are below the minimum that the toast names, so the page rejects the pattern
        // and stays on the first drawing.
        draw(setting, R.id.GestureLockSettingView, 0, 1, 2);
        assertEquals("至少连接4个点，请重新绘制", ShadowToast.getTextOfLatestToast());
        draw(setting, R.id.GestureLockSettingView, pattern);
        assertEquals("请再次绘制手势密码", ((android.widget.TextView) setting.findViewById(R.id.tvGestureTip)).getText().toString());
        // A second drawing that differs from the first is rejected; the matching drawing after it
        // completes set-up and finishes the page.
        draw(setting, R.id.GestureLockSettingView, 0, 4, 8, 5);
        assertEquals("两次绘制的手势不一致，请重新绘制", ShadowToast.getTextOfLatestToast());
        draw(setting, R.id.GestureLockSettingView, pattern);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void setInSettingsUnlocksTheNextStartAndTurnsOff() throws Exception {
        SettingPage settings = settings();
        // The reset entry stays hidden until a pattern has been set.
        assertFalse(settings.findViewById(R.id.resetGesture).isShown());
        setPattern(settings, R.id.gestureToggle, 0, 3, 6, 7);
        assertTrue(GestureLockHelper.isGestureLock());
        assertTrue(settings.findViewById(R.id.resetGesture).isShown());

        // start first drains pages that earlier steps opened, so the page returned is the one the
        // launcher leads to.
        Activity lock = AppRun.start(); // the next start asks for the pattern
        assertTrue(lock instanceof GestureLoginPage);
        draw(lock, R.id.GestureLockVerifyView, 0, 1, 2, 5);
        assertEquals("手势密码错误，还可以再输入4次", ((android.widget.TextView) lock.findViewById(R.id.tvPwdTip)).getText().toString());
        draw(lock, R.id.GestureLockVerifyView, 0, 3, 6, 7);
        Activity main = AppRun.next();
        assertTrue(main instanceof MainPage);
        // Pins the "from" extra that the unlock passes on to the main page.
        assertEquals(11, main.getIntent().getIntExtra("from", -1));

        settings.findViewById(R.id.gestureToggle).performClick(); // off: asks, then clears the pattern
        AppRun.idle(0);
        // Turning the toggle off shows a confirm dialog, and the pattern is cleared only after its
        // confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        AppRun.idle(0);
        assertFalse(GestureLockHelper.isGestureLock() || GestureLockHelper.haveGestureLock());
        // With no lock stored, the launcher goes straight to the main page.
        assertTrue(AppRun.start() instanceof MainPage);
    }

    @Test
    public void changedPatternReplacesTheOldAndWrongOnesCountDownToLogin() throws Exception {
        SettingPage settings = settings();
        setPattern(settings, R.id.gestureToggle, 0, 3, 6, 7);
        // Changing the pattern requires the current one first; the new pattern is then drawn twice
        // on the same page.
        settings.findViewById(R.id.resetGesture).performClick(); // change: the old pattern first
        Activity change = AppRun.next();
        draw(change, R.id.GestureLockVerifyView, 2, 5, 8, 7);
        assertEquals("手势密码错误，还可以再输入4次", ((android.widget.TextView) change.findViewById(R.id.tvPwdTip)).getText().toString());
        draw(change, R.id.GestureLockVerifyView, 0, 3, 6, 7);
        draw(change, R.id.GestureLockSettingView, 2, 5, 8, 7);
        draw(change, R.id.GestureLockSettingView, 2, 5, 8, 7);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        // The stored key is the list of dot indexes in the order they were drawn.
        assertEquals("[2, 5, 8, 7]", GestureLockHelper.getGestureKey());

        Activity lock = AppRun.start();
        // The loop runs i = 4, 3, 2, 1, and each wrong try lowers the count shown. The fifth wrong
        // try below then abandons the lock and opens the login page.
        for (int i = 4; i >= 1; i--) {
            draw(lock, R.id.GestureLockVerifyView, 0, 3, 6, 7); // the old pattern no longer opens
            assertEquals("手势密码错误，还可以再输入" + i + "次", ((android.widget.TextView) lock.findViewById(R.id.tvPwdTip)).getText().toString());
        }
        draw(lock, R.id.GestureLockVerifyView, 0, 3, 6, 7);
        assertTrue(AppRun.next() instanceof LoginPage);
    }
}
