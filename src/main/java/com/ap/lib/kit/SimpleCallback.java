/*
 * Generic one-method callback that hands a single value onward.
 */
package com.ap.lib.kit;

/**
 *  Description : 消息传递
 */
public interface SimpleCallback<T> {
    void action(T t);
}
