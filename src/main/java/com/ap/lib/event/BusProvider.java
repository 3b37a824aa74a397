/*
 * Single IBus over EventBus.getDefault() that makes register and unregister repeatable without
 * error and forwards posts unchanged.
 */
package com.ap.lib.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 事件总线，基于 greenrobot EventBus 的默认实例。
 */
public class BusProvider {

    private static final IBus bus = new IBus() {
        @Override
        public void register(Object o) {
            // EventBus throws when an object registers twice, so a repeated register becomes a
            // no-op.
            if (!EventBus.getDefault().isRegistered(o)) {
                EventBus.getDefault().register(o);
            }
        }

        @Override
        public void unregister(Object o) {
            // Likewise, unregistering an object that is not registered does nothing.
            if (EventBus.getDefault().isRegistered(o)) {
                EventBus.getDefault().unregister(o);
            }
        }

        @Override
        public void post(IEvent event) {
            EventBus.getDefault().post(event);
        }
    };

    public static IBus getBus() {
        return bus;
    }
}
