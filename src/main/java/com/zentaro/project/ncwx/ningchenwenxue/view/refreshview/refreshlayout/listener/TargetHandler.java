/*
 * Called on every animation frame by RefreshAnimeUtil with the animated height.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.refreshview.refreshlayout.listener;

import android.view.View;

/**
 * 头部/底部高度变化时，让内容视图跟着移动（value 为当前高度）。
 */
public interface TargetHandler {

    void handleTarget(View target, float value);
}
