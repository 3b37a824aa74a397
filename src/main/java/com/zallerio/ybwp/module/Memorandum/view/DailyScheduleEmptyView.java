/*
 * Draws a one-line legend in red: a prefix label, then a small filled dot before the first status
 * label, then a stroked tick before the second. onDraw places each piece left to right by
 * advancing startX from 0, using measured text widths and fixed dp gaps. centerY comes from the
 * font metrics, so the dot and the tick sit at the vertical middle of the text.
 */
package com.zallerio.ybwp.module.Memorandum.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.zallerio.ybwp.util.UiUtils;

public class DailyScheduleEmptyView extends View {

    private Paint mPaint;
    private Paint mStrokePaint;
    private float baseLineY;
    private float startX;
    private float centerY;

    public DailyScheduleEmptyView(Context context) {
        this(context, null);
    }

    public DailyScheduleEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyScheduleEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // The baseline is 25dp below the top of the view; all text and shapes are drawn relative
        // to it.
        baseLineY = UiUtils.Dp2Px(getContext(), 25);
        mPaint = new Paint();
        mPaint.setColor(Color.RED);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(UiUtils.sp2px(getContext(), 14));
        mStrokePaint = new Paint();
        mStrokePaint.setColor(Color.RED);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 3 raw pixels, not dp, so the tick looks thinner on denser screens.
        mStrokePaint.setStrokeWidth(3);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // startX is a field that onDraw keeps moving right, so it must restart at 0 on every draw
        // or each redraw would shift the legend further right.
        startX = 0;
        String queryStr = "注：";
        String noCommitStr = "未提交";
        String submitStr = "已提交";
        canvas.drawText(queryStr,
                startX,
                baseLineY,
                mPaint);

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float top = baseLineY + fontMetrics.ascent;
        float bottom = baseLineY + fontMetrics.bottom;
        float lineH = bottom - top;
        // centerY is the midpoint between top (baseline plus ascent) and bottom. Example: with a
        // baseline of 25, ascent -13 and bottom 4, top is 12 and bottom 29, lineH is 17 and
        // centerY is 20.5.
        centerY = bottom - lineH / 2;

        float textWidth = mPaint.measureText(queryStr);
        startX = startX + UiUtils.Dp2Px(getContext(), 3) + textWidth;

        // The dot is a 2dp-radius circle drawn with the fill paint.
        canvas.drawCircle(startX, centerY, UiUtils.Dp2Px(getContext(), 2), mPaint);

        startX = startX + UiUtils.Dp2Px(getContext(), 10);
        canvas.drawText(noCommitStr,
                startX,
                baseLineY,
                mPaint);

        textWidth = mPaint.measureText(noCommitStr);
        startX = startX + UiUtils.Dp2Px(getContext(), 10) + textWidth;

        // A new Path is allocated on each draw.
        Path mPath = new Path();
        mPath.moveTo(startX, centerY);
        startX = startX + UiUtils.Dp2Px(getContext(), 4);
        mPath.lineTo(startX, baseLineY);
        startX = startX + UiUtils.Dp2Px(getContext(), 8);
        // The third point mirrors the baseline about centerY, so the long arm of the tick rises as
        // far above the middle as the short arm drops below it.
        mPath.lineTo(startX, centerY - (baseLineY - centerY));

        canvas.drawPath(mPath, mStrokePaint);

        startX = startX + UiUtils.Dp2Px(getContext(), 5);
        canvas.drawText(submitStr,
                startX,
                baseLineY,
                mPaint);

    }
}
