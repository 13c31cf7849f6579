/*
 * Holds a short community info record: a wrapper with an int status code, a message and one nested
 * ResultBean with six String fields, each read and written by plain accessors with no checks.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * StatusCode reads 0 until set, and Result is null until setResult, so getResult() can return
 * null.
 */
public class Campus_Detail_Info_Data extends Data {
    private int StatusCode;
    private String Message;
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

    /**
     * Unlike Campus_Detail_Data.ResultBean, this ResultBean extends Data itself, so it can be
     * passed wherever a Data is expected. All six of its fields are Strings that are null until
     * set, and AddTime is kept as text with no parsing.
     */
    public static class ResultBean extends Data{
        private String Id;
        private String CommunityName;
        private String AddTime;
        private String SchoolName;
        private String CommunitIntro;
        private String CommunitImage;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String SchoolName) {
            this.SchoolName = SchoolName;
        }

        public String getCommunitIntro() {
            return CommunitIntro;
        }

        public void setCommunitIntro(String CommunitIntro) {
            this.CommunitIntro = CommunitIntro;
        }

        public String getCommunitImage() {
            return CommunitImage;
        }

        public void setCommunitImage(String CommunitImage) {
            this.CommunitImage = CommunitImage;
        }
    }
}
