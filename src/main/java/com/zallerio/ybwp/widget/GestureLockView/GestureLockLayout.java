/*
 * Lays out the factory's lock views in a square grid and turns touches into an ordered list of dot
 * indexes. onTouchEvent passes each touch point to chooseDotAt while the finger moves, and calls
 * finishGesture when the finger lifts. finishGesture judges the list by mode and marks the dots
 * through showResult. onDraw then joins the centres of the chosen dots, and also the finger while
 * the gesture is open. These steps share the chosen list, the finished and unmatched flags and the
 * last touch point. The grid exists only after setLockView has supplied a factory.
 */
package com.zallerio.ybwp.widget.GestureLockView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码: a dotCount x dotCount grid of lock views (from the LockViewFactory), dot i at row
 * i / dotCount and column i % dotCount. Dragging a finger over the dots joins them with a line;
 * lifting it ends the gesture, which is checked by the mode:
 * <ul>
 * <li>MODE_SETTING (0): fewer than minCount dots → OnLockResetListener.onConnectCountUnmatched;
 * else the first drawing → onFirstPasswordFinished; the next one → onSetPasswordFinished with
 * whether it repeats the first.</li>
 * <li>MODE_VERIFY (1): the drawing is compared with the answer → OnLockVerifyListener.onGestureFinished;
 * each failure uses up one of tryTimes, and the last one is followed by onGestureTryTimesBoundary.</li>
 * </ul>
 * The finished drawing stays shown until resetGesture() or the next touch.
 */
public class GestureLockLayout extends ViewGroup {

    public static final int MODE_SETTING = 0;
    public static final int MODE_VERIFY = 1;

    private static final int LINE_COLOR = Color.parseColor("#999999");
    private static final int ERROR_COLOR = Color.parseColor("#FF4D46");

    private int mDotCount = 3;
    /**
     * A drawing with fewer dots than this fails only in setting mode; verify mode does not check
     * the count.
     */
    private int mMinCount = 4;
    /**
     * Drops by one on each failed verify, and neither resetGesture nor setMode restores it; at 0
     * or below, every touch is ignored in verify mode.
     */
    private int mTryTimes = 5;
    private int mMode = MODE_SETTING;
    private LockViewFactory mLockViewFactory;
    private final List<ILockView> mLockViews = new ArrayList<>();
    /**
     * Dot indexes in the order they were touched, with no repeats.
     */
    private final List<Integer> mChosenList = new ArrayList<>();
    /** The answer to verify against, or in setting mode the first drawing (empty before it). */
    private final List<Integer> mAnswerList = new ArrayList<>();
    /**
     * True from finger lift until the next reset; while it is set, moves add no dots and the line
     * ends at the last dot.
     */
    private boolean mFinished;
    private boolean mUnmatched;
    private float mTouchX;
    private float mTouchY;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();
    private OnLockVerifyListener mOnLockVerifyListener;
    private OnLockResetListener mOnLockResetListener;

    public interface OnLockVerifyListener {
        /** A dot was joined to the drawing. */
        void onGestureSelected(int id);

        void onGestureFinished(boolean isMatched);

        /** The last try failed. */
        void onGestureTryTimesBoundary();
    }

    public interface OnLockResetListener {
        void onConnectCountUnmatched(int connectCount, int minCount);

        void onFirstPasswordFinished(List<Integer> answerList);

        void onSetPasswordFinished(boolean isMatched, List<Integer> answerList);
    }

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(ConvertUtils.dp2px(context, 2));
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setDotCount(int dotCount) {
        // Rebuilds the children because there are dotCount squared of them; any drawing in
        // progress is dropped.
        mDotCount = Math.max(1, dotCount);
        buildLockViews();
    }

    public void setMinCount(int minCount) {
        // Not range-checked; at zero or below, any non-empty drawing passes the count check.
        mMinCount = minCount;
    }

    public int getMinCount() {
        return mMinCount;
    }

