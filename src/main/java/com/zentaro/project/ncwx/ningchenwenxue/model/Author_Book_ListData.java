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

    public static class ResultBean {
        private String FictionId;
        private String FictionName;
        /**
         * Spelled FictiomImage as the server sends it, like
         * Author_Info_Data.FictionItemBean; the accessors are getFictiomImage/setFictiomImage.
         */
        private String FictiomImage;
        private String UpdateTime;
        private int ReadCount;
        private int PostCount;
        private int CollectCount;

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

        public String getFictiomImage() {
            return FictiomImage;
        }

        public void setFictiomImage(String FictiomImage) {
            this.FictiomImage = FictiomImage;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getReadCount() {
            return ReadCount;
        }

        public void setReadCount(int ReadCount) {
            this.ReadCount = ReadCount;
        }

        public int getPostCount() {
            return PostCount;
        }

        public void setPostCount(int PostCount) {
            this.PostCount = PostCount;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }
    }
}
