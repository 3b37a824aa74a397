/*
 * Shows weekly cards in a horizontally paged ViewPager, with a label above it for the month of the
 * current card. initData must run first: it creates the card adapter, attaches it together with a
 * shadow transformer, and listens for page changes. refreshData later reverses the incoming
 * content list into both mData and the adapter, then moves to the page stored in the static
 * HomePresent.sPosition. That static value is shared with the page listener, which writes the
 * selected page back to it and updates the month label from mData.
 */
package com.zallerio.ybwp.module.home.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardContentModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardModel;
import com.zallerio.ybwp.module.home.HomePresent;
import com.zallerio.ybwp.module.home.card.adpater.CardPagerAdapter;
import com.zallerio.ybwp.module.home.card.transformer.ShadowTransformer;
import com.zallerio.ybwp.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

public class HeadWeeklyView extends BaseView{
    @BindView(R.id.weekly_management_month)
    TextView mWeeklyMonth;
    @BindView(R.id.weekly_viewPager)
    ViewPagerForScrollView mWeeklyPage;

    /**
     * Created in initData. refreshData dereferences it without a check, so refreshData must only
     * be called after initData.
     */
    CardPagerAdapter mCardAdapter;
    ShadowTransformer mCardShadowTransformer;

    /**
     * Holds the cards in pager order, which is the reverse of the input list, so index i is page
     * i.
     */
    public List<WeeklyCardContentModel> mData = new ArrayList<>();

    public HeadWeeklyView(Context context) {
        super(context);
    }

    public HeadWeeklyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadWeeklyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    @Override
    public void initData() {
        mCardAdapter = new CardPagerAdapter(getContext());

        mCardShadowTransformer = new ShadowTransformer(mWeeklyPage, mCardAdapter);
        mCardShadowTransformer.enableScaling(false);

        mWeeklyPage.setAdapter(mCardAdapter);
        mWeeklyPage.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to five pages on either side of the current one alive instead of recreating
        // them.
        mWeeklyPage.setOffscreenPageLimit(5);

        mWeeklyPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page in the static sPosition, which refreshData reads to decide
                // which page to restore.
                HomePresent.sPosition = position;
                // Guards against a page index beyond mData, for example while mData is still
                // empty.
                if (mData != null && position < mData.size()) {
                    mWeeklyMonth.setText(mData.get(position).currentMonth);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Resetting to 0 makes the first refreshData treat the position as unset and jump to the
        // last page.
        HomePresent.sPosition = 0;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.view_home_head_weekly_management_layout;
    }

    public void refreshData(WeeklyCardModel weeklyCardModel) {
        // Null content is treated as an empty list, and the caller's model is changed in place.
        if (weeklyCardModel.content == null) {
            weeklyCardModel.content = new ArrayList<>();
        }
        RecordWeeklyModel recordWeeklyModel = new RecordWeeklyModel();
        int size = weeklyCardModel.content.size();
        mData.clear();

        List<WeeklyCardContentModel> weeklyCardContentModels = new ArrayList<>();
        // Iterates backwards, so for content [A, B, C] both mData and the adapter list become [C,
        // B, A].
        for(int i = size - 1 ; i >= 0 ; i--) {
            WeeklyCardContentModel weeklyCardContentModel = weeklyCardModel.content.get(i);
            mData.add(weeklyCardContentModel);
            RecordWeeklyModel model = new RecordWeeklyModel();
            model.beginDay = weeklyCardContentModel.beginDay;
            model.endDay = weeklyCardContentModel.endDay;
            recordWeeklyModel.weeks.add(model);
            weeklyCardContentModels.add(weeklyCardContentModel);
        }
        // A value of 0 counts as unset and selects page size - 1, which holds content[0]. With
        // size 3, that is page 2 showing A. A real earlier selection of page 0 is handled the same
        // way.
        if (HomePresent.sPosition == 0) {
            HomePresent.sPosition = size - 1;
        }
        mCardAdapter.addCardList(weeklyCardContentModels);
        mCardAdapter.notifyDataSetChanged();
        mWeeklyPage.setCurrentItem(HomePresent.sPosition);
        // Reads back the page the pager actually settled on, rather than trusting sPosition,
        // before indexing mData.
        int current = mWeeklyPage.getCurrentItem();
        if (current < mData.size()) {
            mWeeklyMonth.setText(mData.get(current).currentMonth);
        }

        mCardAdapter.setCardWeeks(recordWeeklyModel);
    }
}
