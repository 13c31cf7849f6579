/*
 * Holds the system-message reply: a status code, a message text and a list of beans that each
 * carry one title, filled through the setters and read through the getters.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 首页系统消息 (api/home/SysMessage). Result is a list of ticker messages.
 */
public class Home_Message_Data extends Data {

    /**
     * Primitive int, so it reads 0 when the reply never set it.
     */
    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called; check it before looping over the titles.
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
         * Title text is stored as given; nothing here trims or checks it.
         */
        private String Title;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
