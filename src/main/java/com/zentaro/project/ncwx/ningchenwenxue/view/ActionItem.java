/*
 * One entry of a long-press menu. The id and title are fixed at construction, and the icon can be
 * replaced later through setIcon.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view;

import android.graphics.drawable.Drawable;

/**
 * 长按弹窗里的一项：编号、标题和可选图标。
 */
public class ActionItem {

    private int actionId;
    private String title;
    private Drawable icon;

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
