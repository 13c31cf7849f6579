/*
 * Holds one county's id and name as a PickerItem; getText returns an empty string when name is
 * null, while toString prints unset fields as null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

public class CountyModel implements PickerItem {
    /**
     * 该区县在数据中的ID
     */
    public String id;

    /**
     * 该区县的名字
     */
    public String name;

    public CountyModel() {
    }

    @Override
    public String getText() {
        return name == null ? "" : name;
    }

    @Override
    public String toString() {
        return name + "[" + id + "]";
    }
}
