/*
 * Shows, hides and queries the soft keyboard through the system InputMethodManager. The show
 * methods focus the view first and then ask for the keyboard after a delay on a one-shot Timer;
 * the hide methods catch and print any exception.
 */
package com.zallerio.ybwp.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtils {
    /**
     * 弹出键盘
     */
    public static void showSoftInput(final Context context, final View view) {
        view.requestFocus();
        // A fresh Timer per call; the task cancels it after running so its background thread ends.
        // The show request runs on that Timer thread 300 ms later, not on the caller's thread.
        final Timer timer = new Timer();
        //弹出键盘
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                timer.cancel();
            }
        }, 300);
    }

    /**
     * 隐藏键盘
     */
    public static  void hideSoftInput( Context context, View view){
        try {
            InputMethodManager imm = ( InputMethodManager )context.getSystemService( Context.INPUT_METHOD_SERVICE );
            // The view is focused before hiding, and its window token selects the window whose
            // keyboard is closed.
            view.requestFocus();
            imm.hideSoftInputFromWindow( view.getWindowToken(), 2);
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput( Context context ) {
        try {
            InputMethodManager inputMethodManager = ( InputMethodManager ) context.getSystemService( Context.INPUT_METHOD_SERVICE );
            // toggleSoftInput flips the current keyboard state instead of forcing it hidden, so
            // the outcome depends on whether the keyboard is showing when this is called.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } catch ( Exception ex ) {
            ex.printStackTrace();
        }
    }

    /**
     * 判断键盘是否激活
     */
    public static boolean isActive( Context cx, View view ) {
        InputMethodManager inputMethodManager = ( InputMethodManager ) cx.getSystemService( Context.INPUT_METHOD_SERVICE );
        // True when the given view is the input method's current active target.
        return inputMethodManager.isActive( view );
    }

    /**
     * Same as showSoftInput except the delay before the request is 888 ms.
     */
    public static void showSoftInput_(final Context context, final View view) {
        view.requestFocus();
        final Timer timer = new Timer();
        //弹出键盘
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                timer.cancel();
            }
        }, 888);
    }
}
