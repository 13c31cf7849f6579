/*
 * A vertical picker whose scroll state is a selected index, mSelected, plus a pixel offset,
 * mOffset, from the center row. Touch moves go through moveBy, which turns whole row heights of
 * offset into index changes. On release, a Scroller fling or a snap is driven by mScrollRunnable,
 * which feeds scroller deltas back into moveBy. A fling ends in justify and a snap ends in
 * finishScrolling. finishScrolling clears the offset and calls onPicked only when a user scroll
 * changed the index. setData and setSelected cancel any running scroll through stopScrolling.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import com.zentaro.project.ncwx.ningchenwenxue.model.PickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动选择器（省/市/县）：显示 item.getText()，中间一项为选中项。
 * 只有用户滚动停下且选中项变了才回调 onPicked；setData / setSelected 不回调。
 */
public class PickerView extends View {

    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFFAAAAAA;
    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int JUSTIFY_DURATION = 200;
    /** 默认显示的行数（wrap_content 时） */
    private static final int VISIBLE_ITEMS = 5;

    private final List<PickerItem> mDataList = new ArrayList<>();
    /**
     * Index of the center row in mDataList; it also stays 0 when the list is empty.
     */
    private int mSelected = 0;
    /**
     * Returned unchanged in onPicked, so one listener can tell several pickers apart.
     */
    private int mRequestCode;
    private OnPickedListener mOnPickedListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final float mMaxTextSize;
    private final float mMinTextSize;
    /**
     * A row is 2.4 times the largest text size; for example, scaledDensity 2 gives 34 px text and
     * rows of 81 px (81.6 truncated).
     */
    private final int mItemHeight;

