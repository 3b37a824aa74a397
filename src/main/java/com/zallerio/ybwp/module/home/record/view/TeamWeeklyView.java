/*
 * Header view that shows weekly record cards in a ViewPager with a shadow page transformer. Each
 * time a page is selected, it posts a TeamRecordEvent carrying that page position on the shared
 * event bus. initData builds the adapter, transformer and listener, so it must run before
 * refreshData, which would otherwise hit a null mCardAdapter. refreshData loads the weeks and
 * moves to the position stored in HomePresent.sPosition.
 */
package com.zallerio.ybwp.module.home.record.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import butterknife.BindView;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.base.BaseView;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.common.event.TeamRecordEvent;
import com.zallerio.ybwp.module.home.HomePresent;
import com.zallerio.ybwp.module.home.card.transformer.ShadowTransformer;
import com.zallerio.ybwp.module.home.record.adapter.WeekCardPagerAdapter;
import com.ap.lib.event.BusProvider;

import java.util.List;

public class TeamWeeklyView extends BaseView {
    @BindView(R.id.weekly_viewPager)
    ViewPager mWeeklyPage;

    public TeamWeeklyView(Context context) {
        super(context);
    }

    public TeamWeeklyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TeamWeeklyView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void injectorComponent() {
        getViewComponent().inject(this);
    }

    /**
     * Created in initData and reused by every refreshData call.
     */
    WeekCardPagerAdapter mCardAdapter;
    ShadowTransformer mCardShadowTransformer;

    @Override
    public void initData() {
        mCardAdapter = new WeekCardPagerAdapter(getContext());
        // The transformer takes both the pager and the adapter. Scaling is switched off so pages
        // get only the shadow effect.
        mCardShadowTransformer = new ShadowTransformer(mWeeklyPage, mCardAdapter);
        mCardShadowTransformer.enableScaling(false);
        //添加适配器
        mWeeklyPage.setAdapter(mCardAdapter);
        mWeeklyPage.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to five pages on each side of the current one alive, so nearby cards are not
        // rebuilt while swiping.
        mWeeklyPage.setOffscreenPageLimit(5);
        mWeeklyPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires for user swipes and also for setCurrentItem in refreshData when the
                // position changes, so listeners learn of programmatic moves too.
                BusProvider.getBus().post(new TeamRecordEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_team_card_haed_layout;
    }

    /**
     * The adapter is notified before setCurrentItem so the pager sees the new page count first.
     * ViewPager limits the target to the valid range; for example, with 3 weeks and sPosition 5 it
     * shows page 2.
     */
    public void refreshData(List<RecordWeeklyModel> weeks) {
        mCardAdapter.addCardList(weeks);
        mCardAdapter.notifyDataSetChanged();
        mWeeklyPage.setCurrentItem(HomePresent.sPosition);
    }

}
