package com.zallerio.ybwp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Runs the app as a user would: the stand-in server, the launcher, the screens it leads to. */
public class AppRun {

    /** Starts the stand-in server with a data file on a free port and points the app at it. */
    public static StandInServer server(String dataFile) throws Exception {
        StandInServer server = StandInServer.fromFile(new File(dataFile));
        server.start(0);
        System.setProperty("ybwp.server", server.url());
        return server;
    }

    /** The stand-in server with a data file around each test of a class, on a fresh event bus (a JUnit rule). */
    public static class Server extends ExternalResource {
        private final String dataFile;
        private StandInServer server;

        public Server(String dataFile) {
            this.dataFile = dataFile;
        }

        @Override
        protected void before() throws Exception {
            // pages of earlier tests stay on the event bus (a static of the app), their server gone: a fresh bus
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            server = server(dataFile);
        }

        @Override
        protected void after() {
            server.stop();
        }

        /** The running stand-in, to read what the app's requests left in its data. */
        public StandInServer get() {
            return server;
        }
    }

    /** Lets the main looper run, for the given time of the app's clock. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper for a while of real time: for answers that change nothing one could wait for. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The next page that the app started, created and shown; waits for it. */
    public static Activity next() throws InterruptedException {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<? extends Activity> page;
        try {
            page = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(page, intent[0]).setup().get();
        idle(0);
        return activity;
    }

    /** The app's start: the launcher page, and the page it leads to. */
    public static Activity start() throws InterruptedException {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // pages that earlier steps started are not what this start leads to
        }
        Robolectric.buildActivity(Launcher.class).setup();
        idle(2000);
        return next();
    }

    /** Waits for a dialog on screen that shows this text (loading dialogs come and go above it). */
    public static Dialog dialogWith(String text) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        waitFor(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** Types a name and a password on the login page and taps the login button. */
    public static void typeAndLogIn(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.login_input_name)).setText(name);
        ((EditText) login.findViewById(R.id.login_input_pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    /** What a page shows: its class and its visible texts. */
    public static String screen(Activity activity) {
        return activity.getClass().getSimpleName() + ":" + texts(activity.getWindow().getDecorView());
    }

    /** The visible texts of a view tree. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
