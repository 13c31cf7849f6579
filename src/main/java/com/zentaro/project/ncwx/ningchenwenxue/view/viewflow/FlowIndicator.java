package com.zentaro.project.ncwx.ningchenwenxue.view.viewflow;

import android.view.View;

/**
 * ViewFlow 的位置指示器。
 */
public interface FlowIndicator {

    /** 切换到了 position（适配器位置） */
    void onSwitched(View view, int position);

    /** ViewFlow 滚动，h 为从适配器第 0 项算起的横向滚动距离 */
    void onScrolled(int h, int v, int oldh, int oldv);

    void setViewFlow(ViewFlow view);
}
