package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * Plain reply of the write/toggle calls. Result is kept as Object because its JSON differs per
 * call (text such as the user id after login, or an object); callers only print it or test it
 * for null.
 */
public class Result_Data extends Data {

    private int StatusCode;
    private String Message;
    private Object Result;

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

    public Object getResult() {
        return Result;
    }

    public void setResult(Object Result) {
        this.Result = Result;
    }
}
