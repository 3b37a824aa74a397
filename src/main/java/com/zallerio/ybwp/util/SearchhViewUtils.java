package com.zallerio.ybwp.util;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class SearchhViewUtils {

    /**
     * Gives the SearchView's input field a thin cursor in its text colour (drawn, no image).
     */
    public static void setCursorIcon(SearchView searchView) {
        EditText editText = findEditText(searchView);
        if (editText == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            GradientDrawable cursor = new GradientDrawable();
            cursor.setColor(editText.getCurrentTextColor());
            cursor.setSize((int) (2 * editText.getResources().getDisplayMetrics().density), 0);
            editText.setTextCursorDrawable(cursor);
        } else {
            try {
                // A cursor resource of 0 makes TextView draw the cursor in the text colour.
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(editText, 0);
            } catch (Exception ignored) {
                // Keeps the default cursor where the field is not there.
            }
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText editText = findEditText(group.getChildAt(i));
                if (editText != null) {
                    return editText;
                }
            }
        }
        return null;
    }
}
