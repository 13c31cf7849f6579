/*
 * Holds the reply for the user's main page: a status code, a message text and a single user bean
 * rather than a list. The bean carries the avatar address, name, signature, sex code, birthday
 * text and two counters, fans and followed users. Values are stored as given; the sex code and the
 * date text are interpreted by the screen, not here.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 我的-首页信息 (api/mine/home/info). Result is one user.
 */
public class My_Main_InfoData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * A single object, not a list; null until set.
     */
    private ResultBean Result;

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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public static class ResultBean {
        private String UserImage;
        private String UserName;
        private String UserSign;
        /**
         * "1" 男, "3" 女.
         */
        private String UserSex;
        /**
         * Date text; the screen shows its first 10 characters.
         */
        private String UserBirthday;
        /**
         * Counts are int, so a missing value reads as 0 rather than null.
         */
        private int UserFansCount;
        private int UserAttentionCount;

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserSign() {
            return UserSign;
        }

        public void setUserSign(String UserSign) {
            this.UserSign = UserSign;
        }

        /**
         * Returns the code text as given; a value other than "1" or "3" passes through unchanged.
         */
        public String getUserSex() {
            return UserSex;
        }

        public void setUserSex(String UserSex) {
            this.UserSex = UserSex;
        }

        /**
         * Nothing here checks the length; a caller taking the first 10 characters must handle null
         * or shorter text, such as a text of 8 characters.
         */
        public String getUserBirthday() {
            return UserBirthday;
        }

        public void setUserBirthday(String UserBirthday) {
            this.UserBirthday = UserBirthday;
        }

        public int getUserFansCount() {
            return UserFansCount;
        }

        public void setUserFansCount(int UserFansCount) {
            this.UserFansCount = UserFansCount;
        }

        public int getUserAttentionCount() {
            return UserAttentionCount;
        }

        public void setUserAttentionCount(int UserAttentionCount) {
            this.UserAttentionCount = UserAttentionCount;
        }
    }
}
