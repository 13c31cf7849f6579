/*
 * Holds an essay fiction list response as a status, a message and a flat List of entries. Each
 * entry holds identifying strings plus two int fields. The accessors only store and return what
 * they are given.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Write_Essay_Book_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult runs, and the list reference is kept without copying.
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
     * Same role as the entries in Home_Recommend_ListData but a separate, smaller type with no
     * keys or collect flag.
     */
    public static class ResultBean {
        private String FictionId;
        private String FictionName;
        private String FictionImage;
        private String AuthorName;
        /**
         * An int here, defaulting to 0, while Home_Recommend_ListData keeps ClickCount as a
         * String.
         */
        private int ClickCount;
        /**
         * Defaults to 0 when unset and is not derived from the entry's position in Result.
         */
        private int Index;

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

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public int getClickCount() {
            return ClickCount;
        }

        public void setClickCount(int ClickCount) {
            this.ClickCount = ClickCount;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }
    }
}
