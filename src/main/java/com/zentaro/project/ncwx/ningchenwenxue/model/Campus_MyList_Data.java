/*
 * Holds a list of communities: the wrapper carries an int status code, a message and a List of
 * ResultBean entries, each with an id, name, image, school name and three int counters. Accessors
 * only store or return their fields, and the list is held by reference and stays null until
 * setResult.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Campus_MyList_Data extends Data {
    private int StatusCode;
    private String Message;
    /**
     * Result is null until set, and getResult() returns this very list, so callers that modify it
     * edit the stored data.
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

    /**
     * This ResultBean extends Data and has the same fields as the entry classes in
     * Campus_Main_ListData and Campus_MainSearch_ListData, but it is a separate type. Moving an
     * entry between these lists means copying it field by field.
     */
    public static class ResultBean extends Data{
        private String Id;
        private String CommunityName;
        private String CommunitImage;
        private int Index;
        private int FictionCount;
        private int UserCount;
        private String SchoolName;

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

        public String getCommunitImage() {
            return CommunitImage;
        }

        public void setCommunitImage(String CommunitImage) {
            this.CommunitImage = CommunitImage;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getFictionCount() {
            return FictionCount;
        }

        public void setFictionCount(int FictionCount) {
            this.FictionCount = FictionCount;
        }

        public int getUserCount() {
            return UserCount;
        }

        public void setUserCount(int UserCount) {
            this.UserCount = UserCount;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String SchoolName) {
            this.SchoolName = SchoolName;
        }
    }
}
