/*
 * Holds the hot-search reply: a status code, a message text and a list of beans that each carry
 * one word.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 热门搜索 (api/search/hotsearch). Result is a list of hot words.
 */
public class Search_Hot_Data extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until set; an empty list and null are separate cases for the caller.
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
         * Word text as sent, not trimmed.
         */
        private String HotName;

        public String getHotName() {
            return HotName;
        }

        public void setHotName(String HotName) {
            this.HotName = HotName;
        }
    }
}
