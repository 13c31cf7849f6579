/*
 * Holds one response whose Result is a list of replies to one comment. Each reply names its
 * writer, the person it answers, and the text. This ResultBean is also the base of
 * Author_MessageBoard_Detail_ListData's reply rows, so a field changed here changes both
 * responses.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 评论回复列表 (api/evaluate/item/reply). Result is a list of replies.
 */
public class Book_Comment_Detail_ListData extends Data {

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

    /**
     * The list is null until set, so guard it before iterating. Rows keep the order in which they
     * were received.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * ReplyId is the all-zero id for a reply to the comment itself, otherwise a reply to
     * ReplyName.
     */
    public static class ResultBean {
        /**
         * ReplyId is kept as a String, so the test the class comment describes is a text
         * comparison.
         */
        private String ReplyId;
        private String UserId;
        private String AuthorName;
        /**
         * ReplyName only matters in the class comment's second case, a reply to another reply.
         */
        private String ReplyName;
        private String Content;

        public String getReplyId() {
            return ReplyId;
        }

        public void setReplyId(String ReplyId) {
            this.ReplyId = ReplyId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getReplyName() {
            return ReplyName;
        }

        public void setReplyName(String ReplyName) {
            this.ReplyName = ReplyName;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}
