/*
 * Holds a list of community search results: the wrapper carries an int status code, a message and
 * a List of ResultBean, and each bean gives a community's id, name, image, school name and three
 * int counters. Accessors only store or return fields, and the list is held by reference, so edits
 * made through getResult() change this object.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Campus_MainSearch_ListData extends Data {
    private int StatusCode;
    private String Message;
    /**
     * Result here is a List rather than a single bean as in Campus_Detail_Data, and it stays null
     * until setResult. An empty list and null are separate states.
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
     * This ResultBean has the same seven fields as Campus_MyList_Data.ResultBean but is a separate
     * class that does not extend Data. The two therefore cannot be mixed in one typed list or cast
     * to each other.
     */
    public static class ResultBean {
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
