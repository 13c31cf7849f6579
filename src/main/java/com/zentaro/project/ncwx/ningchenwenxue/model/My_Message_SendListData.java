/*
 * Holds the outbox reply: a status code, a message text and a list of sent-message beans with
 * title, body, send time and the receiver's name. Unlike the inbox beans these carry no id or read
 * flag, so a sent row cannot be matched to an inbox row by id.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 发件箱 (api/messsage/outbox). Result is a list of sent messages; a row travels in an Intent
 * extra, so ResultBean is Serializable.
 */
public class My_Message_SendListData extends Data {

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
        private String Title;
        private String Content;
        /**
         * Send time is raw text and is not parsed here.
         */
        private String SendTime;
        /**
         * Spelled RecevieUserName as the server sends it.
         */
        private String RecevieUserName;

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

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        /**
         * Getter and setter keep the same spelling as the field.
         */
        public String getRecevieUserName() {
            return RecevieUserName;
        }

        public void setRecevieUserName(String RecevieUserName) {
            this.RecevieUserName = RecevieUserName;
        }
    }
}
