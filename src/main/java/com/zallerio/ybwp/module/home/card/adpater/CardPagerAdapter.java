/*
 * Feeds a ViewPager with one weekly calendar card per WeeklyCardContentModel. Callers load pages
 * with addCardList or addCardItem. When a page is instantiated, the card layout is inflated and
 * bind fills it with a header row of weekday labels and five rows of per-day cells. Its CardView
 * is then stored at the page's index in mViews, where getCardViewAt can reach it until destroyItem
 * clears the slot. The base elevation is taken from the first instantiated card whose elevation is
 * nonzero, and it is reused to set every later card's maximum elevation.
 */
package com.zallerio.ybwp.module.home.card.adpater;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zallerio.ybwp.R;
import com.zallerio.ybwp.bean.record.RecordWeeklyModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardCalendarDaysInfoModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardCalendarDaysModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardCalendarDaysTitleModel;
import com.zallerio.ybwp.bean.weekly.card.WeeklyCardContentModel;
import com.zallerio.ybwp.module.home.card.view.CardItemsView;
import com.zallerio.ybwp.module.home.card.view.CardTitleView;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private List<WeeklyCardContentModel> mData;
    /**
     * Parallel to mData: the live CardView for each page, or null while that page is not
     * instantiated. Both lists must stay the same length for the set calls in instantiateItem and
     * destroyItem to be valid.
     */
    private List<CardView> mViews;
    private float mBaseElevation;

    private Context mContext;

    private RecordWeeklyModel mRecordWeeklyModel;

    public CardPagerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mViews = new ArrayList<>();
    }

    /**
     * Appends the page together with a null view slot, so the two lists stay equal in length.
     */
    public void addCardItem(WeeklyCardContentModel item) {
        mData.add(item);
        mViews.add(null);
    }

    /**
     * Adopts the caller's list by reference instead of copying it, so later changes to that list
     * change what the adapter holds. mViews is rebuilt with one null per item to keep both lists
     * aligned.
     */
    public void addCardList(List<WeeklyCardContentModel> data) {
        mData.clear();
        mData = data;
        mViews.clear();
        for (WeeklyCardContentModel weeklyCardContentModel : data) {
            mViews.add(null);
        }
    }

    public void setCardWeeks(RecordWeeklyModel recordWeeklyModel) {
        mRecordWeeklyModel = recordWeeklyModel;
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Returns null for a position whose page has not been instantiated yet or has been
        // destroyed.
        return mViews.get(position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so a comparison by
        // identity is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added explicitly, because instantiateItem must
        // add its page to the container itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_home_card_layout, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);
        // Zero means no elevation has been captured yet. For example, a card elevation of 4 px
        // stored here gives every card a maximum elevation of 20 px.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the slot stops getCardViewAt from returning a view that is no longer in the
        // container.
        mViews.set(position, null);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-create all pages on a data
        // change, so each page is rebound from current data.
        return POSITION_NONE;
    }

    /**
     * Builds one card. The header gets one label per calendar day. The content gets five rows,
     * each built column by column from the same days, so every column lines up under its header
     * label.
     */
    private void bind(WeeklyCardContentModel cards, View itemView) {
        LinearLayout titleView = itemView.findViewById(R.id.home_card_title);
        LinearLayout contentView = itemView.findViewById(R.id.home_card);
        titleView.removeAllViews();

        // One params object is shared by every wrapper. Width 0 with weight 1 splits the row
        // equally, so seven days each get one seventh of the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        String[] weekString = mContext.getResources().getStringArray(R.array.calendar_week_);
        int length = cards.calendarDays.size();
        for (int i = 0; i < length; i++) {
            WeeklyCardCalendarDaysModel cardItems = cards.calendarDays.get(i);
            WeeklyCardCalendarDaysTitleModel cardT = new WeeklyCardCalendarDaysTitleModel();
            // Days beyond the length of the weekday array get no label text instead of an
            // out-of-bounds read.
            if (i < weekString.length) {
                cardT.num = weekString[i];
            }
            // Type -2 marks a header cell; CardTitleView reads only num and isCurrentDay from it.
            cardT.type = "-2";
            cardT.isCurrentDay = cardItems.isCurrentDay;

            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setLayoutParams(layoutParams);
            CardTitleView cardTitleView = new CardTitleView(mContext);
            cardTitleView.setData(cardT);
            linearLayout.addView(cardTitleView);
            titleView.addView(linearLayout);
        }

        contentView.removeAllViews();

        // The row order is fixed: date numbers, visits, potential, potential log, orders. Each
        // list gets exactly one entry per calendar day.
        List<List<WeeklyCardCalendarDaysInfoModel>> infos = new ArrayList<>();

        List<WeeklyCardCalendarDaysInfoModel> cardIs = new ArrayList<>();
        List<WeeklyCardCalendarDaysInfoModel> cardS = new ArrayList<>();
        List<WeeklyCardCalendarDaysInfoModel> cardN = new ArrayList<>();
        List<WeeklyCardCalendarDaysInfoModel> cardL = new ArrayList<>();
        List<WeeklyCardCalendarDaysInfoModel> cardO = new ArrayList<>();

        for (WeeklyCardCalendarDaysModel cardItems : cards.calendarDays) {
            WeeklyCardCalendarDaysInfoModel cardI = new WeeklyCardCalendarDaysInfoModel();
            cardI.num = cardItems.day;
            // The date cell is built here with type -1 and status 0. CardItemView shows it as
            // plain text on the default background.
            cardI.type = "-1";
            cardI.status = "0";
            cardI.isCurrentDay = cardItems.isCurrentDay;
            cardIs.add(cardI);

            // Copies the day's current-day flag onto each nested model in place, changing the
            // caller's data, so CardItemView can highlight the whole column for today.
            cardItems.visitingDay.isCurrentDay = cardItems.isCurrentDay;
            cardS.add(cardItems.visitingDay);

            cardItems.potentialDay.isCurrentDay = cardItems.isCurrentDay;
            cardN.add(cardItems.potentialDay);

            cardItems.potentialLogDay.isCurrentDay = cardItems.isCurrentDay;
            cardL.add(cardItems.potentialLogDay);

            cardItems.orderDay.isCurrentDay = cardItems.isCurrentDay;
            cardO.add(cardItems.orderDay);

        }
        infos.add(cardIs);
        infos.add(cardS);
        infos.add(cardN);
        infos.add(cardL);
        infos.add(cardO);

        // Each row becomes one CardItemsView, which splits its cells into equal-width columns.
        for (List<WeeklyCardCalendarDaysInfoModel> cardItems : infos) {
            CardItemsView cardItemsView = new CardItemsView(mContext);
            cardItemsView.setData(cardItems);
            contentView.addView(cardItemsView);
        }

    }

}
