/*
 * Fills one row of the weekly card. setData replaces the row's contents with one CardItemView per
 * model, each wrapped in an equal-width column. CardPagerAdapter creates one of these per row and
 * passes it one model per calendar day.
 */
package com.zallerio.ybwp.module.home.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardCalendarDaysInfoModel;

import java.util.List;

public class CardItemsView extends BaseView {

    @BindView(R.id.home_cards)
    LinearLayout mView;

    public CardItemsView(Context context) {
        super(context);
    }

    public CardItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        return R.layout.view_card_items_layout;
    }

    /**
     * A null or empty list returns before removeAllViews, so any cells already shown stay in
     * place.
     */
    public void setData(List<WeeklyCardCalendarDaysInfoModel> infoModels) {
        if (infoModels == null || infoModels.size() == 0) {
            return;
        }
        mView.removeAllViews();
        // Width 0 with weight 1 gives each cell an equal share, so seven models take one seventh
        // each. One params object is shared by all the wrappers.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        for (WeeklyCardCalendarDaysInfoModel infoModel : infoModels) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(layoutParams);
            CardItemView cardItemView = new CardItemView(getContext());
            cardItemView.setData(infoModel);
            linearLayout.addView(cardItemView);
            mView.addView(linearLayout);
        }
    }

}
