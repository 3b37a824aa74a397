/*
 * Wires the views of a HeadTriathlonView layout into the view's fields and routes their clicks.
 * The two-argument constructor looks up each id under source and stores the view in the matching
 * target field. For the eighteen clickable TextViews it also keeps a private reference and
 * installs a debounced listener that passes the clicked view to target.onclick. It then loads the
 * home_triathlon string array into target.tabSelectList. unbind undoes the bindings exactly once:
 * it nulls every view field on the target and removes each installed listener, and a second call
 * throws IllegalStateException.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.widget.TabSelectView;

/**
 * The private View fields exist only so unbind can reach the views whose listeners it has to
 * remove.
 */
public class HeadTriathlonView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its already-cleared
     * marker.
     */
    private HeadTriathlonView target;

    /**
     * One field per view that gets a click listener, each named after its id. unbind
     * calls each of them without a check, so a new clickable binding needs a field here and a
     * matching pair of lines in unbind.
     */
    private View viewPremium;
    private View viewPremiumRank;
    private View viewNum;
    private View viewNumRank;
    private View viewAchievement;
    private View viewAchievementRank;
    private View viewLoginRate;
    private View viewLoginRateRank;
    private View viewVisitP;
    private View viewVisitPRank;
    private View viewMeeting;
    private View viewMeetingRank;
    private View viewVisit;
    private View viewVisitRank;
    private View viewSneak;
    private View viewSneakRank;
    private View viewTrack;
    private View viewTrackRank;

    @UiThread
    public HeadTriathlonView_ViewBinding(HeadTriathlonView target) {
        // Uses the target itself as the root to search, which compiles because HeadTriathlonView
        // is a View. The two-argument form is for ids that live under a different parent view.
        this(target, target);
    }

    @UiThread
    public HeadTriathlonView_ViewBinding(final HeadTriathlonView target, View source) {
        this.target = target;

        // A scratch reference reused for every clickable view. Each block finds the view once,
        // then hands that same object to the cast, the private field and setOnClickListener.
        View view;
        // Views with no listener use the one-step findRequiredViewAsType. A view that is missing
        // from source, or is of the wrong class, fails here, and the quoted field name appears in
        // the exception message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.triathlon_title, "field 'mTitle'", TextView.class);
        // The description names both the field and the method, because a missing premium id breaks
        // both bindings at once.
        view = Utils.findRequiredView(source, R.id.premium, "field 'mPremium' and method 'onclick'");
        // Casting the view already found, rather than looking it up again, keeps target.mPremium
        // and viewPremium pointing at one and the same view.
        target.mPremium = Utils.castView(view, R.id.premium, "field 'mPremium'", TextView.class);
        viewPremium = view;
        // ButterKnife's DebouncingOnClickListener ignores taps that arrive before it re-enables
        // itself, so a quick double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this constructor calls this same onclick, so the target
                // has to branch on p0's id. A new clickable id also needs a case there.
                target.onclick(p0);
            }
        });
        // Each metric has a value view and a matching _rank view, and the two are bound back to
        // back with identical wiring.
        view = Utils.findRequiredView(source, R.id.premium_rank, "field 'mPremiumRank' and method 'onclick'");
        target.mPremiumRank = Utils.castView(view, R.id.premium_rank, "field 'mPremiumRank'", TextView.class);
        viewPremiumRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.num, "field 'mNum' and method 'onclick'");
        target.mNum = Utils.castView(view, R.id.num, "field 'mNum'", TextView.class);
        viewNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.num_rank, "field 'mNumRank' and method 'onclick'");
        target.mNumRank = Utils.castView(view, R.id.num_rank, "field 'mNumRank'", TextView.class);
        viewNumRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.achievement, "field 'mAchievement' and method 'onclick'");
        target.mAchievement = Utils.castView(view, R.id.achievement, "field 'mAchievement'", TextView.class);
        viewAchievement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.achievement_rank, "field 'mAchievementRank' and method 'onclick'");
        target.mAchievementRank = Utils.castView(view, R.id.achievement_rank, "field 'mAchievementRank'", TextView.class);
        viewAchievementRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The tip and the containing layout of the login-rate group get no listener. That is why
        // they have no private field and unbind only nulls them on the target.
        target.mLoginRateTip = Utils.findRequiredViewAsType(source, R.id.loginRateTip, "field 'mLoginRateTip'", TextView.class);
        target.mLoginRateLayout = Utils.findRequiredViewAsType(source, R.id.loginRateLayout, "field 'mLoginRateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.loginRate, "field 'mLoginRate' and method 'onclick'");
        target.mLoginRate = Utils.castView(view, R.id.loginRate, "field 'mLoginRate'", TextView.class);
        viewLoginRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loginRate_rank, "field 'mLoginRateRank' and method 'onclick'");
        target.mLoginRateRank = Utils.castView(view, R.id.loginRate_rank, "field 'mLoginRateRank'", TextView.class);
        viewLoginRateRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Uses the same tip-plus-layout pattern as the login-rate group. The meeting group repeats
        // it, while visit, sneak and track are bound with no tip or layout.
        target.mVisitPTip = Utils.findRequiredViewAsType(source, R.id.visitPTip, "field 'mVisitPTip'", TextView.class);
        target.mVisitPLayout = Utils.findRequiredViewAsType(source, R.id.visitPLayout, "field 'mVisitPLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.visitP, "field 'mVisitP' and method 'onclick'");
        target.mVisitP = Utils.castView(view, R.id.visitP, "field 'mVisitP'", TextView.class);
        viewVisitP = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.visitP_rank, "field 'mVisitPRank' and method 'onclick'");
        target.mVisitPRank = Utils.castView(view, R.id.visitP_rank, "field 'mVisitPRank'", TextView.class);
        viewVisitPRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mMeetingTip = Utils.findRequiredViewAsType(source, R.id.meetingTip, "field 'mMeetingTip'", TextView.class);
        target.mMeetingLayout = Utils.findRequiredViewAsType(source, R.id.meetingLayout, "field 'mMeetingLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.meeting, "field 'mMeeting' and method 'onclick'");
        target.mMeeting = Utils.castView(view, R.id.meeting, "field 'mMeeting'", TextView.class);
        viewMeeting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.meeting_rank, "field 'mMeetingRank' and method 'onclick'");
        target.mMeetingRank = Utils.castView(view, R.id.meeting_rank, "field 'mMeetingRank'", TextView.class);
        viewMeetingRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.visit, "field 'mVisit' and method 'onclick'");
        target.mVisit = Utils.castView(view, R.id.visit, "field 'mVisit'", TextView.class);
        viewVisit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.visit_rank, "field 'mVisitRank' and method 'onclick'");
        target.mVisitRank = Utils.castView(view, R.id.visit_rank, "field 'mVisitRank'", TextView.class);
        viewVisitRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sneak, "field 'mSneak' and method 'onclick'");
        target.mSneak = Utils.castView(view, R.id.sneak, "field 'mSneak'", TextView.class);
        viewSneak = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sneak_rank, "field 'mSneakRank' and method 'onclick'");
        target.mSneakRank = Utils.castView(view, R.id.sneak_rank, "field 'mSneakRank'", TextView.class);
        viewSneakRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.track, "field 'mTrack' and method 'onclick'");
        target.mTrack = Utils.castView(view, R.id.track, "field 'mTrack'", TextView.class);
        viewTrack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.track_rank, "field 'mTrackRank' and method 'onclick'");
        target.mTrackRank = Utils.castView(view, R.id.track_rank, "field 'mTrackRank'", TextView.class);
        viewTrackRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Bound without a listener. Its labels come from the resource array read just below.
        target.mTabSelectView = Utils.findRequiredViewAsType(source, R.id.TabSelectView, "field 'mTabSelectView'", TabSelectView.class);

        // Resources come from source's context. With the one-argument constructor, that is the
        // target's own context.
        Context context = source.getContext();
        // The array is assigned at bind time, and unbind leaves tabSelectList as it is.
        target.tabSelectList = context.getResources().getStringArray(R.array.home_triathlon);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies and clears target before any nulling, so a second unbind sees null and throws
        // instead of working on an already cleared object.
        HeadTriathlonView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Covers all 26 view fields set in the constructor, including the title, tips, layouts and
        // TabSelectView that have no listener.
        target.mTitle = null;
        target.mPremium = null;
        target.mPremiumRank = null;
        target.mNum = null;
        target.mNumRank = null;
        target.mAchievement = null;
        target.mAchievementRank = null;
        target.mLoginRateTip = null;
        target.mLoginRateLayout = null;
        target.mLoginRate = null;
        target.mLoginRateRank = null;
        target.mVisitPTip = null;
        target.mVisitPLayout = null;
        target.mVisitP = null;
        target.mVisitPRank = null;
        target.mMeetingTip = null;
        target.mMeetingLayout = null;
        target.mMeeting = null;
        target.mMeetingRank = null;
        target.mVisit = null;
        target.mVisitRank = null;
        target.mSneak = null;
        target.mSneakRank = null;
        target.mTrack = null;
        target.mTrackRank = null;
        target.mTabSelectView = null;

        // Removing each listener drops that view's reference to the anonymous listener, which
        // itself references target. All eighteen fields are set once the constructor has finished.
        viewPremium.setOnClickListener(null);
        viewPremium = null;
        viewPremiumRank.setOnClickListener(null);
        viewPremiumRank = null;
        viewNum.setOnClickListener(null);
        viewNum = null;
        viewNumRank.setOnClickListener(null);
        viewNumRank = null;
        viewAchievement.setOnClickListener(null);
        viewAchievement = null;
        viewAchievementRank.setOnClickListener(null);
        viewAchievementRank = null;
        viewLoginRate.setOnClickListener(null);
        viewLoginRate = null;
        viewLoginRateRank.setOnClickListener(null);
        viewLoginRateRank = null;
        viewVisitP.setOnClickListener(null);
        viewVisitP = null;
        viewVisitPRank.setOnClickListener(null);
        viewVisitPRank = null;
        viewMeeting.setOnClickListener(null);
        viewMeeting = null;
        viewMeetingRank.setOnClickListener(null);
        viewMeetingRank = null;
        viewVisit.setOnClickListener(null);
        viewVisit = null;
        viewVisitRank.setOnClickListener(null);
        viewVisitRank = null;
        viewSneak.setOnClickListener(null);
        viewSneak = null;
        viewSneakRank.setOnClickListener(null);
        viewSneakRank = null;
        viewTrack.setOnClickListener(null);
        viewTrack = null;
        viewTrackRank.setOnClickListener(null);
        viewTrackRank = null;
    }
}
