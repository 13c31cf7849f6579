/*
 * Lays out a window of adapter views side by side, each as wide as the ViewFlow, and scrolls
 * horizontally among them; mLoadedViews mirrors the children in order and mFirstPos maps child
 * index to adapter position. A drag moves the scroll directly, and on release a fling or the
 * nearest page picks a target that snapToScreen animates to, after which onViewSwitched recentres
 * the window with fillWindow, keeping views still in range and passing the rest back as
 * convertView. setAdapter, setSelection and adapter changes all go through rebuild, which drops
 * every child. The auto-flow runnable reposts itself every mTimeSpan and only advances when idle
 * and not on the last page, so it stops at the end rather than wrapping.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.viewflow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 横向翻页的轮播控件。只把当前页两边各 mSideBuffer 页放进来，按整屏对齐；
 * startAutoFlowTimer 后每 timeSpan 自动翻到下一页，手指按住时暂停，抬起后继续。
 */
public class ViewFlow extends AdapterView<Adapter> {

    /**
     * Horizontal speed in pixels per second above which a release turns the page whatever the
     * distance dragged.
     */
    private static final int SNAP_VELOCITY = 1000;
    private static final int TOUCH_STATE_REST = 0;
    private static final int TOUCH_STATE_SCROLLING = 1;

    /** 已加载的页，第 0 个对应适配器位置 mFirstPos */
    private final LinkedList<View> mLoadedViews = new LinkedList<>();
    private int mFirstPos = 0;
    private int mCurrentAdapterIndex = 0;
    /**
     * The default of 2 keeps up to 5 pages loaded.
     */
    private int mSideBuffer = 2;

    /** 翻页动画（滚到整屏位置），结束时切换当前页 */
    private ValueAnimator mSnapAnimator;
    private VelocityTracker mVelocityTracker;
    private int mTouchState = TOUCH_STATE_REST;
    private float mLastMotionX;
    private float mDownX, mDownY;
    private int mTouchSlop;
    private int mMaximumVelocity;

    private Adapter mAdapter;
    /**
     * Both callbacks rebuild around the current index, which rebuild clamps into the new count.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild(mCurrentAdapterIndex);
        }

        @Override
        public void onInvalidated() {
            rebuild(mCurrentAdapterIndex);
        }
    };
    private FlowIndicator mIndicator;

    private long mTimeSpan = 3000;
    private boolean mAutoFlow = false;
    private final Runnable mAutoFlowRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the step while a finger drags, when nothing is loaded, or on the last page.
            if (mAdapter != null && mTouchState == TOUCH_STATE_REST && getChildCount() > 0
                    && mCurrentAdapterIndex + 1 < mAdapter.getCount()) {
                snapToScreen(mCurrentAdapterIndex + 1);
            }
            if (mAutoFlow) {
                // Reposts even after a skipped step, so auto-flow keeps polling until stopped.
                postDelayed(this, mTimeSpan);
            }
        }
    };

    public ViewFlow(Context context) {
        super(context);
        init();
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** 真实图片张数，当前页两边各预加载这么多页 */
    public void setmSideBuffer(int buffer) {
        // Values below 1 become 1, so at least one neighbour on each side is always loaded.
        mSideBuffer = Math.max(buffer, 1);
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        mIndicator = flowIndicator;
        // The indicator gets the current position at once; the view passed may be null before an
        // adapter is set.
        mIndicator.setViewFlow(this);
        mIndicator.onSwitched(getSelectedView(), mCurrentAdapterIndex);
    }

    public void setTimeSpan(long timeSpan) {
        mTimeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        mAutoFlow = true;
        // Removing first means repeated start calls never queue two runnables.
        removeCallbacks(mAutoFlowRunnable);
        postDelayed(mAutoFlowRunnable, mTimeSpan);
    }

    public void stopAutoFlowTimer() {
        mAutoFlow = false;
        removeCallbacks(mAutoFlowRunnable);
    }

