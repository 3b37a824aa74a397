/*
 * Binds MeetingBuildView's annotated fields to views inside a source view and routes taps on the
 * four clickable ids to the view's onClick. The constructor finds every view, assigns the fields
 * and attaches listeners. unbind reverses this so the view and the views it holds can be released.
 * Each instance binds one target and can be unbound once.
 */
package com.zallerio.ybwp.module.Meeting.Meeting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.ShowItemView.ShowItemView;

public class MeetingBuildView_ViewBinding implements Unbinder {
    private MeetingBuildView target;

    /**
     * Kept only so unbind can detach the listeners attached in the constructor.
     */
    private View viewTvSubmit;
    private View viewTvFinish;
    private View viewItemView;
    private View viewTvNotice;

    @UiThread
    public MeetingBuildView_ViewBinding(MeetingBuildView target) {
        // MeetingBuildView is itself a View, so it serves as both target and lookup root.
        this(target, target);
    }

    @UiThread
    public MeetingBuildView_ViewBinding(final MeetingBuildView target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted field description if the id is missing or the
        // view has the wrong type, so the layout must contain every id bound here.
        target.mBuildLayout = Utils.findRequiredViewAsType(source, R.id.llBuildLayout, "field 'mBuildLayout'", LinearLayout.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tvItemValue, "field 'mTime'", TextView.class);
        target.mSubject = Utils.findRequiredViewAsType(source, R.id.viewSubject, "field 'mSubject'", ShowItemView.class);
        // This view is both a bound field and a click source, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mSubmit' and method 'onClick'");
        target.mSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mSubmit'", TextView.class);
        viewTvSubmit = view;
        // The debouncing listener forwards to onClick and swallows rapid repeat taps, so one tap
        // cannot submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.llNoticeLayout, "field 'mNoticeLayout'", LinearLayout.class);
        target.mTimeContent = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTimeContent'", TextView.class);
        target.mSubjectContent = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'mSubjectContent'", TextView.class);
        target.mUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'mUnit'", TextView.class);
        target.mFinishLayout = Utils.findRequiredViewAsType(source, R.id.llFinishLayout, "field 'mFinishLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tvFinish, "field 'mFinishTip' and method 'onClick'");
        target.mFinishTip = Utils.castView(view, R.id.tvFinish, "field 'mFinishTip'", TextView.class);
        viewTvFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These rows have no field; they are bound only to forward clicks.
        view = Utils.findRequiredView(source, R.id.ItemView, "method 'onClick'");
        viewItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNotice, "method 'onClick'");
        viewTvNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingBuildView target = this.target;
        // Clearing target first makes a second unbind fail with this exception instead of silently
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBuildLayout = null;
        target.mTime = null;
        target.mSubject = null;
        target.mSubmit = null;
        target.mNoticeLayout = null;
        target.mTimeContent = null;
        target.mSubjectContent = null;
        target.mUnit = null;
        target.mFinishLayout = null;
        target.mFinishTip = null;

        // Removing the listeners drops their references to the target, and the held views are then
        // released.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewTvFinish.setOnClickListener(null);
        viewTvFinish = null;
        viewItemView.setOnClickListener(null);
        viewItemView = null;
        viewTvNotice.setOnClickListener(null);
        viewTvNotice = null;
    }
}
