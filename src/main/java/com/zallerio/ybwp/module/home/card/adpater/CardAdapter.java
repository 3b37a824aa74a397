/*
 * Contract for pager adapters that expose each page's card view, the page count and a base card
 * elevation.
 */
package com.zallerio.ybwp.module.home.card.adpater;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 5;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);

}
