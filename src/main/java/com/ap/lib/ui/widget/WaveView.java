/*
 * Draws two filled, animated white waves, the lower one translucent under the opaque upper one. On
 * each onDraw both paths are rebuilt from cosine and sine samples across the width, the phase
 * shifts by 0.1, and a redraw is posted 20 ms later, so the animation keeps going while the view
 * draws. An optional listener gets each sampled upper-wave height.
 */
package com.ap.lib.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * @description 波浪
 *
 */
public class WaveView extends View {
	// 上层和下层波形的路径，由三角函数的采样点连线而成
	private Path mAbovePath, mBelowWavePath;
	// 波形的画笔，依次为上层和下层
	private Paint mAboveWavePaint, mBelowWavePaint;
	// 抗锯齿过滤器
	private DrawFilter mDrawFilter;
	// 移动一次后波形开始的位置
	private float wavePhase;
	// Y方向幅度振幅
	private static int rangeY = 8;
	private OnWaveAnimationListener mWaveAnimationListener;

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mAbovePath = new Path();
		mBelowWavePath = new Path();
		mAboveWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mAboveWavePaint.setAntiAlias(true);
		mAboveWavePaint.setStyle(Paint.Style.FILL);
		mAboveWavePaint.setColor(Color.WHITE);

		mBelowWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBelowWavePaint.setAntiAlias(true);
		mBelowWavePaint.setStyle(Paint.Style.FILL);
		mBelowWavePaint.setColor(Color.WHITE);
		mBelowWavePaint.setAlpha(80);

		mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.setDrawFilter(mDrawFilter);
		mAbovePath.reset();
		mBelowWavePath.reset();
		// 更新第一次波形开始位置
		wavePhase += -0.1f;
		// PI可以调整波形的数量
		double waveNum = Math.PI * 2 / getWidth();
		mAbovePath.moveTo(0, getHeight());
		mBelowWavePath.moveTo(0, getHeight());

		float y;
		float belowY;
		// Samples every 20 pixels, so a 100-pixel-wide view gets points at 0, 20, …, 100. Because
		// waveNum is 2π over the width, one full period spans the view.
		for (float x = 0; x <= getWidth(); x += 20) {
			// 周期递增
			y = (float) (rangeY * Math.cos(x * waveNum + wavePhase) + 8);
			belowY = (float) (rangeY * Math.sin(x * waveNum + wavePhase));
			mAbovePath.lineTo(x, y);
			mBelowWavePath.lineTo(x, belowY);
			// The listener is called once per sample, so it fires many times in every frame.
			if (mWaveAnimationListener != null) {
				mWaveAnimationListener.OnWaveAnimation(y);
			}
		}
		// 封闭path,path构成一个矩形,其中有从波起始到结束后的顺着矩形两边到左下方的直线，然后进行填充
		mAbovePath.lineTo(getWidth(), getHeight());
		mBelowWavePath.lineTo(getWidth(), getHeight());
		canvas.drawPath(mAbovePath, mAboveWavePaint);
		canvas.drawPath(mBelowWavePath, mBelowWavePaint);
		postInvalidateDelayed(20);
	}

	public interface OnWaveAnimationListener {
		public void OnWaveAnimation(float y);
	}

	public void setOnWaveAnimationListener(OnWaveAnimationListener listener) {
		mWaveAnimationListener = listener;
	}

	/**
	 * rangeY is static, so this changes the amplitude of every WaveView.
	 */
	public static void setRangeY(int y_) {
		rangeY = y_;
	}
}
