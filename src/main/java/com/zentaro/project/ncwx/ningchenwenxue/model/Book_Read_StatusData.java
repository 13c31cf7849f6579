/*
 * Holds one reading-position record: a wrapper with an int status code, a message and one nested
 * ResultBean, which holds the ids, title, text content, position numbers and the Pre and Next
 * strings. All accessors only store or return their field, with no checks, so ints start at 0 and
 * Strings at null until set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * StatusCode is primitive and reads 0 until set. Result stays null until setResult, so callers
 * should test it before chaining calls such as getResult().getContent().
 */
public class Book_Read_StatusData extends Data {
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
     * ResultBean is a static nested class that can be created as new
     * Book_Read_StatusData.ResultBean() without an outer instance. It is a distinct type from
     * Book_Detail_Data.ResultBean despite the shared name and several shared field names, so one
     * cannot be assigned to the other.
     */
    public static class ResultBean {
        private String FictionId;
        private String SectionId;
        private int ReadTextLength;
        private String Title;
        private String AuthorId;
        private String Content;
        private int SectionIndex;
        /**
         * Pre and Next are stored as plain Strings, and nothing here relates them to SectionId or
         * SectionIndex. Either may be null until set.
         */
        private String Pre;
        private String Next;
        private int IsCollect;

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }

        public String getSectionId() {
            return SectionId;
        }

        public void setSectionId(String SectionId) {
            this.SectionId = SectionId;
        }

        public int getReadTextLength() {
            return ReadTextLength;
        }

        public void setReadTextLength(int ReadTextLength) {
            this.ReadTextLength = ReadTextLength;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getSectionIndex() {
            return SectionIndex;
        }

        public void setSectionIndex(int SectionIndex) {
            this.SectionIndex = SectionIndex;
        }

        public String getPre() {
            return Pre;
        }

        public void setPre(String Pre) {
            this.Pre = Pre;
        }

        public String getNext() {
            return Next;
        }

        public void setNext(String Next) {
            this.Next = Next;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(int IsCollect) {
            this.IsCollect = IsCollect;
        }
    }
}
