/*
 * Holds the personal-info reply: a status code, a message text and one user bean. The bean keeps
 * identity and contact text (UUID, name, phone, UserMartial, address) and six int values. Nothing
 * is computed or checked; each getter returns what its setter last stored.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 个人信息 (api/mine/home/Personal). Result is one user.
 */
public class My_Person_InfoData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * One user, not a list; null until set.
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
        private String UUID;
        private String UserName;
        /**
         * Phone is text, so a leading zero or a leading + is kept as it came.
         */
        private String UserPhone;
        private String UserMartial;
        private String UserAddress;
        /**
         * The int fields read 0 when never set, so a 0 on screen can mean either a real zero or a
         * missing value.
         */
        private int UUPoint;
        private int MMPoint;
        private int Lv;
        private int UserCardCount;
        private int UserEnergy;
        private int UserMedalCount;

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public String getUserMartial() {
            return UserMartial;
        }

        public void setUserMartial(String UserMartial) {
            this.UserMartial = UserMartial;
        }

        public String getUserAddress() {
            return UserAddress;
        }

        public void setUserAddress(String UserAddress) {
            this.UserAddress = UserAddress;
        }

        public int getUUPoint() {
            return UUPoint;
        }

        public void setUUPoint(int UUPoint) {
            this.UUPoint = UUPoint;
        }

        public int getMMPoint() {
            return MMPoint;
        }

        public void setMMPoint(int MMPoint) {
            this.MMPoint = MMPoint;
        }

        public int getLv() {
            return Lv;
        }

        public void setLv(int Lv) {
            this.Lv = Lv;
        }

        public int getUserCardCount() {
            return UserCardCount;
        }

        public void setUserCardCount(int UserCardCount) {
            this.UserCardCount = UserCardCount;
        }

        public int getUserEnergy() {
            return UserEnergy;
        }

        public void setUserEnergy(int UserEnergy) {
            this.UserEnergy = UserEnergy;
        }

        public int getUserMedalCount() {
            return UserMedalCount;
        }

        public void setUserMedalCount(int UserMedalCount) {
            this.UserMedalCount = UserMedalCount;
        }
    }
}
