/*
 * Handles vertical drags in dispatchTouchEvent, before children see them: once the content child
 * cannot scroll further in the drag direction and the move passes touch slop, the header (dragging
 * down) or footer (dragging up) grows through QLoadView.onPulling with exponential resistance. On
 * lift past one sixth of the layout height the view expands and the handler's onRefresh or
 * onLoadMore runs; otherwise it collapses through onPrepare. While a refresh or load is pending no
 * new pull starts, until refreshComplete or loadMoreComplete clears the flag and collapses the
 * view. A direction can only be pulled when its view, the handler and its enable flag are all
 * present.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.RefreshHandler;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.util.RefreshAnimeUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.widget.QLoadView;

/**
 * 下拉刷新 / 上拉加载布局。XML 里只放一个内容子视图（target），头部和底部由
 * setHeaderView / setFooterView 加进来，拉动时改变它们的高度并平移 target。
 */
public class QRefreshLayout extends FrameLayout {

    /** 当前拉动的是头部（刷新） */
    public static final int MODE_REFRESH = 1;
    /** 当前拉动的是底部（加载更多） */
    public static final int MODE_LOADMORE = 2;

    /** 阻尼 0.6：越拉越难，exp(-高度/(1000-600)) */
    private static final float RESISTANCE = 0.6f;

    /**
     * Taken as child 0 at inflate time, before any header or footer is added, so it stays the
     * scrolling content.
     */
    private View mTarget;
    private QLoadView mHeaderView;
    private QLoadView mFooterView;
    private RefreshHandler mRefreshHandler;

    /**
     * Load more is off by default and must be switched on with setLoadMoreEnable.
     */
    private boolean mLoadMoreEnable = false;
    private boolean mRefreshEnable = true;

    /** 最近一次拉动的模式，0 表示还没有拉过 */
    private int mMode = 0;
    /** 松手后正在刷新/加载，等 *Complete() */
    private boolean mRefreshing = false;
    private boolean mLoading = false;

    private boolean mPulling = false;
    /** 子视图要求不拦截（如首页轮播图被按住），到 UP 为止不处理拉动 */
    private boolean mDisallowPull = false;
    /**
     * mDownX and mDownY anchor the slop test for the whole gesture, while mLastY gives the
     * per-event step.
     */
    private float mDownX, mDownY, mLastY;
    /** onPulling 只接受整数像素，零头留到下一次 */
    private float mRemainder;
    private final int mTouchSlop;

    public QRefreshLayout(Context context) {
        this(context, null);
    }

