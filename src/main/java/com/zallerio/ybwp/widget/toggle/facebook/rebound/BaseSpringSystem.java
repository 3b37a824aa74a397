package com.zallerio.ybwp.widget.toggle.facebook.rebound;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the springs it created moving: while any is active its SpringLooper calls loop, and once
 * all are at rest the system is idle and the looper stops.
 */
public class BaseSpringSystem {

    /** Longest time integrated in one loop, so a stalled frame does not make springs jump. */
    private static final long MAX_DELTA_MS = 64;

    private final SpringLooper mSpringLooper;
    private final CopyOnWriteArraySet<Spring> mActiveSprings = new CopyOnWriteArraySet<>();
    private boolean mIdle = true;
    private long mLastTime;

    public BaseSpringSystem(SpringLooper springLooper) {
        mSpringLooper = springLooper;
        mSpringLooper.setSpringSystem(this);
    }

    public Spring createSpring() {
        return new Spring(this);
    }

    public boolean getIsIdle() {
        return mIdle;
    }

    void activateSpring(Spring spring) {
        mActiveSprings.add(spring);
        if (mIdle) {
            mIdle = false;
            mLastTime = 0;
            mSpringLooper.start();
        }
    }

    /**
     * @param currentTimeMillis milliseconds since the looper started
     */
    public void loop(long currentTimeMillis) {
        long delta = Math.min(Math.max(0, currentTimeMillis - mLastTime), MAX_DELTA_MS);
        mLastTime = currentTimeMillis;
        for (Spring spring : mActiveSprings) {
            mActiveSprings.remove(spring);
            if (!spring.advance(delta / 1000.0)) {
                mActiveSprings.add(spring);
            }
        }
        if (mActiveSprings.isEmpty()) {
            mIdle = true;
            mSpringLooper.stop();
        }
    }
}
