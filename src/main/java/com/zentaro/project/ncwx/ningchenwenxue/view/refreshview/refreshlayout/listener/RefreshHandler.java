/*
 * The receiver must later call the matching refreshComplete or loadMoreComplete on the given
 * layout, or new pulls stay blocked.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener;

import com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.QRefreshLayout;

/**
 * 下拉刷新 / 上拉加载的回调，松手越过阈值后由 QRefreshLayout 调用。
 */
public interface RefreshHandler {

    void onRefresh(QRefreshLayout refresh);

    void onLoadMore(QRefreshLayout refresh);
}
