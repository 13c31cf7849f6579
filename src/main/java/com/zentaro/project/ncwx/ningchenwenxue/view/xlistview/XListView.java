/*
 * Extends ListView with a header whose visible height follows a downward pull at the top, and a
 * footer whose bottom margin follows an upward pull at the bottom. On release, a header pulled
 * past its content height starts a refresh, and a footer pulled past mPullLoadDelta starts a load;
 * both are reported through IXListViewListener. A footer click, or the list settling with its last
 * row visible, also starts a load. Heights then animate back through mScrollBackRunnable.
 * mPullRefreshing and mPullLoading block repeated requests until the caller calls stopRefresh or
 * stopLoadMore.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Scroller;

/**
 * 下拉刷新、上拉加载的 ListView。头部用 addHeaderView 加在第 0 行，所以条目点击的
 * position 要减 1。拉过头部高度松手 → onRefresh；上拉底部或滚动到底 → onLoadMore。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private static final int SCROLLBACK_HEADER = 0;
    private static final int SCROLLBACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /** 手指移动与头部/底部变化的比例 */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * -1 means no position is recorded yet; the next event seeds it, so the first move does not
     * cause a jump.
     */
    private float mLastY = -1;
    private Scroller mScroller;
    /**
     * Selects which view mScrollBackRunnable resizes; it is set just before each startScrollBack.
     */
    private int mScrollBack;
    /** 头部/底部回弹：每帧按 Scroller 的值改高度 */
    private final Runnable mScrollBackRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops posting once the Scroller finishes, after setting the target value on its last
            // frame.
            if (mScroller.computeScrollOffset()) {
                if (mScrollBack == SCROLLBACK_HEADER) {
                    mHeaderView.setVisibleHeight(mScroller.getCurrY());
                } else {
                    mFooterView.setBottomMargin(mScroller.getCurrY());
                }
                postOnAnimation(this);
            }
        }
    };

    private IXListViewListener mListViewListener;

    private XListViewHeader mHeaderView;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private XListViewFooter mFooterView;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    /** 底部上拉超过这个距离（50dp）松手即加载 */
    private int mPullLoadDelta;

    /**
     * Row count including the header and footer, taken from onScroll; it is compared with
     * getLastVisiblePosition to detect the bottom.
     */
    private int mTotalItemCount;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // Registers the list as its own scroll listener, so onScroll keeps mTotalItemCount current
        // and onScrollStateChanged can start automatic loads.
        super.setOnScrollListener(this);
        // 50 dp rounded to pixels, for example 150 px at density 3.
        mPullLoadDelta = (int) (50 * context.getResources().getDisplayMetrics().density + 0.5f);

        mHeaderView = new XListViewHeader(context);
        // Added as rows that cannot be selected; the footer starts hidden because loading more is
        // off by default.
        addHeaderView(mHeaderView, null, false);
        mFooterView = new XListViewFooter(context);
        addFooterView(mFooterView, null, false);
        mFooterView.hide();
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            // Re-enabling clears a stale loading flag, so the footer starts in its normal state
            // and can load again.
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores clicks while a load is in progress.
                    if (!mPullLoading) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderView.setState(XListViewHeader.STATE_NORMAL);
            // mPullRefreshing is already false at this point, so resetHeaderHeight collapses the
            // header to 0.
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            // Footer height is left alone here, because it was already animated back on release.
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    public void showFooterView() {
        mFooterView.show();
    }

    /** 底部收起到高度 0 */
    public void hideFooterView() {
        mFooterView.hide();
    }

    /** 只改显示：没有更多数据（不关闭加载更多） */
    public void noData() {
        mFooterView.setState(XListViewFooter.STATE_NODATA);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    private void updateHeaderHeight(float delta) {
        // delta can be negative, which shrinks the header when the user pushes back up.
        mHeaderView.setVisibleHeight((int) delta + mHeaderView.getVisibleHeight());
        if (!mPullRefreshing) {
            // The ready state shows once the header is taller than its content; while refreshing,
            // the state is left unchanged.
            mHeaderView.setState(mHeaderView.getVisibleHeight() > mHeaderView.mContentHeight
                    ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
        }
        // 保持在顶部，头部变高时内容跟着下移
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = mHeaderView.getVisibleHeight();
        if (height == 0) {
            return;
        }
        // 正在刷新且没拉过完整高度时保持不动
        if (mPullRefreshing && height <= mHeaderView.mContentHeight) {
            return;
        }
        // While refreshing, the header settles at its content height, for example from 300 to 180
        // by a distance of -120; otherwise it collapses to 0.
        int finalHeight = mPullRefreshing ? mHeaderView.mContentHeight : 0;
        mScrollBack = SCROLLBACK_HEADER;
        startScrollBack(height, finalHeight - height);
    }

    private void updateFooterHeight(float delta) {
        int height = mFooterView.getBottomMargin() + (int) delta;
        // The state changes only while loading is enabled and idle; the margin never drops below
        // 0.
        if (mEnablePullLoad && !mPullLoading) {
            mFooterView.setState(height > mPullLoadDelta
                    ? XListViewFooter.STATE_READY : XListViewFooter.STATE_NORMAL);
        }
        mFooterView.setBottomMargin(Math.max(height, 0));
    }

    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        if (bottomMargin > 0) {
            mScrollBack = SCROLLBACK_FOOTER;
            // Always animates the footer back to 0, even when a load has started.
            startScrollBack(bottomMargin, -bottomMargin);
        }
    }

    private void startLoadMore() {
        // The flag is set before the listener is called, which blocks further triggers until
        // stopLoadMore.
        mPullLoading = true;
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds mLastY for a gesture whose first event is not ACTION_DOWN.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                // 手指按下时停住正在回弹的头部/底部
                removeCallbacks(mScrollBackRunnable);
                mScroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header is checked first: at the top, a downward pull opens it, and pushing
                // up shrinks it while it is open. The footer is used only otherwise, with -deltaY
                // because upward moves are negative.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (mHeaderView.getVisibleHeight() > 0 || deltaY > 0)) {
                    // 在顶部：下拉放大头部
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && getLastVisiblePosition() == mTotalItemCount - 1
                        && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                    // 在底部：上拉放大底部
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                // The header takes priority over the footer on release; a refresh starts only once
                // per pull, and resetHeaderHeight then settles the header at its content height or
                // at 0.
                if (mHeaderView.getVisibleHeight() > 0) {
                    if (mEnablePullRefresh && !mPullRefreshing
                            && mHeaderView.getVisibleHeight() > mHeaderView.mContentHeight) {
                        mPullRefreshing = true;
                        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                } else if (mFooterView.getBottomMargin() > 0) {
                    if (mEnablePullLoad && !mPullLoading
                            && mFooterView.getBottomMargin() > mPullLoadDelta) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // Always passes the event on, so normal list scrolling and item clicks keep working.
        return super.onTouchEvent(ev);
    }

    private void startScrollBack(int from, int distance) {
        // Cancels any earlier frame loop, so only one animation runs at a time.
        removeCallbacks(mScrollBackRunnable);
        mScroller.startScroll(0, from, 0, distance, SCROLL_DURATION);
        postOnAnimation(mScrollBackRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame loop while the list is detached.
        removeCallbacks(mScrollBackRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 滚动停在最底部（底部那一行可见）且有数据时自动加载更多
        if (scrollState == SCROLL_STATE_IDLE && mEnablePullLoad && !mPullLoading && !mPullRefreshing
                && getAdapter() != null && getAdapter().getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == mTotalItemCount - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Keeps the full row count for the bottom checks.
        mTotalItemCount = totalItemCount;
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
