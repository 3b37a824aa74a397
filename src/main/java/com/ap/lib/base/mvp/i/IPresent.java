package com.ap.lib.base.mvp.i;

/**
 * The presenter holds a reference to its view V, and detachV must release it.
 */
public interface IPresent<V> {

    /**
     * 绑定View
     *
     * @param v 具体View
     */
    void attachV(V v);

    /**
     * 解除View的引用
     */
    void detachV();

    /**
     * 判断Presenter中是否有View的引用
     *
     * @return true 有引用 否则没有
     */
    boolean hasV();

}
