/*
 * Adds no behaviour of its own; each constructor only passes its arguments to the app-wide grid
 * view it extends.
 */
package com.zallerio.ybwp.module.visit.photowall.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The photo grid: the app's full-height GridView (com.zallerio.ybwp.widget.CustomGridView).
 */
public class CustomGridView extends com.zallerio.ybwp.widget.CustomGridView {

    public CustomGridView(Context context) {
        super(context);
    }

    /**
     * Inflating the view from XML uses this two-argument form.
     */
    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
