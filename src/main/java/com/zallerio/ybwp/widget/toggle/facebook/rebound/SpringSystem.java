/*
 * Builds a spring system that is driven by the Choreographer. start posts a frame callback, and
 * each frame passes the milliseconds since start to loop. The callback re-posts itself until stop
 * clears mStarted and removes it.
 */
package com.zallerio.ybwp.widget.toggle.facebook.rebound;

import android.os.SystemClock;
import android.view.Choreographer;

/**
 * A spring system looped on the UI thread, once per display frame.
 */
public class SpringSystem extends BaseSpringSystem {

    private SpringSystem(SpringLooper looper) {
        super(looper);
    }

    public static SpringSystem create() {
        return new SpringSystem(new ChoreographerLooper());
    }

    private static class ChoreographerLooper extends SpringLooper implements Choreographer.FrameCallback {

        private boolean mStarted;
        private long mStartTime;

        @Override
        public void start() {
            // A repeated start while running keeps the first start time and posts no second
            // callback.
            if (mStarted) {
                return;
            }
            mStarted = true;
            mStartTime = SystemClock.uptimeMillis();
            Choreographer.getInstance().postFrameCallback(this);
        }

        @Override
        public void stop() {
            mStarted = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (!mStarted || mSpringSystem == null) {
                return;
            }
            // loop may call stop once every spring rests; the mStarted check below then keeps the
            // callback from being posted again.
            mSpringSystem.loop(SystemClock.uptimeMillis() - mStartTime);
            if (mStarted) {
                Choreographer.getInstance().postFrameCallback(this);
            }
        }
    }
}
