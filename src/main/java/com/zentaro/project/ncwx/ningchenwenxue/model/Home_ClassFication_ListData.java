/*
 * Holds a status code, a message and a flat list of fiction entries. Each entry has an id, a name,
 * an author name, an image, an integer Reader count and a Sign flag. Only unchecked getters and
 * setters exist, so Result is null until set, Reader defaults to 0 and Sign to false.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Home_ClassFication_ListData extends Data{

    private int StatusCode;
    private String Message;
    /**
     * A flat list with no grouping level, unlike the DataTime-grouped results elsewhere in this
     * package.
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

        private String FictionId;
        private String FictionName;
        private String AuthorName;
        /**
         * Stored as an int with no bounds check, so a negative value passed to the setter is kept
         * as is.
         */
        private int Reader;
        private String FictionImage;
        /**
         * Read with isSign(), not getSign(); together with setSign, the pair forms a bean property
         * named sign.
         */
        private boolean Sign;

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }

        public String getFictionName() {
            return FictionName;
        }

        public void setFictionName(String FictionName) {
            this.FictionName = FictionName;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public int getReader() {
            return Reader;
        }

        public void setReader(int Reader) {
            this.Reader = Reader;
        }

        public String getFictionImage() {
            return FictionImage;
        }

        public void setFictionImage(String FictionImage) {
            this.FictionImage = FictionImage;
        }

        public boolean isSign() {
            return Sign;
        }

        public void setSign(boolean Sign) {
            this.Sign = Sign;
        }
    }
}
