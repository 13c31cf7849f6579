/*
 * Response model for the essay contest list: an envelope with a status code, a message and a list
 * of ResultBean contests. Unlike the directory model, Result is the list itself rather than a
 * wrapper holding a count. Each member is a plain getter or setter, so unset ints read as 0 and
 * unset strings and lists read as null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 征文列表 (api/writing/Solicitation). Result is a page of contests.
 */
public class Write_Essay_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until set; an empty page and an unset result are different cases for callers.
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
     * One contest row; Status and StatusName are separate fields, and nothing here keeps them
     * consistent with each other.
     */
    public static class ResultBean {
        private String Id;
        /**
         * 1, 2 or 3; picks the contest screen's type.
         */
        private int Status;
        /**
         * Kept as a plain string and passed on as given; nothing here checks it.
         */
        private String FileImage;
        private String Title;
        private String Intro;
        private String StatusName;
        /**
         * Both counters default to 0 when a row never had them set.
         */
        private int FictionCount;
        private int ClickCount;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * Returns the raw value with no range check, so a value outside 1 to 3 reaches the screen
         * that picks a type from it.
         */
        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getFileImage() {
            return FileImage;
        }

        public void setFileImage(String FileImage) {
            this.FileImage = FileImage;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public int getFictionCount() {
            return FictionCount;
        }

        public void setFictionCount(int FictionCount) {
            this.FictionCount = FictionCount;
        }

        public int getClickCount() {
            return ClickCount;
        }

        public void setClickCount(int ClickCount) {
            this.ClickCount = ClickCount;
        }
    }
}
