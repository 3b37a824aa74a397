package com.zallerio.ybwp.module.home.card.transformer;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import com.zallerio.ybwp.module.home.card.adpater.CardAdapter;

/**
 * Lifts the card in focus while the pager scrolls: its elevation goes from the adapter's base
 * elevation up to MAX_ELEVATION_FACTOR times it, and with scaling on it also grows by a tenth.
 * It follows the pager through its own page change listener, which the constructor adds; the
 * PageTransformer side only lets the pager redraw its pages on every scroll step.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE_GAIN = 0.1f;

    private final CardAdapter mAdapter;
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float base = mAdapter.getBaseElevation();
        float lift = base * (CardAdapter.MAX_ELEVATION_FACTOR - 1);
        for (int i = 0; i < mAdapter.getCount(); i++) {
            CardView card = mAdapter.getCardViewAt(i);
            if (card == null) {
                continue;
            }
            // 1 for the card in focus, falling to 0 for the next one as the pager moves on.
            float focus = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            card.setCardElevation(base + lift * focus);
            float scale = mScalingEnabled ? 1 + SCALE_GAIN * focus : 1;
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
