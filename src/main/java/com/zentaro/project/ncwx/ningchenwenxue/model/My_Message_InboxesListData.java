/*
 * Holds the inbox reply: a status code, a message text and a list of received messages. Each
 * message bean keeps its id, the sender's id and name, title, body, time text, a kind text and a
 * read flag. These list beans extend Data like the outer reply, unlike the plain nested beans in
 * several sibling replies.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 收件箱 (api/messsage/consignee). Result is a list of messages; a row travels in an Intent
 * extra, so ResultBean is Serializable.
 */
public class My_Message_InboxesListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called.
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

    public static class ResultBean extends Data {
        private String Id;
        private String SendId;
        private String SendName;
        private String Title;
        private String Content;
        /**
         * Time is kept as raw text; no parsing or time zone handling happens here.
         */
        private String Time;
        /**
         * Kind text as the server sends it; no values are checked here.
         */
        private String MessageGener;
        /**
         * Accessors isIsRead/setIsRead.
         */
        private boolean IsRead;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getSendId() {
            return SendId;
        }

        public void setSendId(String SendId) {
            this.SendId = SendId;
        }

        public String getSendName() {
            return SendName;
        }

        public void setSendName(String SendName) {
            this.SendName = SendName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getMessageGener() {
            return MessageGener;
        }

        public void setMessageGener(String MessageGener) {
            this.MessageGener = MessageGener;
        }

        /**
         * A flag that was never set reads false, so such a message counts as unread.
         */
        public boolean isIsRead() {
            return IsRead;
        }

        /**
         * Changing it alters only this object; nothing here reports the change to the server.
         */
        public void setIsRead(boolean IsRead) {
            this.IsRead = IsRead;
        }
    }
}
