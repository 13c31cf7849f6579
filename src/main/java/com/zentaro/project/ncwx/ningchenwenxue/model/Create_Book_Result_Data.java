/*
 * Holds the reply to a create request: a status, a message and a Result whose only field is the
 * new book's FictionId.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 创建作品 (api/writing/fiction/new). Result carries the new book's id.
 */
public class Create_Book_Result_Data extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Result is null when none was set, so check it before calling getFictionId(). A non-null
     * Result can still hold a null FictionId.
     */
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
        private String FictionId;

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }
    }
}
