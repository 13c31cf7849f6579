/*
 * Holds one response whose Result lists requests to join a community. Each row has the applicant's
 * UserId, image and name, plus the form they filled in: FictionName, Year, Name, QQ and Reason.
 * Every row carries its own CommunityId, so one list can hold requests for more than one
 * community.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 社团申请消息 (api/community/apply/user). Result is a list of join requests.
 */
public class Campus_Message_ListData extends Data {

    private int StatusCode;
    private String Message;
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
        /**
         * UserId and CommunityId are the only keys on a row; this bean has no separate request id.
         */
        private String UserId;
        private String CommunityId;
        private String UserImage;
        /**
         * UserName and Name are separate fields, and nothing here keeps them equal.
         */
        private String UserName;
        private String FictionName;
        /**
         * Year is a String, not a number, so no range is checked and blank text passes through.
         */
        private String Year;
        private String Name;
        /**
         * QQ is kept as text, so leading zeros survive and long digit strings cannot overflow an
         * int.
         */
        private String QQ;
        /**
         * Reason holds the applicant's free text, and no length limit is applied here.
         */
        private String Reason;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getCommunityId() {
            return CommunityId;
        }

        public void setCommunityId(String CommunityId) {
            this.CommunityId = CommunityId;
        }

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

        public String getFictionName() {
            return FictionName;
        }

        public void setFictionName(String FictionName) {
            this.FictionName = FictionName;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public String getReason() {
            return Reason;
        }

        public void setReason(String Reason) {
            this.Reason = Reason;
        }
    }
}
