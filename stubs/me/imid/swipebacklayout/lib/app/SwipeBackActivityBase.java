/* Stand-in for SwipeBackActivityBase (me.imid.swipebacklayout.lib.app): what an activity with
 * swipe-back offers. */
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);
}
