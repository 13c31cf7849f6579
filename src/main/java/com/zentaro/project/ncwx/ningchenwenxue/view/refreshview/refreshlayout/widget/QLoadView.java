package com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

/**
 * QRefreshLayout 的头部/底部基类。高度由 LayoutParams.height 表示，0 为收起。
 */
public abstract class QLoadView extends FrameLayout {

    public enum STATE {
        /** 正在刷新/加载 */
        REFRESH,
        /** 初始：下拉刷新 / 上拉加载更多 */
        START,
        /** 已越过阈值：松开刷新 / 松开加载更多 */
        PULL,
        /** 完成 */
        COMPLETE
    }

    public QLoadView(Context context) {
        super(context);
    }

    public abstract STATE getState();

    public abstract void setState(STATE state);

    /** 收起时（高度<=0）内容视图才能自己滚动 */
    public abstract boolean canTargetScroll();

    /** 展开到完整高度 */
    public abstract void onRefreshBegin(View target);

    /** 收回；prevStatus 为 QRefreshLayout 当前模式 MODE_REFRESH / MODE_LOADMORE */
    public abstract void onPrepare(View target, int prevStatus);

    /** dis>0 变高，dis<0 变矮 */
    public abstract void onPulling(float dis, View target);

    public abstract void addToRefreshLayout(QRefreshLayout parent);
}
