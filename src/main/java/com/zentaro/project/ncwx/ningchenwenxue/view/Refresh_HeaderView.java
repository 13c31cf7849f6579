/*
 * Pull-to-refresh indicator at the top of a QRefreshLayout. Its height follows the downward drag,
 * and the target view is shifted down by that same amount. onPulling resizes it, and
 * onRefreshBegin animates it open to the measured open height. onPrepare animates it shut when the
 * previous status is 1, and the view returns to START when that animation ends. setState swaps the
 * tip text for each state, and each layout pass recomputes the open height used by the animations
 * and the refresh cap.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.TargetHandler;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.util.RefreshAnimeUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.util.RefreshUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.widget.QLoadView;

/**
 * ClassName: Refresh_HeaderView
 */
public class Refresh_HeaderView extends QLoadView {

    protected ViewGroup mContent;
    protected STATE mState;
    protected int mAnimeDuration = 300;
    protected int mMeasuredHeight;
    /**
     * getContext() is already valid here because field initialisers run after super(context); 15dp
     * is 30px at density 2.
     */
    protected final int mMargin = RefreshUtil.dp2px(getContext(), 15.0F);
    private TextView mTvTips;
    int pullDistance=0;
    LinearLayout linearLayout;
    Context mContext;

    public Refresh_HeaderView(Context context) {
        super(context);
        initView(context);
    }

    protected void initView(Context context) {
        this.mContext = context;
        FrameLayout tempView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.refresh_headerview,null);
        linearLayout = (LinearLayout) tempView.findViewById(R.id.refresh_header_linearLayout);
        tempView.setBackgroundColor(getResources().getColor(R.color.white));
        mContent = (ViewGroup)tempView;
        addView(tempView);
        // Full width with wrap-content height, so the content keeps its natural height for
        // onLayout.
        tempView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        mTvTips = ((TextView) (tempView.findViewById(R.id.refresh_header_text)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cWidth = getMeasuredWidth();
        int cHeight = getMeasuredHeight();
        // The open height is the content plus a margin on each side; content 40px with margin 30px
        // gives 100px.
        mMeasuredHeight = mContent.getMeasuredHeight() + mMargin * 2;
        // The content is pinned one margin above the header's bottom edge, so it emerges from
        // below as the header grows. With content 40px, margin 30px and a current height of 50px,
        // it spans -20 to 20, showing only its lower half.
        mContent.layout(0, cHeight - mContent.getMeasuredHeight() - mMargin,
                cWidth, cHeight - mMargin);
    }

    @Override
    public QLoadView.STATE getState() {
        return mState;
    }

    @Override
    public boolean canTargetScroll() {
        // The target may scroll itself only while the header is fully collapsed.
        return getLayoutParams().height <= 0;
    }

    @Override
    public void onRefreshBegin(View target) {
        RefreshAnimeUtil.startHeightAnime(this, target, getTargetHandler(), mMeasuredHeight, null);
    }

    protected TargetHandler getTargetHandler() {
        return new TargetHandler() {
            @Override
            public void handleTarget(View target, float value) {
                // A positive value pushes the target down so it sits just below the visible
                // header.
                target.setTranslationY(value);
            }
        };
    }

    /**
     * Any state other than these four is ignored and leaves the text and mState unchanged.
     */
    @Override
    public void setState(STATE state) {
        if (state == STATE.REFRESH) {
            setRefreshState();
        } else if (state == STATE.START) {
            setStartState();
        } else if (state == STATE.PULL) {
            setPullState();
        } else if (state == STATE.COMPLETE) {
            setCompleteState();
        }
    }

    private void setRefreshState() {
        // mState starts null, so the first call with any of the four states sets the text;
        // repeating the current state skips setText. The other setters follow the same rule.
        if (mState != STATE.REFRESH) {
            mTvTips.setText(getStateTips(STATE.REFRESH));
            mState = STATE.REFRESH;
        }
    }

    private void setStartState() {
        if (mState != STATE.START) {
            mTvTips.setText(getStateTips(STATE.START));
            mState = STATE.START;
        }
    }

    private void setPullState() {
        if (mState != STATE.PULL) {
            mTvTips.setText(getStateTips(STATE.PULL));
            mState = STATE.PULL;
        }
    }

    private void setCompleteState() {
        if (mState != STATE.COMPLETE) {
            mTvTips.setText(getStateTips(STATE.COMPLETE));
            mState = STATE.COMPLETE;
        }
    }

    protected String getStateTips(STATE state) {
        return state == STATE.REFRESH ? getContext().getString(R.string.loading_tips) :
                (state == STATE.START ? getContext().getString(R.string.normal_tips) :
                        (state == STATE.PULL ? getContext().getString(R.string.pulling_tips) :
                                (state == STATE.COMPLETE ? getContext().getString(R.string.complete_tips) : "")));
    }

    @Override
    public void onPrepare(View target, int prevStatus) {
        // Collapses only when the previous status is 1. The height animates to 0, and
        // AnimeListener then sets START.
        if (prevStatus == 1) {
            RefreshAnimeUtil.startHeightAnime(this, target, getTargetHandler(), 0,
                    new AnimeListener());
        }
    }

    private class AnimeListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            setState(STATE.START);
        }
    }

    @Override
    public void onPulling(float scrollDis, View target) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();

        // lp.height is an int, so each += with the float distance truncates; for example, 10 plus
        // 5.7 stores 15.
        if (scrollDis > 0) {
            // While refreshing, each downward step adds 30px capped at the open height: 90 becomes
            // 120 and is clamped to 100. Otherwise, the height tracks the drag uncapped.
            if (mState == STATE.REFRESH) {
                lp.height += 30;
                if (lp.height > mMeasuredHeight) {
                    lp.height = mMeasuredHeight;
                }
            } else {
                pullDistance += scrollDis;
                lp.height += scrollDis;
            }
        } else if (scrollDis < 0) {
            // Upward movement shrinks the header, clamped at 0 so the height never turns negative.
            lp.height+=scrollDis;
            if (lp.height < 0) {
                lp.height = 0;
            }
        }

        setLayoutParams(lp);
        getTargetHandler().handleTarget(target, lp.height);
    }

    @Override
    public void addToRefreshLayout(QRefreshLayout parent) {
        // The view is added with wrap-content height; then the same params object is set to height
        // 0 and reapplied, so the header starts collapsed.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(-1, -2);
        parent.addView(this, flp);
        flp.height = 0;
        setLayoutParams(flp);
    }

    public void setLayuoutColor() {
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }
}
