package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 作品属性选项 (仅自己可见 / 公开). Built locally by Edit_BookAttributeActivity; flag marks the
 * chosen one.
 */
public class Edit_BookAttribute_Data extends Data {

    private int id;
    private String name;
    private boolean flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
