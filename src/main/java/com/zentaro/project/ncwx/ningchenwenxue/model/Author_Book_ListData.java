package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 作者作品列表 (api/author/fiction). Result is a list; it stays null if the server sends none.
 */
public class Author_Book_ListData extends Data {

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

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One of the author's works: the same fields as Author_Info_Data's FictionItemBean.
     */
    public static class ResultBean extends Author_Info_Data.ResultBean.FictionItemBean {
    }
}
