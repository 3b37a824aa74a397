package com.zallerio.ybwp.widget.toggle.facebook.rebound;

/**
 * Observes state changes of a Spring.
 */
public interface SpringListener {

  /**
   * Called whenever the spring notifies the spring listener of a new system time tick.
   *
   * @param spring The Spring that is notifying the listener of the time tick.
   */
  void onSpringUpdate(Spring spring);

  /**
   * Called whenever the spring notifies the spring listener that it is at rest.
   *
   * @param spring The Spring that is notifying the listener that it is at rest.
   */
  void onSpringAtRest(Spring spring);

  /**
   * Called whenever the spring notifies the spring listener that it is activated.
   *
   * @param spring The Spring that is notifying the listener that it is activated.
   */
  void onSpringActivate(Spring spring);

  /**
   * Called whenever the end value of a Spring is changed.
   *
   * @param spring The spring with the end point change.
   */
  void onSpringEndStateChange(Spring spring);
}
