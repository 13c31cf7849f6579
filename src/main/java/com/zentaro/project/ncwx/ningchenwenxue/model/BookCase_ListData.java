/*
 * Holds a status code, a message and a list of ResultBean entries, each describing one book with
 * names, images, counts, a section position and a status. Values pass straight through getters and
 * setters with no validation, copying or derived fields. Related pairs such as SectionIndex and
 * SectionTotalCount, or BookStatus and BookStatusName, stay consistent only if whoever sets them
 * keeps them so.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class BookCase_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called. The list given to the setter is the same reference later
     * returned, not a copy.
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

        private String FictionId;
        private String FictionName;
        private String FictionImage;
        private String UserImage;
        private String AuthorName;
        /**
         * The three counts are Strings, so they need parsing before arithmetic. A non-numeric
         * value fails at that parse, not when it is stored here.
         */
        private String CollectCount;
        private String PostCount;
        private String ReadCount;
        private String BookStatusName;
        /**
         * Nothing checks that SectionIndex stays within SectionTotalCount, so 5 and 3 are stored
         * as given. A ratio computed from the two ints with integer division gives 0 for 12 and 48
         * unless one side is cast to double.
         */
        private int SectionIndex;
        private int SectionTotalCount;
        /**
         * Set independently of BookStatusName, so the int and its text can disagree; no mapping
         * between them exists here.
         */
        private int BookStatus;
        private String ClassName;

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }

        public String getFictionName() {
            return FictionName;
        }

        public void setFictionName(String FictionName) {
            this.FictionName = FictionName;
        }

        public String getFictionImage() {
            return FictionImage;
        }

        public void setFictionImage(String FictionImage) {
            this.FictionImage = FictionImage;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(String CollectCount) {
            this.CollectCount = CollectCount;
        }

        public String getPostCount() {
            return PostCount;
        }

        public void setPostCount(String PostCount) {
            this.PostCount = PostCount;
        }

        public String getReadCount() {
            return ReadCount;
        }

        public void setReadCount(String ReadCount) {
            this.ReadCount = ReadCount;
        }

        public String getBookStatusName() {
            return BookStatusName;
        }

        public void setBookStatusName(String BookStatusName) {
            this.BookStatusName = BookStatusName;
        }

        public int getSectionIndex() {
            return SectionIndex;
        }

        public void setSectionIndex(int SectionIndex) {
            this.SectionIndex = SectionIndex;
        }

        public int getSectionTotalCount() {
            return SectionTotalCount;
        }

        public void setSectionTotalCount(int SectionTotalCount) {
            this.SectionTotalCount = SectionTotalCount;
        }

        public int getBookStatus() {
            return BookStatus;
        }

        public void setBookStatus(int BookStatus) {
            this.BookStatus = BookStatus;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }
    }
}
