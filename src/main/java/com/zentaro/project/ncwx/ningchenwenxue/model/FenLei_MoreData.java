/*
 * Holds a status code, a message and a list of groups. Each group pairs a DataTime string with a
 * list of fiction entries that carry only an id, a name and an image. There are only getters and
 * setters, so lists are null until set and nothing orders or checks the groups.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class FenLei_MoreData extends Data{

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

        /**
         * Kept as the string it is given; nothing here parses it or sorts groups by it.
         */
        private String DataTime;
        private List<FictionListBean> FictionList;

        public String getDataTime() {
            return DataTime;
        }

        public void setDataTime(String DataTime) {
            this.DataTime = DataTime;
        }

        /**
         * Returns the stored list itself, which may be null, so callers must check before
         * iterating.
         */
        public List<FictionListBean> getFictionList() {
            return FictionList;
        }

        public void setFictionList(List<FictionListBean> FictionList) {
            this.FictionList = FictionList;
        }

        public static class FictionListBean {

            private String FictionId;
            private String FictionName;
            private String FictionImage;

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

            public String getFictionImage() {
                return FictionImage;
            }

            public void setFictionImage(String FictionImage) {
                this.FictionImage = FictionImage;
            }
        }
    }
}
