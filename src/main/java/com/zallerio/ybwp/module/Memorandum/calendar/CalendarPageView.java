/*
 * Base view for one calendar page. Subclasses fill mDays in row order and set mMonthOfYear, and
 * this class measures, draws and hit-tests a seven-column grid over those days. The row count
 * comes from the list size, so the wanted height is the number of rows times a 44 dp row. Drawing
 * and touch both divide the actual size by the same rows and columns, so the cell that is tapped
 * is the cell that is drawn. setSelectDate updates the selection and redraws.
 */
package com.zallerio.ybwp.module.Memorandum.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * One calendar page: rows of seven day cells, Sunday first. The selected day gets a filled circle,
 * today is drawn in the selection colour, and days outside the page's month are grey. A tap on a
 * cell is handed to onDayClick.
 */
public abstract class CalendarPageView extends View {

    /**
     * Filled by subclasses, seven per row; index i sits at row i/7 and column i%7.
     */
    protected final List<DateTime> mDays = new ArrayList<>();
    /** Month (1-12) whose days are drawn normally; 0 draws every day normally. */
    protected int mMonthOfYear;
    /**
     * Null until setSelectDate is called. While it is null, no cell gets the circle, because
     * isSameDay returns false for null.
     */
    private DateTime mSelectDate;
    private final int mTextColor;
    private final int mSelectColor;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only for the wanted height; the drawn cell height follows the real height.
     */
    private final int mRowHeight;

    public CalendarPageView(Context context, int textColor, int selectColor) {
        super(context);
        mTextColor = textColor;
        mSelectColor = selectColor;
        mRowHeight = CalendarUtils.dp2px(context, 44);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(CalendarUtils.dp2px(context, 15));
    }

    protected abstract void onDayClick(DateTime day);

    public void setSelectDate(DateTime selectDate) {
        mSelectDate = selectDate;
        invalidate();
    }

    private int getRows() {
        // Counts whole weeks only: 42 days give 6 rows. An empty list still gives 1, so the view
        // keeps one row's height.
        return Math.max(1, mDays.size() / 7);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken as given. The height asks for rows times 44 dp, and resolveSize lets
        // an exact or smaller parent limit win.
        setMeasuredDimension(width, resolveSize(getRows() * mRowHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) getRows();
        // 0.4 of the smaller cell side leaves a gap between neighbouring circles. For example, a
        // 1080 px width gives cells about 154 px wide; with 6 rows of 132 px, the radius is about
        // 53 px.
        float radius = Math.min(cellW, cellH) * 0.4f;
        // Taken once per draw, so a new day shows as today only on the next redraw.
        DateTime today = new DateTime();
        for (int i = 0; i < mDays.size(); i++) {
            DateTime day = mDays.get(i);
            float cx = (i % 7 + 0.5f) * cellW;
            float cy = (i / 7 + 0.5f) * cellH;
            int color;
            // The order sets priority: selection beats today, and today beats the grey used for
            // other months.
            if (CalendarUtils.isSameDay(day, mSelectDate)) {
                mPaint.setColor(mSelectColor);
                canvas.drawCircle(cx, cy, radius, mPaint);
                color = Color.WHITE;
            } else if (CalendarUtils.isSameDay(day, today)) {
                color = mSelectColor;
            } else if (mMonthOfYear != 0 && day.getMonthOfYear() != mMonthOfYear) {
                color = Color.parseColor("#BBBBBB");
            } else {
                color = mTextColor;
            }
            mPaint.setColor(color);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the digits on cy.
            canvas.drawText(String.valueOf(day.getDayOfMonth()), cx, cy - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN is needed to receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                // Uses the same cell sizes as onDraw; for example, x=500 on a 1080 px view gives
                // column 3. The bounds check drops releases past the right or bottom edge of the
                // grid.
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) (event.getY() / (getHeight() / (float) getRows()));
                int index = row * 7 + column;
                if (column >= 0 && column < 7 && index >= 0 && index < mDays.size()) {
                    // Fired before onDayClick on each accepted tap, so click listeners and
                    // accessibility see it.
                    performClick();
                    onDayClick(mDays.get(index));
                }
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
