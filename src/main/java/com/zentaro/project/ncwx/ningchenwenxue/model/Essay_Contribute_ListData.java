/*
 * Holds one response whose Result lists the user's books by FictionId and Name. Each row also
 * carries a flag that is set locally, so the same list serves as both server data and selection
 * state when a book is chosen.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 可投稿作品 (api/writing/solicitation/Tgfiction). Result is a list of the user's books.
 */
public class Essay_Contribute_ListData extends Data {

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

    public static class ResultBean {
        private String FictionId;
        private String Name;
        /**
         * Local choice state of the row, not sent by the server.
         */
        private boolean flag;

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Every row starts false because the field has no initializer, so a fresh list has nothing
         * chosen. Keeping only one row true is left to whoever calls setFlag.
         */
        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
