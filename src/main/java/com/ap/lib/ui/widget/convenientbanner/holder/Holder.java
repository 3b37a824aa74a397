/*
 * createView builds a page view, and UpdateUI then binds the item at a position to it.
 */
package com.ap.lib.ui.widget.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * <p/>
 * 具体实现的View
 */
public interface Holder<T> {
    View createView(Context context);
    void UpdateUI(Context context, int position, T data);
}
