package com.zallerio.ybwp.module.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallerio.ybwp.AppRun;

import java.lang.reflect.Field;
import java.util.List;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import org.robolectric.RuntimeEnvironment;

/** Steps the home tests share: log in, tap, find a text, the page the app asked for. */
public class HomeRun {

    public static final String DATA = "src/test/resources/data/home.json";

    /** Logs in from the app's start and returns the main page. */
    public static Activity logIn(String name, String password) throws Exception {
        AppRun.typeAndLogIn(AppRun.start(), name, password);
        return AppRun.next();
    }

    /** Taps a view and lets the app run (the debounced clicks need the looper between two taps). */
    public static void tap(View view) {
        view.performClick();
        AppRun.idle(600);
    }

    /** A finger tap: down and up on the view, as the touch screen sends them (a disabled view takes them and clicks nothing). */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        AppRun.idle(600);
    }

    /** The visible TextView that shows exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (the child of a RecyclerView) that holds the text on the page. */
    public static View row(Activity page, String text) {
        return row(page.getWindow().getDecorView(), text);
    }

    private static View row(View view, String text) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = group instanceof RecyclerView ? (text(child, text) != null ? child : null) : row(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The items of a list (an XRecyclerContentLayout): what its adapter holds, shown or not (the list may get no height). */
    public static List<?> items(XRecyclerContentLayout list) {
        try {
            Object wrap = list.getRecyclerView().getAdapter();
            Field inner = wrap.getClass().getDeclaredField("inner");
            inner.setAccessible(true);
            return ((BaseQuickAdapter<?, ?>) inner.get(wrap)).getData();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the page shows the text. */
    public static void waitForText(Activity page, String text) throws InterruptedException {
        AppRun.waitFor(() -> AppRun.screen(page).contains("[" + text + "]"));
    }

    /** The page the app started last (not yet created), taken off the queue. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
