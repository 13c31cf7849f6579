/*
 * Builds a fixed-height load-more row of a small spinner and a grey hint, whose text and spinner
 * follow the state constant passed to setState. The list that owns it sets its pull height through
 * setBottomMargin and getBottomMargin, and collapses or restores it with hide and show. The footer
 * keeps no state of its own beyond the layout params of its inner row.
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
 * XListView 的上拉底部：上拉时增大内容的 bottomMargin，hide() 后高度为 0。
 */
public class XListViewFooter extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_NODATA = 3;

    private final LinearLayout mContentView;
    private final ProgressBar mProgressBar;
    private final TextView mHintView;
    private final int mContentHeight;

    public XListViewFooter(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 50 dp in pixels, rounded to the nearest: at density 2.0 this is 100.5, cut to 100.
        mContentHeight = (int) (50 * density + 0.5f);

        mContentView = new LinearLayout(context);
        mContentView.setOrientation(HORIZONTAL);
        mContentView.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mContentView.addView(mProgressBar);
        mHintView = new TextView(context);
        mHintView.setTextColor(Color.parseColor("#999999"));
        mHintView.setTextSize(14);
        // The padding is truncated, not rounded: at density 1.5 it is 15.
        mHintView.setPadding((int) (10 * density), 0, 0, 0);
        mContentView.addView(mHintView);

        setOrientation(VERTICAL);
        // The inner row is added with LinearLayout params, which the casts in the margin and size
        // methods rely on.
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, mContentHeight));
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        // The spinner shows only while loading. Any value other than the four constants falls
        // through to the normal hint.
        mProgressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
        if (state == STATE_READY) {
            mHintView.setText("松开载入更多");
        } else if (state == STATE_LOADING) {
            mHintView.setText("正在加载...");
        } else if (state == STATE_NODATA) {
            mHintView.setText("没有更多数据");
        } else {
            mHintView.setText("查看更多");
        }
    }

    public void setBottomMargin(int height) {
        // A negative height is ignored, so the previous margin stays rather than being clamped to
        // 0.
        if (height < 0) {
            return;
        }
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.bottomMargin = height;
        mContentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        return ((LayoutParams) mContentView.getLayoutParams()).bottomMargin;
    }

    /** 收起到高度 0 */
    public void hide() {
        // Both height and margin go to 0, so nothing of the row takes space until show is called.
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = 0;
        lp.bottomMargin = 0;
        mContentView.setLayoutParams(lp);
        mContentView.setVisibility(View.GONE);
    }

    public void show() {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        // Only the height comes back; the margin stays at the 0 that hide left.
        lp.height = mContentHeight;
        mContentView.setLayoutParams(lp);
        mContentView.setVisibility(View.VISIBLE);
    }
}
