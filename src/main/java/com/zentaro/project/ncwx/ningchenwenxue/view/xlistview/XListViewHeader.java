/*
 * Builds a pull-down header whose visible part is an outer container of adjustable height holding
 * a fixed-height hint row pinned to its bottom. As the height grows, the row slides into view from
 * below. The list drives it with setVisibleHeight and getVisibleHeight while pulling, and with
 * setState to switch the hint and spinner.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.xlistview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * XListView 的下拉头部：可见高度随手指变化（setVisibleHeight），内容贴底显示。
 */
public class XListViewHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private final LinearLayout mContainer;
    private final ProgressBar mProgressBar;
    private final TextView mHintTextView;
    /** 内容完整高度，拉过它松手即刷新 */
    final int mContentHeight;
    /**
     * Starts outside every state, so the constructor's first setState(STATE_NORMAL) is not skipped
     * by the equality check.
     */
    private int mState = -1;

    public XListViewHeader(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 60 dp rounded to the nearest pixel: at density 3.0 this is 180.5, giving 180.
        mContentHeight = (int) (60 * density + 0.5f);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        content.addView(mProgressBar);
        mHintTextView = new TextView(context);
        mHintTextView.setTextColor(Color.parseColor("#999999"));
        mHintTextView.setTextSize(14);
        mHintTextView.setPadding((int) (10 * density), 0, 0, 0);
        content.addView(mHintTextView);

        // mContainer 的高度就是可见高度（初始 0），内容固定高度、贴底，超出部分被裁掉
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(VERTICAL);
        mContainer.setGravity(Gravity.BOTTOM);
        // The inner row keeps its full height even while the container is shorter, so only its
        // lower part shows.
        mContainer.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, mContentHeight));
        // The container starts at height 0, so the header takes no space until it is pulled.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Params of the AbsListView kind let the header sit as a row inside a list.
        setLayoutParams(new android.widget.AbsListView.LayoutParams(
                android.widget.AbsListView.LayoutParams.MATCH_PARENT,
                android.widget.AbsListView.LayoutParams.WRAP_CONTENT));
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        // Repeated calls with the current state leave the views untouched.
        if (state == mState) {
            return;
        }
        // The spinner shows only in the refreshing state; every other value gets the pull hint.
        mProgressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        if (state == STATE_READY) {
            mHintTextView.setText("松开刷新数据");
        } else if (state == STATE_REFRESHING) {
            mHintTextView.setText("正在加载...");
        } else {
            mHintTextView.setText("下拉刷新");
        }
        mState = state;
    }

    public void setVisibleHeight(int height) {
        // Negative heights clamp to 0, so the container never gets a negative size.
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        // Returns the exact pixel height last set, which is 0 until the first setVisibleHeight.
        return mContainer.getLayoutParams().height;
    }
}