    public QRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A layout with no child leaves mTarget null, and dispatchTouchEvent then passes every
        // event straight through.
        if (getChildCount() > 0) {
            mTarget = getChildAt(0);
        }
    }

    public void setHeaderView(QLoadView headerView) {
        // Replacing a header removes the old view from the layout; the new one always starts in
        // START.
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        headerView.addToRefreshLayout(this);
        headerView.setState(QLoadView.STATE.START);
    }

    public void setFooterView(QLoadView footerView) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footerView;
        footerView.addToRefreshLayout(this);
        footerView.setState(QLoadView.STATE.START);
    }

    public void setRefreshHandler(RefreshHandler handler) {
        mRefreshHandler = handler;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /** 下拉刷新开关（默认开） */
    public void seRefreshMoreEnable(boolean enable) {
        mRefreshEnable = enable;
    }

    public void refreshComplete() {
        // Pulls are refused while either flag is set, so mMode still names the pull that began the
        // pending work; the flag is cleared only when the modes match, and always when no pull has
        // happened yet (mode 0).
        if (mMode != MODE_LOADMORE) {
            mRefreshing = false;
        }
        if (mHeaderView == null || mTarget == null) {
            return;
        }
        // The header is shown as complete and then collapsed; onPrepare receives the current mode.
        mHeaderView.setState(QLoadView.STATE.COMPLETE);
        mHeaderView.onPrepare(mTarget, mMode);
    }

    public void loadMoreComplete() {
        if (mMode != MODE_REFRESH) {
            mLoading = false;
        }
        if (mFooterView == null || mTarget == null) {
            return;
        }
        mFooterView.setState(QLoadView.STATE.COMPLETE);
        mFooterView.onPrepare(mTarget, mMode);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Remembers a child's request so no pull starts until the next DOWN or UP/CANCEL resets
        // it; the request is still passed on to the parent.
        mDisallowPull = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTarget == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN only resets state; the event still reaches the children normally.
                mDisallowPull = false;
                mPulling = false;
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                float dy = y - mLastY;
                mLastY = y;
                if (!mPulling) {
                    // When no pull starts, break hands the move to the children unchanged.
                    if (mDisallowPull || mRefreshing || mLoading || !startPull(ev, dy)) {
                        break;
                    }
                    // 拉动开始：让子视图放弃这次按下（取消点击、停止自身滚动）
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    // A copy of the move turned into CANCEL ends the child's press, pending click
                    // and own scroll; from here on moves are consumed and not given to children.
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                // A backward step that leaves the view collapsed returns control: a synthetic DOWN
                // makes the child start a fresh gesture here, and the next move reevaluates
                // startPull.
                if (pull(dy) && currentView().canTargetScroll()) {
                    // 推回到收起状态，交还给内容视图继续滚动
                    mPulling = false;
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDisallowPull = false;
                if (mPulling) {
                    mPulling = false;
                    // Only a real UP can trigger refresh or load; a CANCEL always collapses.
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 越过 touchSlop 的竖直移动，判断是下拉刷新还是上拉加载 */
    private boolean startPull(MotionEvent ev, float dy) {
        float totalY = ev.getY() - mDownY;
        // Rejects moves within slop or more sideways than vertical: with slop 24, 30 px down and
        // 40 px sideways is not a pull.
        if (Math.abs(totalY) < mTouchSlop || Math.abs(totalY) < Math.abs(ev.getX() - mDownX)) {
            return false;
        }
        // Direction comes from the latest step, not the total; canScrollVertically(-1) being false
        // means the content is at its top.
        if (dy > 0 && mRefreshEnable && mHeaderView != null && mRefreshHandler != null
                && !mTarget.canScrollVertically(-1)) {
            mMode = MODE_REFRESH;
        } else if (dy < 0 && mLoadMoreEnable && mFooterView != null && mRefreshHandler != null
                && !mTarget.canScrollVertically(1)) {
            mMode = MODE_LOADMORE;
        } else {
            return false;
        }
        mPulling = true;
        mRemainder = 0;
        // Stops any running expand or collapse animation so the finger takes the height from its
        // current value.
        RefreshAnimeUtil.cancelAnime(currentView());
        return true;
    }

    private QLoadView currentView() {
        return mMode == MODE_REFRESH ? mHeaderView : mFooterView;
    }

    /** 返回 true 表示这一步是往回推 */
    private boolean pull(float dy) {
        // The sign of dis is flipped for the footer so a positive value always grows the current
        // view, and back reports a shrinking step.
        QLoadView view = currentView();
        // 头部往下拉为正，底部往上拉为正
        float dis = mMode == MODE_REFRESH ? dy : -dy;
        boolean back = dis < 0;
        int height = view.getLayoutParams().height;
        if (dis > 0) {
            // Resistance applies only while growing and depends on the height before this step: at
            // 0 px a 10 px move adds 10, at 400 px it adds about 3.7 (factor e^-1); shrinking
            // follows the finger one to one.
            dis *= (float) Math.exp(-height / (1000 - RESISTANCE * 1000));
        }
        // Fractions carry over: steps of 0.37 give 0, 0, then 1 with 0.11 left; the cast truncates
        // toward zero, so -1.5 gives -1 with -0.5 kept.
        dis += mRemainder;
        int step = (int) dis;
        mRemainder = dis - step;
        if (step != 0) {
            view.onPulling(step, mTarget);
        }
        // Integer threshold: an 1800 px tall layout gives 300 px, above which the state becomes
        // PULL.
        if (view.getLayoutParams().height > getHeight() / 6) {
            view.setState(QLoadView.STATE.PULL);
        } else {
            view.setState(QLoadView.STATE.START);
        }
        return back;
    }

    private void release(boolean up) {
        QLoadView view = currentView();
        // Uses the same one-sixth threshold as pull; the handler is known to be non-null because
        // startPull required it.
        if (up && view.getLayoutParams().height > getHeight() / 6) {
            view.setState(QLoadView.STATE.REFRESH);
            view.onRefreshBegin(mTarget);
            if (mMode == MODE_REFRESH) {
                mRefreshing = true;
                mRefreshHandler.onRefresh(this);
            } else {
                mLoading = true;
                mRefreshHandler.onLoadMore(this);
            }
        } else {
            // Short pulls and cancelled gestures just collapse the view.
            view.onPrepare(mTarget, mMode);
        }
    }
}