    @Override
    public Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering stops changes in the old adapter from rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        // A new adapter always starts at position 0.
        rebuild(0);
    }

    @Override
    public View getSelectedView() {
        // Null when nothing is loaded or the current index lies outside the window.
        int index = mCurrentAdapterIndex - mFirstPos;
        return index >= 0 && index < mLoadedViews.size() ? mLoadedViews.get(index) : null;
    }

    @Override
    public void setSelection(int position) {
        rebuild(position);
    }

    /** 丢掉所有页，围绕 position 重新加载 */
    private void rebuild(int position) {
        // cancelSnap clears the field before cancel(), so the snap's end listener fails its
        // identity check and no page switch runs on stale children.
        cancelSnap();
        mLoadedViews.clear();
        removeAllViewsInLayout();
        // An empty or missing adapter resets both indices to 0 and leaves no children.
        if (mAdapter == null || mAdapter.getCount() == 0) {
            mFirstPos = mCurrentAdapterIndex = 0;
            requestLayout();
            return;
        }
        // Clamps into range: position 9 with 5 items becomes 4, negative becomes 0.
        position = Math.max(0, Math.min(position, mAdapter.getCount() - 1));
        fillWindow(position);
        if (mIndicator != null) {
            mIndicator.onSwitched(getSelectedView(), mCurrentAdapterIndex);
        }
    }

    /** 加载 [index - mSideBuffer, index + mSideBuffer]，能留用的页原样保留 */
    private void fillWindow(int index) {
        int count = mAdapter.getCount();
        // Window bounds clip at both ends: with 10 items and buffer 2, index 0 loads 0 to 2 and
        // index 5 loads 3 to 7.
        int first = Math.max(0, index - mSideBuffer);
        int last = Math.min(count - 1, index + mSideBuffer);
        View[] keep = new View[last - first + 1];
        List<View> recycled = new ArrayList<>();
        // Each loaded view is sorted by its adapter position into a kept slot or the recycle list.
        for (int i = 0; i < mLoadedViews.size(); i++) {
            int pos = mFirstPos + i;
            if (pos >= first && pos <= last) {
                keep[pos - first] = mLoadedViews.get(i);
            } else {
                recycled.add(mLoadedViews.get(i));
            }
        }
        // Everything is removed and re-added in position order so child index always equals
        // position - first.
        removeAllViewsInLayout();
        mLoadedViews.clear();
        for (int pos = first; pos <= last; pos++) {
            View child = keep[pos - first];
            if (child == null) {
                // Recycled views are offered as convertView in order; when none are left the
                // adapter gets null and must create a view.
                View convert = recycled.isEmpty() ? null : recycled.remove(0);
                child = mAdapter.getView(pos, convert, this);
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // addViewInLayout skips a layout request per child; one requestLayout follows after
            // the loop.
            addViewInLayout(child, -1, lp, true);
            mLoadedViews.add(child);
        }
        mFirstPos = first;
        mCurrentAdapterIndex = index;
        // Keeps the current page on screen after the window shifts: index 5 with first 3 and width
        // 1080 scrolls to 2160; before the first layout the width is 0 and onLayout repeats this.
        scrollTo((index - first) * getWidth(), 0);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Every child is measured exactly as wide as the ViewFlow, which is what makes page n
        // start at n times the width.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        // Height is the exact size when given, the tallest child capped by the limit under
        // AT_MOST, or the tallest child when unconstrained.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : (heightMode == MeasureSpec.AT_MOST ? Math.min(maxHeight, heightSize) : maxHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                // Children are placed left to right from 0, so the scroll offset alone selects the
                // visible page.
                child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
        // Re-aligns only when idle, so a layout pass during a drag or snap does not make the page
        // jump.
        if (mSnapAnimator == null && mTouchState == TOUCH_STATE_REST) {
            scrollTo((mCurrentAdapterIndex - mFirstPos) * getWidth(), 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停自动翻页，抬起后重新计时
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch cancels the pending auto step even when auto-flow is off; lifting
                // restarts the full delay only when it is on.
                removeCallbacks(mAutoFlowRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mAutoFlow) {
                    removeCallbacks(mAutoFlowRunnable);
                    postDelayed(mAutoFlowRunnable, mTimeSpan);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        trackVelocity(ev);
        final float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = mDownX = x;
                mDownY = ev.getY();
                // 翻页动画中按下：停在原处接着拖
                mTouchState = mSnapAnimator != null ? TOUCH_STATE_SCROLLING : TOUCH_STATE_REST;
                cancelSnap();
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartScroll(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchState = TOUCH_STATE_REST;
                releaseVelocity();
                break;
        }
        // Intercepts only once a drag has started; before slop the children keep the touch.
        return mTouchState != TOUCH_STATE_REST;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        trackVelocity(ev);
        final float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN arrives here when no child took it, and a running snap is taken over the
                // same way as in onInterceptTouchEvent.
                if (mSnapAnimator != null) {
                    cancelSnap();
                    mTouchState = TOUCH_STATE_SCROLLING;
                }
                mLastMotionX = mDownX = x;
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartScroll(ev);
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    // A finger moving left gives a positive deltaX, scrolling toward the next
                    // page.
                    int deltaX = (int) (mLastMotionX - x);
                    mLastMotionX = x;
                    // The drag is clamped to the loaded pages: 5 children at width 1080 allow 0 to
                    // 4320.
                    int maxScroll = (getChildCount() - 1) * getWidth();
                    int newX = Math.max(0, Math.min(getScrollX() + deltaX, maxScroll));
                    scrollTo(newX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchState == TOUCH_STATE_SCROLLING) {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocityX = (int) mVelocityTracker.getXVelocity();
                    // Positive velocity means the finger moved right, toward the previous page;
                    // the adapter is non-null here because children exist.
                    if (velocityX > SNAP_VELOCITY && mCurrentAdapterIndex > 0) {
                        snapToScreen(mCurrentAdapterIndex - 1);
                    } else if (velocityX < -SNAP_VELOCITY && mCurrentAdapterIndex < mAdapter.getCount() - 1) {
                        snapToScreen(mCurrentAdapterIndex + 1);
                    } else {
                        // A slow release settles on whichever page covers most of the screen.
                        snapToDestination();
                    }
                }
                mTouchState = TOUCH_STATE_REST;
                releaseVelocity();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always settles on the nearest page.
                snapToDestination();
                mTouchState = TOUCH_STATE_REST;
                releaseVelocity();
                break;
        }
        return true;
    }

    /** 横向移动超过 touchSlop 且比竖向多时开始拖动，并不让外层 ScrollView/刷新布局抢走 */
    private void checkStartScroll(MotionEvent ev) {
        if (mTouchState != TOUCH_STATE_REST) {
            return;
        }
        float dx = Math.abs(ev.getX() - mDownX);
        float dy = Math.abs(ev.getY() - mDownY);
        if (dx > mTouchSlop && dx > dy) {
            mTouchState = TOUCH_STATE_SCROLLING;
            mLastMotionX = ev.getX();
            if (getParent() != null) {
                // Asks ancestors such as QRefreshLayout to stop intercepting for the rest of this
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void snapToDestination() {
        int width = getWidth();
        if (width == 0) {
            return;
        }
        // Adds half a width to round to nearest: scroll 1700 at width 1080 gives (1700 + 540) /
        // 1080 = 2, so mFirstPos + 2.
        snapToScreen(mFirstPos + (getScrollX() + width / 2) / width);
    }

    /** 滑到适配器位置 position（限制在已加载范围内），动画结束后切换当前页 */
    private void snapToScreen(int position) {
        cancelSnap();
        // The target is clamped to the loaded children, so a snap never scrolls past the window.
        int whichScreen = Math.max(0, Math.min(position - mFirstPos, getChildCount() - 1));
        final int target = mFirstPos + whichScreen;
        int toX = whichScreen * getWidth();
        final ValueAnimator anime = ValueAnimator.ofInt(getScrollX(), toX);
        // Two milliseconds per pixel, capped at 600: a 200 px move takes 400 ms, a 540 px move 600
        // ms; zero distance still gets 1 ms so the end listener runs.
        anime.setDuration(Math.max(1, Math.min(Math.abs(toX - getScrollX()) * 2, 600)));
        anime.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        anime.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the latest, uncancelled snap switches the page.
                if (mSnapAnimator == anime) {
                    mSnapAnimator = null;
                    onViewSwitched(target);
                }
            }
        });
        mSnapAnimator = anime;
        anime.start();
    }

    private void cancelSnap() {
        if (mSnapAnimator != null) {
            ValueAnimator anime = mSnapAnimator;
            mSnapAnimator = null;
            anime.cancel();
        }
    }

    private void onViewSwitched(int position) {
        // Skips a target that no longer exists after the adapter shrank.
        if (mAdapter == null || position >= mAdapter.getCount()) {
            return;
        }
        // Refills only when the page really changed, but the indicator is told either way.
        if (position != mCurrentAdapterIndex) {
            fillWindow(position);
        }
        if (mIndicator != null) {
            mIndicator.onSwitched(getSelectedView(), position);
        }
    }

    @Override
    protected void onScrollChanged(int h, int v, int oldh, int oldv) {
        super.onScrollChanged(h, v, oldh, oldv);
        if (mIndicator != null) {
            // Converts the local offset to one counted from adapter item 0: first 3, width 1080
            // and scroll 2160 give 5400, which the dot indicator rounds to page 5.
            int offset = mFirstPos * getWidth();
            mIndicator.onScrolled(h + offset, v, oldh + offset, oldv);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching resumes auto-flow with a full delay.
        if (mAutoFlow) {
            removeCallbacks(mAutoFlowRunnable);
            postDelayed(mAutoFlowRunnable, mTimeSpan);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the pending step but keeps mAutoFlow, so a later attach restarts it.
        removeCallbacks(mAutoFlowRunnable);
        super.onDetachedFromWindow();
    }
}
