/*
 * Holds one response whose Result is a single board message with its author, time, text, reply
 * count and a list of replies. The reply rows add nothing of their own; they extend the
 * comment-reply bean. Renaming or adding a field in Book_Comment_Detail_ListData.ResultBean
 * therefore changes these rows too.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 留言详情 (api/author/leave/info). Result is one message; its replies page through ReplyList.
 */
public class Author_MessageBoard_Detail_ListData extends Data {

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

    public static class ResultBean {
        /**
         * AuthorId identifies the message's author here. The list model's rows carry a message Id
         * instead and have no AuthorId.
         */
        private String AuthorId;
        private String UserImage;
        private String AuthorName;
        /**
         * LeaveTime is a String, so any time format the server sends passes through unchanged.
         */
        private String LeaveTime;
        private String Content;
        /**
         * ReplyCount is set on its own and is not derived from ReplyList. When replies come in
         * pages the two can differ: for example, a count of 25 with a first page of 10 rows.
         */
        private int ReplyCount;
        /**
         * The list is null until set. Its rows inherit ReplyId, UserId, AuthorName, ReplyName and
         * Content from the comment-reply bean.
         */
        private List<ReplyListBean> ReplyList;

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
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

        public String getLeaveTime() {
            return LeaveTime;
        }

        public void setLeaveTime(String LeaveTime) {
            this.LeaveTime = LeaveTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getReplyCount() {
            return ReplyCount;
        }

        public void setReplyCount(int ReplyCount) {
            this.ReplyCount = ReplyCount;
        }

        public List<ReplyListBean> getReplyList() {
            return ReplyList;
        }

        public void setReplyList(List<ReplyListBean> ReplyList) {
            this.ReplyList = ReplyList;
        }

        /**
         * ReplyId is the all-zero id for a reply to the message itself, otherwise a reply to
         * ReplyName: the same fields as a comment's reply.
         */
        public static class ReplyListBean extends Book_Comment_Detail_ListData.ResultBean {
        }
    }
}
