/*
 * Draws a vertical picker with the selected item in a framed center band and its neighbours fading
 * toward the edges. Finger moves feed doScroll, which shifts scrollingOffset and changes
 * currentItem each time the offset passes a whole item height. On release, a fling or a snap
 * animation carries on through scrollRunnable, one frame at a time. A run ends in finishScrolling,
 * which resets the offset and notifies the listener once, comparing against the item that was
 * current when the touch began. setCurrentItem and setAdapter cancel any motion first through
 * stopScrolling.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.wheel;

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

/**
 * 竖直滚轮：显示 adapter.getItem(i)，拖动/甩动后对齐到最近的一项，
 * 选中项改变时回调 OnWheelChangedListener（滚动停下后回调一次）。
 */
public class WheelView extends View {

    /** 文字大小（px），在 setAdapter 前设置 */
    public int TEXT_SIZE;

    private static final int VALUE_TEXT_COLOR = 0xFF333333;
    private static final int ITEMS_TEXT_COLOR = 0xFFAAAAAA;
    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int JUSTIFY_DURATION = 200;

    private ListWheelAdapter adapter;
    /**
     * Rows the measured height is based on; onDraw draws one extra row past each end.
     */
    private int visibleItems = 5;
    private boolean isCyclic = false;
    private int currentItem = 0;
    private OnWheelChangedListener changedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    /** 当前项相对中心的偏移（px），正数表示内容往下移了 */
    private float scrollingOffset;
    private boolean isScrolling;
    /**
     * Item that was current when the gesture began; finishScrolling compares against it to decide
     * whether to notify.
     */
    private int scrollStartItem;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private final Scroller scroller;
    /**
     * Last Scroller Y that scrollRunnable read. It is reset to 0 before each animation because
     * both the fling and startScroll begin at 0, so only the change per frame reaches doScroll.
     */
    private int lastScrollerY;
    /**
     * True while the snap runs, so the next finish ends the gesture instead of starting another
     * snap.
     */
    private boolean isJustifying;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Applies only the change since the previous frame, so doScroll receives the same
            // stream of small moves as a finger drag.
            if (scroller.computeScrollOffset()) {
                int y = scroller.getCurrY();
                doScroll(y - lastScrollerY);
                lastScrollerY = y;
            }
            // A Scroller that is still running posts again; a finished fling is followed by
            // justify, and a finished snap by finishScrolling.
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (isJustifying) {
                finishScrolling();
            } else {
                justify();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 18 sp converted to pixels. Item height is twice this value, so changing it after layout
        // needs a new measure.
        TEXT_SIZE = (int) (18 * context.getResources().getDisplayMetrics().scaledDensity);
        scroller = new Scroller(context, new DecelerateInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(LINE_COLOR);
        // At least 1 px, so the frame lines stay visible on low-density screens.
        linePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
    }

    public void setAdapter(ListWheelAdapter adapter) {
        // Cancels motion without notifying, then clamps currentItem to the new count, or to 0 when
        // the adapter is empty.
        stopScrolling();
        this.adapter = adapter;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Only cyclic wheels wrap into range, for example -1 with 12 items becomes 11;
            // non-cyclic wheels ignore values out of range.
            index = ((index % count) + count) % count;
        }
        stopScrolling();
        // Notifies at once, whereas scrolling notifies only when the motion stops.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChanged(old, currentItem);
        }
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        changedListener = listener;
    }

    private void notifyChanged(int oldValue, int newValue) {
        if (changedListener != null) {
            changedListener.onChanged(this, oldValue, newValue);
        }
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        return TEXT_SIZE * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(TEXT_SIZE);
        int length = adapter == null ? 4 : Math.max(adapter.getMaximumLength(), 1);
        // Width is maxLength times the width of "0", plus one text size, plus padding; without an
        // adapter, 4 characters are assumed.
        int width = (int) (textPaint.measureText("0") * length + TEXT_SIZE) + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // 选中框
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        textPaint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moves the baseline so that the middle of the text, not its baseline, lands on y.
        float textOffset = -(fm.ascent + fm.descent) / 2f;
        // Adds one row beyond each half of the view so that rows sliding in from the edges are
        // drawn: 5 visible items give half 3, which draws rows -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.abs(y - centerY);
            // Only the row whose center lies within half an item of the middle gets the dark
            // color; setAlpha has to come after setColor, which also sets the alpha.
            textPaint.setColor(distance < itemHeight / 2f ? VALUE_TEXT_COLOR : ITEMS_TEXT_COLOR);
            // 离中心越远越淡
            float fade = Math.max(0f, 1f - distance / (half * itemHeight));
            // Alpha runs from (int)(255 * 0.3) = 76 at the edge to 255 at the center, so far rows
            // never vanish completely.
            textPaint.setAlpha((int) (255 * (0.3f + 0.7f * fade)));
            canvas.drawText(text, centerX, y + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture once the wheel has been
                // touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                removeCallbacks(scrollRunnable);
                scroller.forceFinished(true);
                // A touch during a fling stops it in place, and startScrolling keeps the start
                // item already recorded, so the later notification covers the whole interaction.
                startScrolling();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                doScroll(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in px per second, capped at the system maximum; the tracker is released
                // before any animation starts.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // A cancel never flings, and a slow release snaps straight to the nearest item.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocityY) > minFlingVelocity) {
                    isJustifying = false;
                    lastScrollerY = 0;
                    // The bounds are wide so that only the velocity limits the fling; the ends of
                    // a non-cyclic list are enforced by the clamping in doScroll.
                    scroller.fling(0, 0, 0, velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                    postOnAnimation(scrollRunnable);
                } else {
                    justify();
                }
                break;
        }
        return true;
    }

    private void startScrolling() {
        if (!isScrolling) {
            isScrolling = true;
            scrollStartItem = currentItem;
        }
    }

    /** 按 delta 移动内容，越过整项时换当前项 */
    private void doScroll(float delta) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        scrollingOffset += delta;
        // 半个像素的容差，对齐动画取整后也能正好换项
        int steps = (int) ((scrollingOffset + Math.signum(scrollingOffset) * 0.5f) / itemHeight);
        int pos = currentItem - steps;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // Sets steps so that currentItem minus steps equals the end index, and the leftover
            // offset is computed from these adjusted steps.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        float offset = scrollingOffset - steps * itemHeight;
        if (!isCyclic) {
            // 两端不能再往外拖
            if (pos == 0 && offset > 0) {
                offset = 0;
            } else if (pos == count - 1 && offset < 0) {
                offset = 0;
            }
        }
        currentItem = pos;
        scrollingOffset = offset;
        invalidate();
    }

    /** 对齐到最近的一项 */
    private void justify() {
        int itemHeight = getItemHeight();
        int target = 0;
        // Within half an item the offset snaps back to 0; beyond that it moves on to the
        // neighbour. With an item height of 72, an offset of 28 snaps by -28, while an offset of
        // 40 moves +32 to 72, where doScroll changes the item.
        if (Math.abs(scrollingOffset) > itemHeight / 2f) {
            target = scrollingOffset > 0 ? itemHeight : -itemHeight;
        }
        int distance = Math.round(target - scrollingOffset);
        // Already aligned, so the gesture finishes without an animation.
        if (distance == 0) {
            scrollingOffset = 0;
            finishScrolling();
            return;
        }
        isJustifying = true;
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, distance, JUSTIFY_DURATION);
        postOnAnimation(scrollRunnable);
    }

    private void finishScrolling() {
        isJustifying = false;
        scrollingOffset = 0;
        invalidate();
        // Notifies only when a touch started the motion and the item has actually changed, so a
        // fling that ends on its start item stays silent.
        if (isScrolling) {
            isScrolling = false;
            if (scrollStartItem != currentItem) {
                notifyChanged(scrollStartItem, currentItem);
            }
        }
    }

    /**
     * Cancels pending frames and resets all motion state without notifying.
     */
    private void stopScrolling() {
        removeCallbacks(scrollRunnable);
        scroller.forceFinished(true);
        isScrolling = false;
        isJustifying = false;
        scrollingOffset = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Receives the item index before and after a change, either from setCurrentItem or at the end
     * of a scroll.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
