/*
 * Wraps a list for WheelView and turns an index into display text: a DateObject supplies its own
 * label, and any other item goes through String.valueOf.
 */
package com.zentaro.project.ncwx.ningchenwenxue.view.wheel;

import java.util.List;

/**
 * WheelView 的列表适配器：DateObject 显示 getListItem()，其它对象显示 toString()。
 */
public class ListWheelAdapter<T> {

    private final List<T> items;
    private final int length;

    /**
     * @param items     条目
     * @param maxLength 最长条目的字符数，用来估算滚轮宽度
     */
    public ListWheelAdapter(List<T> items, int maxLength) {
        this.items = items;
        // Stored as given and not checked against the items; WheelView.onMeasure uses it to size
        // the wheel's width.
        this.length = maxLength;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        // An out-of-range index yields null, and WheelView.onDraw skips null rows.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        T item = items.get(index);
        if (item instanceof DateObject) {
            return ((DateObject) item).getListItem();
        }
        return String.valueOf(item);
    }

    public int getMaximumLength() {
        return length;
    }
}
