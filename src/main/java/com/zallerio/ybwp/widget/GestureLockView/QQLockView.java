/*
 * A square lock cell that draws one of four looks depending on a stored state code. Callers change
 * the state through the ILockView callbacks or setCurrentState. Each of these stores the code and
 * posts an invalidate, so the redraw happens in a later draw pass. onDraw recomputes both radii
 * from the current width, moves the origin to the centre and dispatches to the matching draw
 * method. All draw methods share one Paint and set its style, color and stroke width on every
 * call.
 */
package com.zallerio.ybwp.widget.GestureLockView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class QQLockView extends View implements ILockView {

    /**
     * Both radii are recomputed in every onDraw from the view width, so values set elsewhere would
     * be overwritten on the next draw.
     */
    private float mOuterRadius;
    private float mInnerRadius;

    /**
     * Holds one of ILockView's four constants; any other value matches no switch case, so onDraw
     * draws nothing beyond the base view.
     */
    private int mCurrentState = ILockView.NO_FINGER;

    /**
     * Shared by every draw method, so each one sets style and color itself rather than relying on
     * what the previous call left.
     */
    private Paint mPaint;

    public QQLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QQLockView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller side so the cell is square; e.g. a 300x200 spec measures as 200x200.
        int size = width > height ? height : width;
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fixed pixel gap kept between the outer circle and the view edge.
        final int space = 20;

        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // After translating, (0,0) is the centre, which is why every circle below is drawn at the
        // origin.
        canvas.translate(centerX, centerY);

        // Worked example: width 200 gives centre 100, outer radius 80 and inner radius 40.
        mOuterRadius = centerX - space;
        mInnerRadius = (centerX - space) / 2;

        switch (mCurrentState) {
            case ILockView.NO_FINGER:
                drawNoFinger(canvas);
                break;
            case ILockView.FINGER_TOUCH:
                drawFingerTouch(canvas);
                break;
            case ILockView.FINGER_UP_MATCHED:
                drawFingerUpMatched(canvas);
                break;
            case ILockView.FINGER_UP_UN_MATCHED:
                drawFingerUpUnmatched(canvas);
                break;
        }
    }

    private void drawNoFinger(Canvas canvas) {
        // Idle look: only a 1 dp outline, with no fill.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 1));
        canvas.drawCircle(0, 0, mOuterRadius, mPaint);
    }

    /**
     * Touched look: fill the outer disc, draw the solid inner dot, then stroke the outline last so
     * the fill cannot cover it.
     */
    private void drawFingerTouch(Canvas canvas) {
        // 绘制底部背景
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(0, 0, mOuterRadius, mPaint);
        // 绘制内圆
        mPaint.setColor(Color.parseColor("#999999"));
        canvas.drawCircle(0, 0, mInnerRadius, mPaint);
        // 绘制边框
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#999999"));
        // The 1 dp stroke is converted on each draw, so its pixel width follows the screen
        // density.
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 1));
        canvas.drawCircle(0, 0, mOuterRadius, mPaint);
    }

    /**
     * Released-with-match look; it draws the same layers in the same colors as the touched look.
     */
    private void drawFingerUpMatched(Canvas canvas) {
        // 绘制底部背景
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(0, 0, mOuterRadius, mPaint);
        // 绘制内圆
        mPaint.setColor(Color.parseColor("#999999"));
        canvas.drawCircle(0, 0, mInnerRadius, mPaint);
        // 绘制边框
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#999999"));
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 1));
        canvas.drawCircle(0, 0, mOuterRadius, mPaint);
    }

    /**
     * Released-without-match look: the same three layers, with the inner dot and outline in a
     * different color.
     */
    private void drawFingerUpUnmatched(Canvas canvas) {
        // 绘制底部背景
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle(0, 0, mOuterRadius, mPaint);
        // 绘制内圆
        mPaint.setColor(Color.parseColor("#FF4D46"));
        canvas.drawCircle(0, 0, mInnerRadius, mPaint);
        // 绘制边框
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#FF4D46"));
        mPaint.setStrokeWidth(ConvertUtils.dp2px(getContext(), 1));
        canvas.drawCircle(0, 0, mOuterRadius, mPaint);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Each callback only records the state and requests a redraw; the drawing itself happens in
     * onDraw.
     */
    @Override
    public void onNoFinger() {
        mCurrentState = NO_FINGER;
        postInvalidate();
    }

    @Override
    public void onFingerTouch() {
        mCurrentState = FINGER_TOUCH;
        postInvalidate();
    }

    @Override
    public void onFingerUpMatched() {
        mCurrentState = FINGER_UP_MATCHED;
        postInvalidate();
    }

    @Override
    public void onFingerUpUnmatched() {
        mCurrentState = FINGER_UP_UN_MATCHED;
        postInvalidate();
    }

    /**
     * Accepts any int without checking; a value outside the four constants leaves onDraw with no
     * matching case.
     */
    public void setCurrentState(int state) {
        mCurrentState = state;
        postInvalidate();
    }
}
