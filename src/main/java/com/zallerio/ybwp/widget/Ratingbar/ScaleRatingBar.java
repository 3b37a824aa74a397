/*
 * Draws a row of numStars stars from a path and turns taps into whole-star ratings. Stars are a
 * fixed 18dp with 4dp gaps, and these sizes set both the measured size and the touch maths. onDraw
 * paints each star in the empty colour, then paints it again in the filled colour, clipped to the
 * part the rating covers.
 */
package com.zallerio.ybwp.widget.Ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分条: numStars drawn five-pointed stars, the first rating of them filled (a fractional
 * rating fills part of a star). Unless it is an indicator, a tap or drag sets whole stars.
 */
public class ScaleRatingBar extends View {

    private static final int FILLED_COLOR = Color.parseColor("#FFB300");
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private int mNumStars = 5;
    private float mRating;
    private boolean mIsIndicator;
    private final float mStarSize;
    private final float mStarPadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mStarSize = 18 * density;
        mStarPadding = 4 * density;
    }

    public void setIsIndicator(boolean isIndicator) {
        mIsIndicator = isIndicator;
    }

    public void setNumStars(int numStars) {
        // A negative count becomes 0, which draws nothing and measures only the padding. The
        // current rating is not clamped again here, but onDraw only paints stars that exist.
        mNumStars = Math.max(0, numStars);
        requestLayout();
        invalidate();
    }

    public void setRating(float rating) {
        // Clamped to 0..numStars, so when both are set, setNumStars should come first.
        mRating = Math.max(0, Math.min(rating, mNumStars));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // E.g. 5 stars at density 2 with no padding: 5 * 36 + 4 * 8 = 212px wide and 36px tall.
        int width = (int) (getPaddingLeft() + getPaddingRight() + mNumStars * mStarSize
                + Math.max(0, mNumStars - 1) * mStarPadding);
        int height = (int) (getPaddingTop() + getPaddingBottom() + mStarSize);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mNumStars; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarPadding);
            buildStar(left, getPaddingTop());
            mPaint.setColor(EMPTY_COLOR);
            canvas.drawPath(mStarPath, mPaint);
            // The fraction of star i to fill: rating 2.5 gives 1 for stars 0 and 1, 0.5 for star 2
            // and 0 for the rest.
            float fill = Math.max(0, Math.min(1, mRating - i));
            if (fill > 0) {
                // save and restore keep the clip to this star, so the next star is drawn
                // unclipped.
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + mStarSize * fill, getPaddingTop() + mStarSize);
                mPaint.setColor(FILLED_COLOR);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        mStarPath.reset();
        float r = mStarSize / 2;
        float cx = left + r;
        float cy = top + r;
        for (int i = 0; i < 10; i++) {
            // Ten points 36° apart, starting at the top, alternate between the outer radius and
            // 0.4 of it to form the five points.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Rounds up the slot count: x = 50px with 44px slots and no padding gives
                // ceil(1.14) = 2. A touch left of the stars gives 0, and one past the last star is
                // clamped to numStars.
                setRating((float) Math.ceil((event.getX() - getPaddingLeft()) / (mStarSize + mStarPadding)));
                return true;
            case MotionEvent.ACTION_UP:
                // Reports a click when the finger lifts, so click listeners run once a rating has
                // been chosen.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
