/*
 * Draws an on/off switch whose knob position and track colour follow a spring value from 0 (off)
 * to 1 (on). Clicks and the public setters all go through setToggle, which records the state and
 * moves the spring. It calls the status observer only when the state actually changes. Each spring
 * update calls invalidate, so onDraw repaints at the spring's current value. Every instance
 * creates its own SpringSystem and therefore its own frame looper.
 */
package com.zallerio.ybwp.widget.toggle.zcw.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zallerio.ybwp.widget.toggle.facebook.rebound.Spring;
import com.zallerio.ybwp.widget.toggle.facebook.rebound.SpringListener;
import com.zallerio.ybwp.widget.toggle.facebook.rebound.SpringSystem;

/**
 * 开关按钮: a rounded track with a round knob that springs across. A tap flips it and reports
 * the new state through OnToggleChanged; setToggleOn/setToggleOff change it without that report.
 * The OnToggleStatusObserver hears every change of state.
 */
public class ToggleButton extends View implements SpringListener {

    private static final int ON_COLOR = Color.parseColor("#FF4D46");
    private static final int OFF_COLOR = Color.parseColor("#E5E5E5");

    private final Spring mSpring;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mToggleOn;
    private OnToggleChanged mOnToggleChanged;
    private OnToggleStatusObserver mOnToggleStatusObserver;

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    public interface OnToggleStatusObserver {
        void onStatusChanged();
    }

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The spring starts at rest at 0, which matches mToggleOn starting false; registering this
        // view as the listener lets spring updates trigger redraws.
        mSpring = SpringSystem.create().createSpring().addListener(this);
        setOnClickListener(v -> {
            // The state is flipped before the callback runs, so onToggle receives the new value.
            setToggle(!mToggleOn);
            if (mOnToggleChanged != null) {
                mOnToggleChanged.onToggle(mToggleOn);
            }
        });
    }

    public void setToggleOn() {
        setToggle(true);
    }

    public void setToggleOff() {
        setToggle(false);
    }

    public boolean getToggleStatus() {
        return mToggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        mOnToggleChanged = onToggleChanged;
    }

    public void setOnToggleStatusObserver(OnToggleStatusObserver observer) {
        mOnToggleStatusObserver = observer;
    }

    private void setToggle(boolean on) {
        // changed is computed before the assignment. Setting the same state again still jumps or
        // retargets the spring, but it does not call the observer.
        boolean changed = mToggleOn != on;
        mToggleOn = on;
        double value = on ? 1 : 0;
        // Not on screen yet (set up before the page shows): jump instead of animating.
        if (getWidth() == 0) {
            // setCurrentValue also calls onSpringUpdate, so the view is invalidated and first
            // drawn at the final position.
            mSpring.setCurrentValue(value);
        } else {
            mSpring.setEndValue(value);
        }
        if (changed && mOnToggleStatusObserver != null) {
            mOnToggleStatusObserver.onStatusChanged();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50×30 dp; for example, density 2 gives 100×60 px. resolveSize lets
        // an EXACTLY spec replace this size and caps it under AT_MOST.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        // The spring may overshoot a little; the knob and the colour stay within the track.
        float fraction = (float) Math.max(0, Math.min(1, mSpring.getCurrentValue()));

        mPaint.setColor(blend(OFF_COLOR, ON_COLOR, fraction));
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // The border is a fifteenth of the height but at least 2 px. For example, a height of 60
        // gives a border of 4 and a knob radius of 26.
        float border = Math.max(2, height / 15);
        float knobRadius = radius - border;
        // The knob centre moves from radius (off) to width minus radius (on); for example, width
        // 100, height 60 and fraction 0.5 give 50.
        float knobX = radius + (width - 2 * radius) * fraction;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, radius, knobRadius, mPaint);
    }

    /**
     * Interpolates each RGB channel linearly and truncates to int. Alpha is not carried over, so
     * Color.rgb returns an opaque colour.
     */
    private static int blend(int from, int to, float fraction) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.rgb(r, g, b);
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        invalidate();
    }

    @Override
    public void onSpringAtRest(Spring spring) {
    }

    @Override
    public void onSpringActivate(Spring spring) {
    }

    @Override
    public void onSpringEndStateChange(Spring spring) {
    }
}
