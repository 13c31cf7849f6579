package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 登录账号. Built by LoginActivity from the login reply and kept by PersistentUtil; only the user
 * id is held.
 */
public class LoginData extends Data {

    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
