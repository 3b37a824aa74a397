/*
 * Feeds a ViewPager with one card page per weekly record and keeps the live CardViews in a list
 * parallel to the data, so a CardAdapter user such as ShadowTransformer can restyle them while the
 * pager scrolls. addCardList resets the data and fills mViews with the same number of nulls;
 * instantiateItem puts the card it builds into its slot and destroyItem empties that slot again.
 * getItemPosition answers POSITION_NONE, so calling notifyDataSetChanged after addCardList makes
 * the pager rebuild every page.
 */
package com.zallerio.ybwp.module.home.record.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.module.home.card.adpater.CardAdapter;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队记录的周卡片: one card per week, showing its first and last day ("3月4日 - 3月10日"). The
 * cards are built in code.
 */
public class WeekCardPagerAdapter extends PagerAdapter implements CardAdapter {

    private final Context mContext;
    private List<RecordWeeklyModel> mData = new ArrayList<>();
    /**
     * Same length as mData; slot i holds the card of page i only while that page is instantiated,
     * and null otherwise.
     */
    private final List<CardView> mViews = new ArrayList<>();
    private final float mBaseElevation;

    public WeekCardPagerAdapter(Context context) {
        mContext = context;
        // This is 2 dp in pixels: at density 3 the base elevation is 6 px, and each card's max
        // elevation is that value times MAX_ELEVATION_FACTOR.
        mBaseElevation = 2 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Takes the given list as the pages; cards already made are dropped.
     */
    public void addCardList(List<RecordWeeklyModel> weeks) {
        mData = weeks != null ? weeks : new ArrayList<RecordWeeklyModel>();
        // Old cards are forgotten and mViews is padded with nulls to the new size, so the set call
        // in instantiateItem stays in range.
        mViews.clear();
        for (int i = 0; i < mData.size(); i++) {
            mViews.add(null);
        }
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return position < mViews.size() ? mViews.get(position) : null;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        float density = mContext.getResources().getDisplayMetrics().density;
        FrameLayout page = new FrameLayout(mContext);
        // This is 12 dp of padding in pixels, truncated to int; at density 2 it is 24 px on each
        // side.
        int margin = (int) (12 * density);
        page.setPadding(margin, margin, margin, margin);

        CardView card = new CardView(mContext);
        card.setRadius(6 * density);
        card.setCardElevation(mBaseElevation);
        card.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        TextView text = new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        text.setTextColor(Color.parseColor("#333333"));
        text.setText(getWeekText(mData.get(position)));
        int padding = (int) (16 * density);
        text.setPadding(padding, padding, padding, padding);
        card.addView(text);
        page.addView(card, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        container.addView(page);
        // The pager keys the page by the returned FrameLayout, which isViewFromObject compares by
        // identity. Only the card goes into the slot that getCardViewAt reads.
        mViews.set(position, card);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The guard skips slots that are gone because addCardList shrank the list while old pages
        // were still being destroyed.
        if (position < mViews.size()) {
            mViews.set(position, null);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Rebuilds every page after notifyDataSetChanged, so new weeks show at once.
        return POSITION_NONE;
    }

    private static String getWeekText(RecordWeeklyModel week) {
        // With beginDay "2019-03-04" and endDay "2019-03-10" this gives "3月4日 - 3月10日"; a null or
        // empty day leaves its half empty.
        return getDayText(week.beginDay) + " - " + getDayText(week.endDay);
    }

    /** "2019-03-04" gives "3月4日"; text that is no date is shown as it is. */
    private static String getDayText(String day) {
        if (day == null || day.isEmpty()) {
            return "";
        }
        try {
            // Joda parses ISO text and throws IllegalArgumentException for anything else.
            // getMonthOfYear is 1-based, so March gives 3.
            DateTime dateTime = new DateTime(day);
            return dateTime.getMonthOfYear() + "月" + dateTime.getDayOfMonth() + "日";
        } catch (IllegalArgumentException e) {
            return day;
        }
    }
}
