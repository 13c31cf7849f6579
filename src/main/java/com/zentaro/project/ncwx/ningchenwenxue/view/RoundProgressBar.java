/*
 * A ring progress view. The setters store max and progress under the view's lock and ask for a
 * redraw with postInvalidate. onDraw copies both values under the same lock, then draws a full
 * background ring, an arc clockwise from the top for progress/max, and the whole percentage in the
 * center. Progress is kept within 0..max, and a max of 0 draws no arc and "0%".
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环上画已完成的弧，中间显示百分比。
 * setProgress 可以在子线程调用（只用 postInvalidate）。
 */
public class RoundProgressBar extends View {

    private static final int RING_COLOR = 0xFFDDDDDD;
    private static final int PROGRESS_COLOR = 0xFFFF7F00;
    private static final int TEXT_COLOR = 0xFF333333;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Stroke width of the ring, 5 dp, converted to px in the constructor.
     */
    private final float mRoundWidth;
    private final float mTextSize;
    private int mMax = 100;
    private int mProgress = 0;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRoundWidth = 5 * context.getResources().getDisplayMetrics().density;
        mTextSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** 总进度（最大值） */
    public synchronized void setMTotalProgress(int max) {
        // A negative max becomes 0, and the current progress is lowered to fit the new max.
        mMax = Math.max(max, 0);
        if (mProgress > mMax) {
            mProgress = mMax;
        }
        postInvalidate();
    }

    /** 当前进度，超过最大值按最大值算 */
    public synchronized void setProgress(int progress) {
        // Clamped into 0..max; for example, with max 100, a value of 150 becomes 100 and -5
        // becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMax));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int max;
        int progress;
        // Both values are copied under the lock, so they are read as a consistent pair even when
        // set from another thread.
        synchronized (this) {
            max = mMax;
            progress = mProgress;
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The radius is reduced by half the stroke width so the ring stays inside the view; for
        // example, a 100×100 view at density 2 has a 10 px stroke and a radius of 45. Views too
        // small for this draw nothing.
        float radius = Math.min(centerX, centerY) - mRoundWidth / 2f;
        if (radius <= 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRoundWidth);
        mPaint.setColor(RING_COLOR);
        canvas.drawCircle(centerX, centerY, radius, mPaint);

        mOval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        mPaint.setColor(PROGRESS_COLOR);
        float sweep = max == 0 ? 0 : 360f * progress / max;
        // -90° is the top of the circle; for example, 30 of 120 sweeps 90°.
        canvas.drawArc(mOval, -90, sweep, false, mPaint);

        // Truncated toward zero, so 99.9% shows as 99%.
        int percent = max == 0 ? 0 : (int) (100f * progress / max);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(TEXT_COLOR);
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        canvas.drawText(percent + "%", centerX, centerY - (fm.ascent + fm.descent) / 2f, mPaint);
    }
}
