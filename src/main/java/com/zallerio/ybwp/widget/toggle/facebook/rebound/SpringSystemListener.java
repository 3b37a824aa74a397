package com.zallerio.ybwp.widget.toggle.facebook.rebound;

/**
 * Lets an observer listen for the SpringSystem updating spring state.
 */
public interface SpringSystemListener {

  /**
   * Called before the spring system integrates spring state.
   *
   * @param springSystem the SpringSystem that this listener is listening to
   */
  void onBeforeIntegrate(BaseSpringSystem springSystem);

  /**
   * Called after the spring system has integrated spring state.
   *
   * @param springSystem the SpringSystem that this listener is listening to
   */
  void onAfterIntegrate(BaseSpringSystem springSystem);
}
