/*
 * Holds the reply listing users a message can be sent to: a status code, a message text and a list
 * of beans that pair a user id with a user name.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 可发信用户 (api/messsage/find/users). Result is a list of users; a row travels in an Intent
 * extra, so ResultBean is Serializable.
 */
public class My_Message_PersonListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called.
     */
    private List<ResultBean> Result;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean extends Data {
        /**
         * The user id is text; keep it in the same bean as its name so the two stay paired.
         */
        private String UserId;
        private String UserName;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
