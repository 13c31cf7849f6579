/*
 * Holds a banner reply: a status code, a message text and a list of beans that pair an image
 * address with a book id, both kept as text.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 轮播图 (api/home/CirFic and the other banner calls). Result is a list of image url + book id.
 */
public class Home_PagerImg_Data extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until set; each bean's FictionImage and FictionId belong to the same slide, so keep
     * them in one bean when sorting or filtering the list.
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
        private String FictionImage;
        /**
         * The book id is held as text and is never parsed here.
         */
        private String FictionId;

        public String getFictionImage() {
            return FictionImage;
        }

        public void setFictionImage(String FictionImage) {
            this.FictionImage = FictionImage;
        }

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }
    }
}
