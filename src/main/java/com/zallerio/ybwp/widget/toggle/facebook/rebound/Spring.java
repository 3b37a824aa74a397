package com.zallerio.ybwp.widget.toggle.facebook.rebound;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A damped spring pulling its current value towards its end value. Its BaseSpringSystem advances
 * it while it moves; at rest it sits exactly on the end value.
 */
public class Spring {

    private static final double REST_SPEED = 0.005;
    private static final double REST_DISPLACEMENT = 0.005;
    /** Integration step, seconds. */
    private static final double STEP = 0.001;
    /** Stiffness and damping: a little overshoot, at rest after about 0.4 s. */
    private static final double TENSION = 230;
    private static final double FRICTION = 22;

    private final BaseSpringSystem mSpringSystem;
    private final CopyOnWriteArraySet<SpringListener> mListeners = new CopyOnWriteArraySet<>();
    private double mCurrentValue;
    private double mEndValue;
    private double mVelocity;
    private boolean mWasAtRest = true;

    Spring(BaseSpringSystem springSystem) {
        mSpringSystem = springSystem;
    }

    public Spring addListener(SpringListener listener) {
        mListeners.add(listener);
        return this;
    }

    public double getCurrentValue() {
        return mCurrentValue;
    }

    /**
     * Jumps to the value and rests there, without animating.
     */
    public Spring setCurrentValue(double value) {
        mCurrentValue = value;
        mEndValue = value;
        mVelocity = 0;
        mWasAtRest = true;
        for (SpringListener listener : mListeners) {
            listener.onSpringUpdate(this);
        }
        return this;
    }

    /**
     * Starts moving towards the value.
     */
    public Spring setEndValue(double value) {
        if (mEndValue == value && isAtRest()) {
            return this;
        }
        mEndValue = value;
        for (SpringListener listener : mListeners) {
            listener.onSpringEndStateChange(this);
        }
        mSpringSystem.activateSpring(this);
        return this;
    }

    public boolean isAtRest() {
        return Math.abs(mVelocity) <= REST_SPEED && Math.abs(mEndValue - mCurrentValue) <= REST_DISPLACEMENT;
    }

    /**
     * Integrates the spring over the given seconds and tells the listeners; returns true once it
     * has come to rest.
     */
    boolean advance(double seconds) {
        if (mWasAtRest && isAtRest()) {
            return true;
        }
        if (mWasAtRest) {
            mWasAtRest = false;
            for (SpringListener listener : mListeners) {
                listener.onSpringActivate(this);
            }
        }
        for (double t = 0; t < seconds && !isAtRest(); t += STEP) {
            double acceleration = TENSION * (mEndValue - mCurrentValue) - FRICTION * mVelocity;
            mVelocity += acceleration * STEP;
            mCurrentValue += mVelocity * STEP;
        }
        boolean atRest = isAtRest();
        if (atRest) {
            mCurrentValue = mEndValue;
            mVelocity = 0;
        }
        for (SpringListener listener : mListeners) {
            listener.onSpringUpdate(this);
        }
        if (atRest) {
            mWasAtRest = true;
            for (SpringListener listener : mListeners) {
                listener.onSpringAtRest(this);
            }
        }
        return atRest;
    }
}
