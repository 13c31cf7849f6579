/*
 * Load-more indicator for a QRefreshLayout. It is added collapsed at the parent's bottom, and its
 * height grows as the user drags while the target view is shifted up by that same height.
 * onPulling resizes it, and onRefreshBegin animates it open to the measured open height. onPrepare
 * animates it shut when the previous status is 2, and the view returns to START once that
 * animation ends. setState swaps the tip text for each state, and every layout pass recomputes the
 * open height used by the animations and the refresh cap.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentaro.project.ncwx.ningchenwenxue.R;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener.TargetHandler;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.util.RefreshAnimeUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.util.RefreshUtil;
import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.widget.QLoadView;

/**
 * ClassName: Refresh_FooterView
 */
public class Refresh_FooterView extends QLoadView {

    protected ViewGroup mContent;
    protected STATE mState;

    protected int mAnimeDuration = 300;
    protected int mMeasuredHeight;
    /**
     * Field initialisers run after super(context) returns, so getContext() is already set here; at
     * density 2, 15dp becomes 30px.
     */
    protected final int mMargin = RefreshUtil.dp2px(getContext(), 15.0F);
    private TextView mTvTips;

    int pullDistance = 0;

    LinearLayout linearLayout;
    Context mContext;

    public Refresh_FooterView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cWidth = getMeasuredWidth();
        // The open height is the content plus one margin above and one below; content 40px with
        // margin 30px gives 100px. The content is pinned one margin below the footer's top, so it
        // is revealed as the footer grows upward.
        mMeasuredHeight = mContent.getMeasuredHeight() + mMargin * 2;
        mContent.layout(0, mMargin, cWidth, mContent.getMeasuredHeight() + mMargin);
    }

    @Override
    public STATE getState() {
        return mState;
    }

    @Override
    public boolean canTargetScroll() {
        // The target may scroll on its own only while the footer is fully collapsed.
        return getLayoutParams().height <= 0;
    }

    @Override
    public void onRefreshBegin(View target) {
        RefreshAnimeUtil.startHeightAnime(this, target, getTargetHandler(), mMeasuredHeight, null);
    }

    /**
     * Any state other than these four is ignored and leaves the current text and mState unchanged.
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

    protected String getStateTips(STATE state) {
        return state == STATE.REFRESH ? getContext().getString(R.string.loading_tips) :
                (state == STATE.START ? getContext().getString(R.string.normal_tips_2) :
                        (state == STATE.PULL ? getContext().getString(R.string.pulling_tips_2) :
                                (state == STATE.COMPLETE ? getContext().getString(R.string.complete_tips) : "")));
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

    @Override
    public void onPrepare(View target, int prevStatus) {
        Log.e("refresh","走了Footer"+prevStatus);
        // Collapses only when the previous status is 2. The height animates to 0, and
        // AnimeListener then resets the state to START.
        if (prevStatus == 2) {
            RefreshAnimeUtil.startHeightAnime(this, target, getTargetHandler(), 0,
                    new AnimeListener());
        }
    }

    @Override
    public void onPulling(float scrollDis, View target) {

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();

        // lp.height is an int, so each += with the float distance truncates; for example, 10 plus
        // 5.7 stores 15.
        if (scrollDis > 0) {
            // While refreshing, each downward step adds a fixed 30px capped at the open height:
            // from 90 with a cap of 100 it goes to 120 and is clamped to 100. Outside refresh, the
            // height follows the drag with no cap.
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
            // A negative distance shrinks the footer, clamped at 0 so the height never goes
            // negative.
            lp.height += scrollDis;
            if (lp.height < 0) {
                lp.height = 0;
            }
        }
        setLayoutParams(lp);
        // Shifts the target by the new height so its bottom stays against the footer's top.
        getTargetHandler().handleTarget(target, lp.height);
    }

    protected TargetHandler getTargetHandler() {
        // Builds a new handler on each call; it moves the target up by the given value.
        return new TargetHandler() {
            @Override
            public void handleTarget(View target, float value) {
                target.setTranslationY(-value);
            }
        };
    }

    private class AnimeListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            setState(STATE.START);
        }
    }

    protected void initView(Context context) {
        this.mContext = context;
        // Reuses the header layout for the footer. The image is hidden, and the background and
        // text are forced to white and black.
        FrameLayout tempView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.refresh_headerview, null);
        linearLayout = (LinearLayout) tempView.findViewById(R.id.refresh_header_linearLayout);
        ImageView headerImage = (ImageView) tempView.findViewById(R.id.refresh_header_img);
        headerImage.setVisibility(View.GONE);
        tempView.setBackgroundColor(getResources().getColor(R.color.white));
        mContent = tempView;
        addView(tempView);
        // Full width with wrap-content height, so onLayout reads the content's natural height.
        tempView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        mTvTips = ((TextView) (tempView.findViewById(R.id.refresh_header_text)));
        mTvTips.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void addToRefreshLayout(QRefreshLayout parent) {
        // Width MATCH_PARENT and height 0, so the footer starts collapsed; BOTTOM gravity makes it
        // grow upward from the parent's bottom edge.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(-1, 0);
        flp.gravity = Gravity.BOTTOM;
        parent.addView(this, flp);
    }

    public void setLayuoutColor() {
        linearLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }
}
