/*
 * Shows one weekday label in the header row of the weekly card, taking its text and emphasis from
 * a WeeklyCardCalendarDaysTitleModel. CardPagerAdapter builds one label per calendar day and calls
 * setData right after constructing it.
 */
package com.zallerio.ybwp.module.home.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardCalendarDaysTitleModel;
import com.ap.lib.ui.resource.Resource;

public class CardTitleView extends BaseView {

    @BindView(R.id.card_item_title)
    TextView mViewTitle;

    public CardTitleView(Context context) {
        super(context);
    }

    public CardTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_card_title_layout;
    }

    public void setData(WeeklyCardCalendarDaysTitleModel titleModel) {
        // A null model leaves the current text and colour untouched.
        if (titleModel != null) {
            int textColor = R.color.common_color_999999;
            // Only isCurrentDay "1" switches to the darker colour; any other value, including
            // null, keeps the grey default.
            if ("1".equals(titleModel.isCurrentDay)) {
                textColor = R.color.common_color_333333;
            }
            mViewTitle.setTextColor(Resource.color(getContext(), textColor));
            mViewTitle.setText(titleModel.num);
        }
    }
}
