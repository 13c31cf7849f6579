/*
 * Holds a status code, a message and a list of ResultBean comment entries, each with an id, author
 * name, head image, time string, text, section name and int counters. Every accessor just reads or
 * overwrites one field. The class keeps no ordering, paging or count of its own, and the list
 * order is whatever the setter received.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Book_Comment_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult runs; the list stored is the caller's own reference.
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

        /**
         * The only identifier in each entry. Nothing here enforces uniqueness, so two entries with
         * the same Id are both kept.
         */
        private String Id;
        private String AuthorName;
        private String UserHeadImage;
        /**
         * A String, so no time parsing happens, and sorting entries by it compares text.
         */
        private String Time;
        private int Reply;
        private int Applaud;
        private String Content;
        private String SectionName;
        /**
         * Stored separately from Applaud, so setting one never updates the other; any int is
         * accepted.
         */
        private int IsApplaud;
        private int SectionIndex;
        private int PostClass;

        /**
         * Accessors are declared in a different order from the fields, so each pair is tied to its
         * field only by name.
         */
        public int getPostClass() {
            return PostClass;
        }

        public void setPostClass(int PostClass) {
            this.PostClass = PostClass;
        }

        public int getSectionIndex() {
            return SectionIndex;
        }

        public void setSectionIndex(int SectionIndex) {
            this.SectionIndex = SectionIndex;
        }

        public int getIsApplaud() {
            return IsApplaud;
        }

        public void setIsApplaud(int IsApplaud) {
            this.IsApplaud = IsApplaud;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getUserHeadImage() {
            return UserHeadImage;
        }

        public void setUserHeadImage(String UserHeadImage) {
            this.UserHeadImage = UserHeadImage;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getReply() {
            return Reply;
        }

        public void setReply(int Reply) {
            this.Reply = Reply;
        }

        public int getApplaud() {
            return Applaud;
        }

        public void setApplaud(int Applaud) {
            this.Applaud = Applaud;
        }
    }
}
