package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 作品状态选项 (连载中 / 已完结). Built locally by Edit_BookStateActivity; flag marks the chosen
 * one.
 */
public class Edit_BookState_Data extends Data {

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
