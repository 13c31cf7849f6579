/*
 * An ImageView that swings its drawable back and forth around its bottom center while open.
 * mNextFrame moves mFrame through the FRAMES angles and redraws, reposting itself every 120 ms
 * while mOpen holds. onDraw rotates by the current angle, or draws a circle whose size follows the
 * angle when there is no drawable. The window attach and detach callbacks restart and cancel the
 * loop, so it runs only while the view is attached.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 挂机动画：setOpen(true) 后循环播放帧（图片左右摆动），setOpen(false) 停在原位。
 * 没有设置图片时画一个一张一缩的圆点代替。
 */
public class LoopPicture extends ImageView {

    /** 每帧的摆动角度 */
    private static final float[] FRAMES = {0f, 8f, 15f, 8f, 0f, -8f, -15f, -8f};
    /**
     * Delay between frames in ms; the eight frames give about 960 ms for one full swing.
     */
    private static final long FRAME_DURATION = 120;
    private static final int PLACEHOLDER_COLOR = 0xFFFF7F00;

    private boolean mOpen = false;
    private int mFrame = 0;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps index 7 back to 0, so the swing repeats.
            mFrame = (mFrame + 1) % FRAMES.length;
            invalidate();
            // The frame is not reposted once closed, which ends the loop.
            if (mOpen) {
                postDelayed(this, FRAME_DURATION);
            }
        }
    };

    public LoopPicture(Context context) {
        super(context);
    }

    public LoopPicture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpen(boolean open) {
        mOpen = open;
        // Removing the callback first keeps repeated setOpen(true) calls from queuing a second
        // loop, which would double the swing speed.
        removeCallbacks(mNextFrame);
        if (open) {
            postDelayed(mNextFrame, FRAME_DURATION);
        } else {
            mFrame = 0;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float angle = FRAMES[mFrame];
        if (getDrawable() == null) {
            mPaint.setColor(PLACEHOLDER_COLOR);
            // The radius grows from 70% of half the smaller side at angle 0 up to 100% at ±15; for
            // example, a 100×100 view at angle 8 gets 50 × (0.7 + 0.3 × 8/15) = 43.
            float radius = Math.min(getWidth(), getHeight()) / 2f * (0.7f + 0.3f * Math.abs(angle) / 15f);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
            return;
        }
        canvas.save();
        // 以底边中点为轴摆动
        canvas.rotate(angle, getWidth() / 2f, getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending frame but kept mOpen, so an open view restarts its loop
        // here.
        if (mOpen) {
            removeCallbacks(mNextFrame);
            postDelayed(mNextFrame, FRAME_DURATION);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextFrame);
        super.onDetachedFromWindow();
    }
}
