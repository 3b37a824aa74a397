/*
 * Displays one read-only key and value row, optionally with a right arrow after the value. The
 * layout comes from getLayoutResId, DetailItemView_ViewBinding fills the three annotated fields,
 * and injectorComponent registers the view with the view component. Every setter skips null or
 * empty strings, so the text already shown stays.
 */
package com.zallerio.ybwp.module.visit.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.util.UiUtils;
import com.ap.lib.util.StringUtil;

public class DetailItemView extends BaseView {

    @BindView(R.id.tv_key)
    TextView mKey;
    @BindView(R.id.tv_value)
    TextView mValue;
    @BindView(R.id.rl_item)
    RelativeLayout mRlItem;
    /**
     * Used only by showArrow to convert its padding.
     */
    private Context context;

    public DetailItemView(Context context) {
        super(context);
        this.context = context;
    }

    public DetailItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DetailItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void injectorComponent() {
            getViewComponent().inject(this);


    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_visit_details_item;
    }

    @Override
    public void initData() {

    }

    /**
     * Bounds are set before setCompoundDrawables, which draws the drawable at its current bounds
     * and does not size it.
     */
    public void showArrow() {

        final Drawable assembleQuestion = getResources().getDrawable(
                R.drawable.ic_right_arrow);
        assembleQuestion.setBounds(0, 0, assembleQuestion.getMinimumWidth(),
                assembleQuestion.getMinimumHeight());
        mValue.setCompoundDrawables(null, null, assembleQuestion, null);
        mValue.setCompoundDrawablePadding(UiUtils.dip2px(context, 10));
    }

    /**
     * Null or empty arguments are skipped one by one; e.g. setData("Name", "") changes only the
     * key.
     */
    public void setData(String mmkey, String mmvalue) {
        if (StringUtil.isNotEmpty(mmkey))
        {
            mKey.setText(mmkey);
        }
        if (StringUtil.isNotEmpty(mmvalue))
        {
            mValue.setText(mmvalue);
        }
    }

    public void setKey(String mmkey)
    {
        if (StringUtil.isNotEmpty(mmkey))
        {
            mKey.setText(mmkey);
        }
    }

    public void setValue(String mmvalue)
    {
        if (StringUtil.isNotEmpty(mmvalue))
        {
            mValue.setText(mmvalue);
        }
    }
}
