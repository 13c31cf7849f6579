/*
 * Holds a status code, a message and one result object. The result describes an item by id, title,
 * intro, image, status number and status name, plus an IsTg int, a linked fiction id and name, and
 * a list of fiction entries. Each fiction entry has an id, a name, an image, an author name, a
 * click count and an Index int. Everything is an unchecked getter and setter pair, so the nested
 * list stays null until set and ints default to 0.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Essay_Detail_Data extends Data{

    private int StatusCode;
    private String Message;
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

    /**
     * Pairs a single FictionId and FictionName with a FictionList of further entries; nothing here
     * keeps that single id in step with the list.
     */
    public static class ResultBean {

        private String FictionId;
        private String FictionName;
        private String Id;
        private String FileImage;
        private String Title;
        private String Intro;
        /**
         * StatusName and Status are stored separately and never derived from each other, so
         * setting one leaves the other unchanged.
         */
        private String StatusName;
        private int Status;
        private int IsTg;

        private List<FictionListBean> FictionList;

        public String getFictionId() {
            return FictionId;
        }

        /**
         * The parameter is spelled fictionId, which differs in case from the field, and that is
         * why the bare assignment reaches the field. Renaming the parameter to FictionId would
         * make it assign to itself and leave the field unset.
         */
        public void setFictionId(String fictionId) {
            FictionId = fictionId;
        }

        public String getFictionName() {
            return FictionName;
        }

        public void setFictionName(String fictionName) {
            FictionName = fictionName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getFileImage() {
            return FileImage;
        }

        public void setFileImage(String FileImage) {
            this.FileImage = FileImage;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getIsTg() {
            return IsTg;
        }

        public void setIsTg(int IsTg) {
            this.IsTg = IsTg;
        }

        /**
         * Returns the stored list reference, so edits made through it change this object.
         */
        public List<FictionListBean> getFictionList() {
            return FictionList;
        }

        public void setFictionList(List<FictionListBean> FictionList) {
            this.FictionList = FictionList;
        }

        public static class FictionListBean{

            private String FictionId;
            private String FictionName;
            private String FictionImage;
            private String AuthorName;
            private int ClickCount;
            /**
             * Index is kept as given; nothing here checks its range or whether it is unique across
             * the list.
             */
            private int Index;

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

            /**
             * Uses the same case-differing parameter pattern as the outer setters: the field is
             * reached only because the parameter name starts in lowercase.
             */
            public void setFictionImage(String fictionImage) {
                FictionImage = fictionImage;
            }

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String authorName) {
                AuthorName = authorName;
            }

            public int getClickCount() {
                return ClickCount;
            }

            public void setClickCount(int clickCount) {
                ClickCount = clickCount;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int index) {
                Index = index;
            }
        }
    }
}
