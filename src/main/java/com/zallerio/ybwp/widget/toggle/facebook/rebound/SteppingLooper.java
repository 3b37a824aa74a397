package com.zallerio.ybwp.widget.toggle.facebook.rebound;

/**
 * A looper that advances the spring system in fixed steps from the last time on each call to #step.
 */
public class SteppingLooper extends SpringLooper {

  private boolean mStarted;
  private long mLastTime;

  @Override public void start() {
    mStarted = true;
    mLastTime = 0;
  }

  /**
   * Returns false without advancing when no system is attached or the looper is stopped; otherwise
   * reports whether the system is now idle.
   */
  public boolean step(long timestep) {
    if (mSpringSystem == null || !mStarted) {
      return false;
    }
    // The clock is synthetic and restarts at zero on start(): steps of 16 then 16 loop the system
    // at 16 and 32.
    long currentTime = mLastTime + timestep;
    mSpringSystem.loop(currentTime);
    mLastTime = currentTime;
    return mSpringSystem.getIsIdle();
  }

  @Override public void stop() {
    mStarted = false;
  }
}
