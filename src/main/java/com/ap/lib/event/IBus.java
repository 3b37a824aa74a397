package com.ap.lib.event;

public interface IBus {

    /**
     * 注册订阅者
     *
     * @param o 订阅者的对象
     */
    void register(Object o);

    /**
     * 注销订阅者的感应事件
     *
     * @param o 订阅者的对象
     */
    void unregister(Object o);

    /**
     * 发送事件
     *
     * @param event 传递事件
     */
    void post(IEvent event);


    /**
     * Every posted event carries an integer tag that subscribers can use to tell events apart.
     */
    interface IEvent {

        /**
         * @return tag
         */
        int getTag();

    }

}