    public void setTryTimes(int tryTimes) {
        mTryTimes = tryTimes;
    }

    /** Tries left in verify mode. */
    public int getTryTimes() {
        return mTryTimes;
    }

    public void setLockView(LockViewFactory factory) {
        mLockViewFactory = factory;
        // Until a factory is set there are no children, and onTouchEvent ignores every touch.
        buildLockViews();
    }

    /**
     * MODE_SETTING starts a new gesture from the first drawing; MODE_VERIFY checks against
     * setAnswer.
     */
    public void setMode(int mode) {
        mMode = mode;
        if (mode == MODE_SETTING) {
            // Verify mode keeps the answer list, so setAnswer may be called before or after
            // switching to it.
            mAnswerList.clear();
        }
        resetGesture();
    }

    /**
     * The stored gesture, as saved from List.toString(), e.g. "[0, 3, 6, 7]".
     */
    public void setAnswer(String answer) {
        mAnswerList.clear();
        if (answer != null) {
            // Splits on runs of non-digits, so "[0, 3, 6, 7]" gives "", "0", "3", "6", "7", and
            // the leading empty piece is skipped. Minus signs are dropped, and a number too large
            // for an int makes parseInt throw.
            for (String index : answer.split("[^0-9]+")) {
                if (!index.isEmpty()) {
                    mAnswerList.add(Integer.parseInt(index));
                }
            }
        }
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        mOnLockVerifyListener = listener;
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        mOnLockResetListener = listener;
    }

    /**
     * Clears the drawing; every dot goes back to its untouched look.
     */
    public void resetGesture() {
        mChosenList.clear();
        mFinished = false;
        mUnmatched = false;
        for (ILockView lockView : mLockViews) {
            lockView.onNoFinger();
        }
        invalidate();
    }

