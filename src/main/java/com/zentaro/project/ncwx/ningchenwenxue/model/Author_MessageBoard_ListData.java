/*
 * Holds one response whose Result is a list of board messages. Each row has an Id, the poster's
 * image and name, a time, the text and a reply count, but no reply bodies. The replies themselves
 * belong to Author_MessageBoard_Detail_ListData, whose result has an AuthorId but no message Id.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 作者留言板列表 (api/author/leave). Result is a list of messages.
 */
public class Author_MessageBoard_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Java leaves this unset list field null, so check for null before iterating.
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
         * The message's key, kept as a String. The detail model carries no such Id, so a caller
         * must keep this value to refer back to the message.
         */
        private String Id;
        private String UserImage;
        private String AuthorName;
        private String LeaveTime;
        private String Content;
        /**
         * This is an int, so it reads 0 both when there are no replies and when the count was
         * never set.
         */
        private int ReplyCount;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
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
    }
}
