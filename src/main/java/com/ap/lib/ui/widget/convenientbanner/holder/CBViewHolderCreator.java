/*
 * Factory contract whose createHolder returns an object of the Holder type.
 */
package com.ap.lib.ui.widget.convenientbanner.holder;

/**
 * 具体的实现类
 * @param <Holder>
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
