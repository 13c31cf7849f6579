/*
 * Holds an integer status code, a message and a list of entries. Each entry describes one work by
 * id, name, image, two time strings, a BookStatus number and three counters. All members are plain
 * getter and setter pairs with no checks, so every field stays null or zero until it is set. The
 * list getter returns the stored list itself, not a copy.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Campus_OpusList_Data extends Data{

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called; the setter keeps the caller's list, so later changes to that
     * list also show up here.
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

    /**
     * Unlike most nested result types in this package, this one also extends Data, so a single
     * entry can be passed wherever a Data is expected.
     */
    public static class ResultBean extends Data{

        private int BookStatus;
        private String Image;
        private String addtime;
        private String timeinfo;
        private String FictionId;
        private String FictionName;
        private int Reader;
        /**
         * The getter and setter use exactly this spelling, so renaming the field or one accessor
         * alone breaks the name-based pairing between them.
         */
        private int EvalauteIndex;
        private int Collect;

        public int getBookStatus() {
            return BookStatus;
        }

        public void setBookStatus(int BookStatus) {
            this.BookStatus = BookStatus;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getTimeinfo() {
            return timeinfo;
        }

        public void setTimeinfo(String timeinfo) {
            this.timeinfo = timeinfo;
        }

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

        public int getReader() {
            return Reader;
        }

        public void setReader(int Reader) {
            this.Reader = Reader;
        }

        public int getEvalauteIndex() {
            return EvalauteIndex;
        }

        public void setEvalauteIndex(int EvalauteIndex) {
            this.EvalauteIndex = EvalauteIndex;
        }

        public int getCollect() {
            return Collect;
        }

        public void setCollect(int Collect) {
            this.Collect = Collect;
        }
    }
}
