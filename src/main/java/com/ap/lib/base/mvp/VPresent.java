/*
 * Base presenter that holds its view weakly, so a presenter outliving the page does not keep the
 * page in memory.
 */
package com.ap.lib.base.mvp;

import com.ap.lib.base.mvp.i.IPresent;
import com.ap.lib.base.mvp.i.IView;

import java.lang.ref.WeakReference;

/**
 * Description : Presenter 基类，以弱引用持有 View，detachV 后不再持有。
 */
public class VPresent<V extends IView> implements IPresent<V> {

    private WeakReference<V> v;

    @Override
    public void attachV(V view) {
        v = new WeakReference<>(view);
    }

    @Override
    public void detachV() {
        if (v != null) {
            v.clear();
            v = null;
        }
    }

    @Override
    public boolean hasV() {
        // False before attachV, after detachV, and once the view has been garbage collected; check
        // it before using getV.
        return v != null && v.get() != null;
    }

    protected V getV() {
        // Returns null in the same cases where hasV is false.
        return v == null ? null : v.get();
    }
}
