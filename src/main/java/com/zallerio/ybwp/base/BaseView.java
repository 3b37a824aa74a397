/*
 * Base for compound views that inflate their layout into themselves. Each of the three
 * constructors runs init, which inflates, binds views with ButterKnife, then calls the subclass
 * hooks injectorComponent and initData in that order.
 */
package com.zallerio.ybwp.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zallerio.ybwp.app.YBWPApplication;
import com.zallerio.ybwp.injectors.compontents.DaggerViewComponent;
import com.zallerio.ybwp.injectors.compontents.ViewComponent;
import com.zallerio.ybwp.injectors.modules.ViewModule;

/**
 * Description : 自定义组合 View 基类
 * 构造时依次：加载 getLayoutResId() 到自身（纵向排列）、ButterKnife 绑定、injectorComponent()、initData()，
 * 所以子类在 super(...) 返回后即可使用已绑定的控件。
 */
public abstract class BaseView extends LinearLayout {

    public BaseView(Context context) {
        super(context);
        init();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs inside the superclass constructor, so the three abstract hooks run before the
     * subclass's own field initializers and constructor body. A subclass field with an explicit
     * initializer can overwrite what initData or injection put there.
     */
    private void init() {
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's views as children, which
        // ButterKnife.bind(this) needs in order to find them.
        inflate(getContext(), getLayoutResId(), this);
        ButterKnife.bind(this);
        injectorComponent();
        initData();
    }

    public abstract int getLayoutResId();

    public abstract void injectorComponent();

    public abstract void initData();

    /**
     * 每次调用都新建一个组件
     */
    protected ViewComponent getViewComponent() {
        // Requires the application context to be YBWPApplication, or the cast throws. The
        // ViewModule holds this view.
        return DaggerViewComponent.builder()
                .appComponent(((YBWPApplication) getContext().getApplicationContext()).getApplicationComponent())
                .viewModule(new ViewModule(this))
                .build();
    }

    /**
     * Each argument must be non-null; a null element throws inside the loop.
     */
    protected void visible(View... views) {
        for (View view : views) {
            view.setVisibility(VISIBLE);
        }
    }

    protected void gone(View... views) {
        for (View view : views) {
            view.setVisibility(GONE);
        }
    }
}
