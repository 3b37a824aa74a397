/*
 * Binds InsuranceTypeSelectView to its layout. It looks up the six views by id into the target's
 * fields, attaches debounced click listeners that forward to onClick and typeClick, and loads the
 * two selection icons. unbind undoes the view fields and listeners, so the binding must be created
 * after the target's layout has been inflated.
 */
package com.zallerio.ybwp.module.RivalInfo.widget;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallerio.ybwp.R;

public class InsuranceTypeSelectView_ViewBinding implements Unbinder {
    private InsuranceTypeSelectView target;

    private View viewTvSingle;
    private View viewTvMulti;
    private View viewTvType1;
    private View viewTvType2;

    @UiThread
    public InsuranceTypeSelectView_ViewBinding(InsuranceTypeSelectView target) {
        // Uses the target view itself as the root to search, which fits a view that inflates its
        // own layout.
        this(target, target);
    }

    @UiThread
    public InsuranceTypeSelectView_ViewBinding(final InsuranceTypeSelectView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source, naming the field and method
        // in the message, so a layout lacking any of these ids fails here rather than at the first
        // click.
        view = Utils.findRequiredView(source, R.id.tvSingle, "field 'tvSingle' and method 'onClick'");
        target.tvSingle = Utils.castView(view, R.id.tvSingle, "field 'tvSingle'", TextView.class);
        // The view is kept here so unbind can detach its listener after the target's field has
        // been nulled.
        viewTvSingle = view;
        // Debouncing ignores a further click on any debounced view until the current one has been
        // dispatched, so a double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMulti, "field 'tvMulti' and method 'onClick'");
        target.tvMulti = Utils.castView(view, R.id.tvMulti, "field 'tvMulti'", TextView.class);
        viewTvMulti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType1, "field 'tvType1' and method 'typeClick'");
        target.tvType1 = Utils.castView(view, R.id.tvType1, "field 'tvType1'", TextView.class);
        viewTvType1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvType2, "field 'tvType2' and method 'typeClick'");
        target.tvType2 = Utils.castView(view, R.id.tvType2, "field 'tvType2'", TextView.class);
        viewTvType2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeClick(p0);
            }
        });
        // These containers get no listener, so no extra reference is kept for unbind.
        target.llDesignValue = Utils.findRequiredViewAsType(source, R.id.llDesignValue, "field 'llDesignValue'", LinearLayout.class);
        target.llProductValue = Utils.findRequiredViewAsType(source, R.id.llProductValue, "field 'llProductValue'", LinearLayout.class);

        Context context = source.getContext();
        target.selectDrawable = ContextCompat.getDrawable(context, R.drawable.ap_im_selected);
        target.unSelectDrawable = ContextCompat.getDrawable(context, R.drawable.ap_im_unselected);
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuranceTypeSelectView target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSingle = null;
        target.tvMulti = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.llDesignValue = null;
        target.llProductValue = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the former target.
        viewTvSingle.setOnClickListener(null);
        viewTvSingle = null;
        viewTvMulti.setOnClickListener(null);
        viewTvMulti = null;
        viewTvType1.setOnClickListener(null);
        viewTvType1 = null;
        viewTvType2.setOnClickListener(null);
        viewTvType2 = null;
    }
}
