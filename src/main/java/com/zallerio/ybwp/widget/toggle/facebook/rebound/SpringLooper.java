package com.zallerio.ybwp.widget.toggle.facebook.rebound;

/**
 * Drives a BaseSpringSystem: after start() it calls mSpringSystem.loop with the milliseconds
 * elapsed since start(), until stop().
 */
public abstract class SpringLooper {

    protected BaseSpringSystem mSpringSystem;

    public void setSpringSystem(BaseSpringSystem springSystem) {
        mSpringSystem = springSystem;
    }

    public abstract void start();

    public abstract void stop();
}
