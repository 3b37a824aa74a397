/*
 * Item decoration that reserves gaps between RecyclerView items in getItemOffsets and paints those
 * gaps in one colour in onDraw. onDraw asks getItemOffsets again for each visible child, so the
 * painted strips line up with the reserved space. HORIZONTAL gives every item but the first a left
 * gap, and VERTICAL gives it a top gap. BOTH splits column gaps evenly across the cells of a grid
 * row and gives a top gap to every row after the first.
 */
package com.zallerio.ybwp.adapter.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 通用分割线: gaps of the given size and colour between items. HORIZONTAL puts them between
 * columns, VERTICAL between rows, and BOTH (for a grid) between columns and between rows, the
 * columns keeping equal widths.
 */
public class CommonDivider extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int BOTH = 2;

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint();

    public CommonDivider(Context context, int orientation, float dividerSize, int dividerColor) {
        mOrientation = orientation;
        // The size is rounded to whole pixels once, so the offsets and the painted strips use the
        // same integer.
        mSize = Math.round(dividerSize);
        mPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A layout that is not a grid counts as one span, so BOTH then acts as a vertical list
        // with top gaps only.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        switch (mOrientation) {
            case HORIZONTAL:
                outRect.set(position > 0 ? mSize : 0, 0, 0, 0);
                break;
            case VERTICAL:
                outRect.set(0, position > 0 ? mSize : 0, 0, 0);
                break;
            default:
                // With 3 spans and a 9 px gap, column 0 gets left 0 and right 6, column 1 gets 3
                // and 3, and column 2 gets 6 and 0. Each cell loses 6 px, and each pair of
                // neighbours adds up to 9.
                int column = position % spanCount;
                // Every column loses the same width: (spanCount - 1) gaps shared by spanCount cells.
                outRect.set(column * mSize / spanCount, position >= spanCount ? mSize : 0,
                        mSize - (column + 1) * mSize / spanCount, 0);
                break;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // One Rect is reused for all children; it is refilled from getItemOffsets before every
            // child is drawn.
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bounds include the margins, so the strips are drawn outside them.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The left and right strips start at top - offsets.top, so they also cover the corners
            // of the top gap; no bottom offset is ever set, so nothing is drawn below a child.
            c.drawRect(left - offsets.left, top - offsets.top, left, bottom, mPaint);
            c.drawRect(right, top - offsets.top, right + offsets.right, bottom, mPaint);
            c.drawRect(left, top - offsets.top, right, top, mPaint);
        }
    }
}
