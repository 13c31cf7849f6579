package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 其他标签 (自定义标签). Built locally and passed between the book screens as a Serializable
 * list; flag marks a selected tag.
 */
public class Edit_CreateBookTag_Data extends Data {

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