    /** 选中项相对中心的偏移（px），正数表示内容往下移了 */
    private float mOffset;
    /**
     * True from the first ACTION_DOWN until finishScrolling or stopScrolling; only scrolls with
     * this flag set can report onPicked.
     */
    private boolean mUserScrolling;
    /**
     * Set only on the first touch of a gesture, so a fling interrupted by a new touch is still
     * compared against the original index.
     */
    private int mScrollStartSelected;
    private float mLastTouchY;
    private VelocityTracker mVelocityTracker;
    private final Scroller mScroller;
    /**
     * Scroller positions count from 0, so the last Y is kept to turn them into deltas for moveBy.
     */
    private int mLastScrollerY;
    /**
     * Tells mScrollRunnable whether the scroll that just ended was a snap, which then finishes, or
     * a fling, which then snaps.
     */
    private boolean mJustifying;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                int y = mScroller.getCurrY();
                moveBy(y - mLastScrollerY);
                mLastScrollerY = y;
            }
            // Each fling ends in justify and each snap in finishScrolling, so every animated
            // scroll comes to rest exactly on a row.
            if (!mScroller.isFinished()) {
                postOnAnimation(this);
            } else if (mJustifying) {
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        mMaxTextSize = 17 * scaled;
        mMinTextSize = 13 * scaled;
        mItemHeight = (int) (mMaxTextSize * 2.4f);
        mScroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(LINE_COLOR);
        // At least 1 px, so the lines stay visible at low density.
        mLinePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
    }

    public void setData(List<PickerItem> datas) {
        stopScrolling();
        // The entries are copied into the picker's own list, so later adds or removes on the
        // caller's list do not appear here.
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        // A new list always starts on its first item, and no onPicked is sent.
        mSelected = 0;
        invalidate();
    }

    /** 选中第 position 项，不回调 onPicked */
    public void setSelected(int position) {
        // An out-of-range position is ignored, and so is any position when the list is empty.
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        stopScrolling();
        mSelected = position;
        invalidate();
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }

    public void setOnPickedListener(OnPickedListener listener) {
        mOnPickedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is six large-text sizes wide and VISIBLE_ITEMS rows tall; resolveSize
        // gives way to exact or at-most sizes from the parent.
        int width = (int) (mMaxTextSize * 6) + getPaddingLeft() + getPaddingRight();
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        // Rows drawn on each side of center: for example, height 405 with rows of 81 gives
        // 405/81/2 + 1 = 3, so up to seven rows, with one extra on each side for rows partly
        // scrolled into view.
        int half = getHeight() / mItemHeight / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight + mOffset;
            // 离中心越远字越小越淡
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (half * mItemHeight));
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            // The selected colour goes to whichever row lies within half a row of the center line.
            mPaint.setColor(Math.abs(y - centerY) < mItemHeight / 2f ? SELECTED_COLOR : NORMAL_COLOR);
            mPaint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            String text = mDataList.get(index).getText();
            // Shifting the baseline by half of ascent + descent centers the glyphs on y; a null
            // text is drawn as empty.
            canvas.drawText(text == null ? "" : text, centerX, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no data, touches are consumed but do nothing.
        if (mDataList.isEmpty()) {
            return true;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A touch stops a running fling or snap where it is; the leftover offset is kept
                // and snapped on release.
                removeCallbacks(mScrollRunnable);
                mScroller.forceFinished(true);
                if (!mUserScrolling) {
                    mUserScrolling = true;
                    mScrollStartSelected = mSelected;
                }
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - mLastTouchY);
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at the system maximum fling speed.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // ACTION_CANCEL and slow releases never fling; they only snap.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocityY) > mMinFlingVelocity) {
                    mJustifying = false;
                    mLastScrollerY = 0;
                    // The bounds are huge so the fling is not cut short; moveBy enforces the ends
                    // of the list instead.
                    mScroller.fling(0, 0, 0, velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                    postOnAnimation(mScrollRunnable);
                } else {
                    justify();
                }
                break;
        }
        return true;
    }

    /** 按 delta 移动，越过整项时换选中项，两端不能再往外拖 */
    private void moveBy(float delta) {
        int count = mDataList.size();
        if (count == 0) {
            return;
        }
        mOffset += delta;
        // Counts whole rows in the offset, truncated toward zero with 0.5 px of slack; for
        // example, with rows of 80, mSelected 5 and offset 170 give steps = 2, pos = 3 and a
        // remaining offset of 10. A positive offset moves toward lower indexes.
        int steps = (int) ((mOffset + Math.signum(mOffset) * 0.5f) / mItemHeight);
        int pos = mSelected - steps;
        // At an end, steps is recomputed so the leftover offset still holds the overshoot, which
        // is then zeroed below; for example, mSelected 1 with offset 170 gives pos 0, offset 90,
        // and then 0.
        if (pos < 0) {
            steps = mSelected;
            pos = 0;
        } else if (pos >= count) {
            steps = mSelected - count + 1;
            pos = count - 1;
        }
        float offset = mOffset - steps * mItemHeight;
        if ((pos == 0 && offset > 0) || (pos == count - 1 && offset < 0)) {
            offset = 0;
        }
        mSelected = pos;
        mOffset = offset;
        invalidate();
    }

    /** 对齐到最近的一项 */
    private void justify() {
        int target = 0;
        // Past half a row, the snap scrolls on a full row, which moveBy turns into the next index;
        // otherwise it returns to 0. For example, with rows of 80, offset 50 gives target 80 and
        // distance 30, and moveBy then steps once to offset 0.
        if (Math.abs(mOffset) > mItemHeight / 2f) {
            target = mOffset > 0 ? mItemHeight : -mItemHeight;
        }
        // Rounded because Scroller works in whole pixels.
        int distance = Math.round(target - mOffset);
        if (distance == 0) {
            finishScrolling();
            return;
        }
        mJustifying = true;
        mLastScrollerY = 0;
        mScroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        postOnAnimation(mScrollRunnable);
    }

    private void finishScrolling() {
        mJustifying = false;
        // Any fraction left over from rounding is discarded here.
        mOffset = 0;
        invalidate();
        if (mUserScrolling) {
            mUserScrolling = false;
            if (mScrollStartSelected != mSelected && mOnPickedListener != null) {
                // Reported only when the index differs from the one at the start of the gesture.
                mOnPickedListener.onPicked(mRequestCode, mDataList.get(mSelected));
            }
        }
    }

    private void stopScrolling() {
        removeCallbacks(mScrollRunnable);
        // No invalidate is done here; both callers redraw themselves.
        mScroller.forceFinished(true);
        mUserScrolling = false;
        mJustifying = false;
        mOffset = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending frames are cancelled, but the scroll state is left as it is.
        removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnPickedListener {
        void onPicked(int requestCode, PickerItem item);
    }
}
