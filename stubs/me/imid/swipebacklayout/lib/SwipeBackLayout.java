/* Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib): a FrameLayout put between an activity's
 * decor view and its content; a drag that starts within the edge size of the enabled edge slides the
 * content along and, released past a third of the width (or flung), finishes the activity. */
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The library drives the drag with ViewDragHelper, draws an edge shadow and scrim and reports to
 * swipe listeners; this stub only slides the content by touch and has none of those.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;
    /**
     * Only left and right edges exist in this stub; the library also offers EDGE_BOTTOM and
     * EDGE_ALL.
     */
    public static final int EDGE_RIGHT = 1 << 1;

    /**
     * Fixed at 0.3 in this stub, while the library lets the finish threshold be set.
     */
    private static final float FINISH_THRESHOLD = 0.3f;

    private Activity activity;
    private View content;
    private int edgeFlags = EDGE_LEFT;
    private int edgeSize;
    private boolean enableGesture = true;
    private final int touchSlop;
    private final float minFlingVelocity;
    private float downX;
    private float downY;
    /** the edge the current touch started at, 0 if none */
    private int trackingEdge;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public SwipeBackLayout(Context context) {
        super(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity() * 4f;
        edgeSize = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** EDGE_LEFT and/or EDGE_RIGHT. */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
    }

    /** Width in px of the edge strip where a swipe may start. */
    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /** Moves the activity's content from its decor view into this layout. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == decor) return;
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                trackingEdge = edgeAt(downX);
                break;
            case MotionEvent.ACTION_MOVE:
                if (trackingEdge != 0 && startsDrag(ev)) {
                    dragging = true;
                    startTracking(ev);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enableGesture || content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                trackingEdge = edgeAt(downX);
                return trackingEdge != 0;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && trackingEdge != 0 && startsDrag(ev)) {
                    dragging = true;
                    startTracking(ev);
                }
                if (dragging) {
                    velocityTracker.addMovement(ev);
                    float dx = ev.getX() - downX;
                    content.setTranslationX(trackingEdge == EDGE_LEFT ? Math.max(0, dx) : Math.min(0, dx));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    velocityTracker.recycle();
                    velocityTracker = null;
                    float moved = Math.abs(content.getTranslationX());
                    boolean flung = trackingEdge == EDGE_LEFT ? vx > minFlingVelocity : vx < -minFlingVelocity;
                    boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (moved > getWidth() * FINISH_THRESHOLD || flung);
                    int target = finish ? (trackingEdge == EDGE_LEFT ? getWidth() : -getWidth()) : 0;
                    settle(target, finish);
                }
                trackingEdge = 0;
                return true;
            default:
                return true;
        }
    }

    private int edgeAt(float x) {
        if ((edgeFlags & EDGE_LEFT) != 0 && x <= edgeSize) return EDGE_LEFT;
        if ((edgeFlags & EDGE_RIGHT) != 0 && x >= getWidth() - edgeSize) return EDGE_RIGHT;
        return 0;
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        boolean rightWay = trackingEdge == EDGE_LEFT ? dx > touchSlop : dx < -touchSlop;
        return rightWay && Math.abs(dx) > Math.abs(dy);
    }

    private void startTracking(MotionEvent ev) {
        if (velocityTracker != null) velocityTracker.recycle();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void settle(float target, final boolean finish) {
        content.animate().translationX(target).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.animate().setListener(null);
                if (finish && activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }).start();
    }
}
