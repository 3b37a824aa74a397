/*
 * A square preview of a gesture. It draws a dotCount by dotCount grid and fills each dot whose
 * index is in the answer, with index i at row i / dotCount and column i % dotCount. Each setter
 * changes state and then invalidates, and onDraw places the dots using only the view's width.
 */
package com.zallerio.ybwp.widget.GestureLockView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势预览: a small dotCount x dotCount grid of dots; the dots of the answer are filled with the
 * selected colour, the others drawn as grey rings.
 */
public class GestureLockDisplayView extends View {

    private int mDotCount = 3;
    private int mDotSelectedColor = Color.parseColor("#FF4D46");
    private final List<Integer> mAnswer = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockDisplayView(Context context) {
        this(context, null);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotCount(int dotCount) {
        // Kept at 1 or more, since onDraw divides the width by this count.
        mDotCount = Math.max(1, dotCount);
        invalidate();
    }

    public void setDotSelectedColor(int color) {
        mDotSelectedColor = color;
        invalidate();
    }

    public void setAnswer(List<Integer> answer) {
        mAnswer.clear();
        if (answer != null) {
            mAnswer.addAll(answer);
        }
        invalidate();
    }

    public void resetView() {
        mAnswer.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 40dp, then keeps the smaller of the resolved width and height so the view stays
        // square.
        int size = ConvertUtils.dp2px(getContext(), 40);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) mDotCount;
        // A quarter of the cell, so each dot spans half its cell; e.g. 120px wide with 3 dots
        // gives 40px cells and a 10px radius.
        float radius = cell / 4;
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 1));
        for (int i = 0; i < mDotCount * mDotCount; i++) {
            float cx = (i % mDotCount + 0.5f) * cell;
            float cy = (i / mDotCount + 0.5f) * cell;
            // Answer indexes outside 0 to dotCount squared minus 1 match no dot and are never
            // drawn.
            if (mAnswer.contains(i)) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mDotSelectedColor);
            } else {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.parseColor("#999999"));
            }
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
