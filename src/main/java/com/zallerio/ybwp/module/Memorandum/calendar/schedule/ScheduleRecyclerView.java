package com.zallerio.ybwp.module.Memorandum.calendar.schedule;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The schedule list under the calendar. Header views go to the adapter set on it, which must be a
 * BaseQuickAdapter (the app's adapters are); without one they are ignored.
 */
public class ScheduleRecyclerView extends RecyclerView {

    public ScheduleRecyclerView(Context context) {
        super(context);
    }

    public ScheduleRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View headView) {
        if (getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) getAdapter()).addHeaderView(headView);
        }
    }

    public void removeAllHeaderView() {
        if (getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) getAdapter()).removeAllHeaderView();
        }
    }

    /**
     * True when the list cannot scroll further up, so a downward drag may open the month view.
     */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }
}
