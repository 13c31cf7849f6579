/*
 * Holds a status code, a message and a list of ResultBean entries. Each entry is a flat record of
 * four Strings and one boolean with plain getters and setters and no nested objects. Nothing is
 * validated or copied: setResult keeps the given list reference, and getResult returns that same
 * reference.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Author_Fans_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called, so a list that was never set and an empty list are distinct
     * states here.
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

    public static class ResultBean {

        private String FansId;
        private String FansName;
        private String UserImage;
        /**
         * Primitive boolean, so it reads false until set. Its getter is named isAttention rather
         * than getAttention.
         */
        private boolean Attention;
        private String AuthenticationName;

        public String getFansId() {
            return FansId;
        }

        public void setFansId(String FansId) {
            this.FansId = FansId;
        }

        public String getFansName() {
            return FansName;
        }

        public void setFansName(String FansName) {
            this.FansName = FansName;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public boolean isAttention() {
            return Attention;
        }

        public void setAttention(boolean Attention) {
            this.Attention = Attention;
        }

        public String getAuthenticationName() {
            return AuthenticationName;
        }

        public void setAuthenticationName(String AuthenticationName) {
            this.AuthenticationName = AuthenticationName;
        }
    }
}
