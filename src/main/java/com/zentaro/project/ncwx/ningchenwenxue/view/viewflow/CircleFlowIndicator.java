/*
 * Draws a row of dots, one per image, with the current one in the active colour. The current page
 * comes from two calls: onSwitched sets it to the adapter position, and onScrolled works it out
 * from the ViewFlow's scroll offset so the highlight moves during a drag. Because the dot count is
 * static, every instance draws the same number of dots.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.viewflow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图下方的圆点：画 DEFAULT_NUM 个点，高亮 position % DEFAULT_NUM。
 * DEFAULT_NUM 是静态的，由调用方在 requestLayout() 前设置。
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    /** 圆点个数（真实图片张数），所有指示器共用 */
    public static int DEFAULT_NUM = 0;

    private static final int ACTIVE_COLOR = 0xFFFF7F00;
    private static final int INACTIVE_COLOR = 0xFFDDDDDD;

    private final Paint mPaintActive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintInactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius 4 dp and gap 8 dp give a centre-to-centre pitch of 16 dp.
     */
    private final float mRadius;
    private final float mSpacing;
    private ViewFlow mViewFlow;
    private int mCurrent = 0;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mSpacing = 8 * density;
        mPaintActive.setStyle(Paint.Style.FILL);
        mPaintActive.setColor(ACTIVE_COLOR);
        mPaintInactive.setStyle(Paint.Style.FILL);
        mPaintInactive.setColor(INACTIVE_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = DEFAULT_NUM;
        // With no images nothing is drawn, and onMeasure asks only for padding plus 1 px of width.
        if (count <= 0) {
            return;
        }
        float cy = getPaddingTop() + mRadius;
        float left = getPaddingLeft() + mRadius;
        // Positions beyond the count wrap: with 3 dots, position 7 lights dot 1.
        int active = mCurrent % count;
        for (int i = 0; i < count; i++) {
            // At density 2 (radius 8, gap 16, pitch 32) the centres sit at padding + 8, + 40 and +
            // 72.
            canvas.drawCircle(left + i * (2 * mRadius + mSpacing), cy, mRadius,
                    i == active ? mPaintActive : mPaintInactive);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = Math.max(DEFAULT_NUM, 0);
        // Three dots at density 2 with no padding need 48 + 32 + 1 = 81 px; the extra pixel covers
        // truncation of the float total.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * mRadius
                + Math.max(count - 1, 0) * mSpacing + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + 1);
        // resolveSize honours an exact or at-most size from the parent over the computed one.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onSwitched(View view, int position) {
        mCurrent = position;
        invalidate();
    }

    /**
     * Ignored until a ViewFlow is set and laid out; rounding moves the dot once more than half a
     * page has passed: 600 px of scroll on a 1080 px page gives 0.56, so position 1.
     */
    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
        // 拖动超过半屏时圆点就跟过去
        if (mViewFlow != null && mViewFlow.getWidth() > 0) {
            int position = Math.round(h / (float) mViewFlow.getWidth());
            if (position != mCurrent) {
                mCurrent = position;
                invalidate();
            }
        }
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        mViewFlow = view;
        invalidate();
    }
}
