/*
 * Contract for items that expose display text through getText.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

public interface PickerItem {
    /**
     * 要求子内含实现此方法
     * @return 文字信息
     */
    public String getText();
}
