/*
 * Holds one page of recommended books as a list of rows with an id, name, author, status label and
 * cover image, all as Strings. The response carries no page number or total, so a caller that
 * pages through results must track the page count itself.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 首页底部推荐小说 (api/home/UserPreferFic). Result is a page of books.
 */
public class Home_BottomBook_Data extends Data {

    private int StatusCode;
    private String Message;
    /**
     * The list is null until set, so a caller appending page after page must guard each page's
     * list before adding its rows.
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
         * FictionId is the only key on a row; the other four fields are display text.
         */
        private String FictionId;
        private String FictionName;
        private String AuthorName;
        /**
         * FictionStatusName is a ready-made status label, so there is no status code to branch on.
         */
        private String FictionStatusName;
        private String FictionImage;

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

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getFictionStatusName() {
            return FictionStatusName;
        }

        public void setFictionStatusName(String FictionStatusName) {
            this.FictionStatusName = FictionStatusName;
        }

        public String getFictionImage() {
            return FictionImage;
        }

        public void setFictionImage(String FictionImage) {
            this.FictionImage = FictionImage;
        }
    }
}