    private void buildLockViews() {
        // Old children are removed first, so the grid never mixes views from an earlier factory or
        // dot count.
        removeAllViews();
        mLockViews.clear();
        mChosenList.clear();
        if (mLockViewFactory == null) {
            return;
        }
        for (int i = 0; i < mDotCount * mDotCount; i++) {
            ILockView lockView = mLockViewFactory.newLockView();
            lockView.onNoFinger();
            mLockViews.add(lockView);
            addView(lockView.getView());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // When the height is unbounded, as inside a scroll view, the width alone sets the side of
        // the square.
        int side = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(side, side);
        int dotSize = getDotSize(side);
        int dotSpec = MeasureSpec.makeMeasureSpec(dotSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(dotSpec, dotSpec);
        }
    }

    /** Each dot takes 3/4 of its cell. */
    private int getDotSize(int side) {
        // Integer arithmetic, e.g. side 900 with 3 dots gives 300 * 3 / 4 = 225px.
        return side / mDotCount * 3 / 4;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = getWidth() / mDotCount;
        int dotSize = getDotSize(getWidth());
        for (int i = 0; i < getChildCount(); i++) {
            // Centres each dot in its cell: with cell 300 and dot 225, dot 4 (row 1, column 1)
            // gets left = 300 + 37 = 337, and top is the same.
            int left = (i % mDotCount) * cell + (cell - dotSize) / 2;
            int top = (i / mDotCount) * cell + (cell - dotSize) / 2;
            getChildAt(i).layout(left, top, left + dotSize, top + dotSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mChosenList.isEmpty()) {
            return;
        }
        mLinePath.reset();
        for (int i = 0; i < mChosenList.size(); i++) {
            View dot = getChildAt(mChosenList.get(i));
            float x = (dot.getLeft() + dot.getRight()) / 2f;
            float y = (dot.getTop() + dot.getBottom()) / 2f;
            if (i == 0) {
                mLinePath.moveTo(x, y);
            } else {
                mLinePath.lineTo(x, y);
            }
        }
        if (!mFinished) {
            // While the gesture is open, the line trails to the finger's last position.
            mLinePath.lineTo(mTouchX, mTouchY);
        }
        mLinePaint.setColor(mUnmatched ? ERROR_COLOR : LINE_COLOR);
        canvas.drawPath(mLinePath, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch to the parent when there is no grid, or when verify
        // mode has no tries left.
        if (mLockViews.isEmpty() || (mMode == MODE_VERIFY && mTryTimes <= 0)) {
            return false;
        }
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mFinished) {
                    // A new touch after a finished gesture first wipes the old drawing.
                    resetGesture();
                }
                // Stops a scrolling parent from taking over the drag while the pattern is drawn.
                getParent().requestDisallowInterceptTouchEvent(true);
                chooseDotAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mFinished) {
                    chooseDotAt(mTouchX, mTouchY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // A lift with no dot chosen ends nothing, and the view stays ready for another
                // try.
                if (!mFinished && !mChosenList.isEmpty()) {
                    finishGesture();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void chooseDotAt(float x, float y) {
        // Returns at the first newly hit dot, so at most one dot joins per touch event.
        for (int i = 0; i < mLockViews.size(); i++) {
            View dot = getChildAt(i);
            // The hit area is the circle inscribed in the dot view, not its square bounds.
            float radius = dot.getWidth() / 2f;
            float dx = x - (dot.getLeft() + radius);
            float dy = y - (dot.getTop() + radius);
            if (!mChosenList.contains(i) && dx * dx + dy * dy <= radius * radius) {
                mChosenList.add(i);
                mLockViews.get(i).onFingerTouch();
                if (mMode == MODE_VERIFY && mOnLockVerifyListener != null) {
                    mOnLockVerifyListener.onGestureSelected(i);
                }
                return;
            }
        }
    }

    private void finishGesture() {
        mFinished = true;
        // A copy, so the listeners and the stored answer never share the live list that
        // resetGesture clears.
        List<Integer> chosen = new ArrayList<>(mChosenList);
        if (mMode == MODE_VERIFY) {
            // List equality needs the same dots in the same order; [0, 1, 2] does not match [2, 1,
            // 0].
            boolean matched = chosen.equals(mAnswerList);
            showResult(matched);
            if (!matched) {
                mTryTimes--;
            }
            if (mOnLockVerifyListener != null) {
                mOnLockVerifyListener.onGestureFinished(matched);
                // The boundary callback follows onGestureFinished only on the failure that brings
                // tries to 0. The count drops even when no listener is set.
                if (!matched && mTryTimes <= 0) {
                    mOnLockVerifyListener.onGestureTryTimesBoundary();
                }
            }
        } else if (chosen.size() < mMinCount) {
            showResult(false);
            if (mOnLockResetListener != null) {
                mOnLockResetListener.onConnectCountUnmatched(chosen.size(), mMinCount);
            }
        } else if (mAnswerList.isEmpty()) {
            // The first valid drawing becomes the answer that the next drawing must repeat.
            mAnswerList.addAll(chosen);
            showResult(true);
            if (mOnLockResetListener != null) {
                mOnLockResetListener.onFirstPasswordFinished(chosen);
            }
        } else {
            // On a mismatch the first drawing stays stored, so the next drawing is compared with
            // it again; setMode(MODE_SETTING) starts over.
            boolean matched = chosen.equals(mAnswerList);
            showResult(matched);
            if (mOnLockResetListener != null) {
                mOnLockResetListener.onSetPasswordFinished(matched, new ArrayList<>(mAnswerList));
            }
        }
    }

    private void showResult(boolean matched) {
        // onDraw reads this flag to draw the whole line in the error colour after a mismatch.
        mUnmatched = !matched;
        for (int index : mChosenList) {
            if (matched) {
                mLockViews.get(index).onFingerUpMatched();
            } else {
                mLockViews.get(index).onFingerUpUnmatched();
            }
        }
    }
}
