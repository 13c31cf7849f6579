/*
 * Holds a status code, a message and a list of ResultBean records, where each record may carry one
 * nested FictionBean with book details. The three levels are linked only through the Result list
 * and each record's Fiction reference. Every getter returns its field exactly as stored, and every
 * setter overwrites it. Nothing validates, copies or fills in defaults, so an unset reference
 * reads as null and an unset int reads as 0. No method derives one value from another.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * Extends Data, so an instance can be passed wherever a Data is expected. It declares no
 * constructor and relies on the implicit no-argument one.
 */
public class Author_Dynamic_ListData extends Data {

    /**
     * Stays 0 until setStatusCode is called, and the class gives no meaning to any particular
     * value.
     */
    private int StatusCode;
    private String Message;
    /**
     * Null until setResult runs, so iterating getResult() on an object whose list was never set
     * throws NullPointerException.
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

    /**
     * Stores the caller's list reference itself rather than a copy. A later change made through
     * either the caller's reference or getResult() is seen by both.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so records can be created without an enclosing Author_Dynamic_ListData
     * instance. Ids, names, text and AddTime are all Strings; only Number and ActionGener are
     * ints.
     */
    public static class ResultBean {

        private String Content;
        private String Id;
        private String UserId;
        private String Title;
        private String FictionId;
        private String FictionSectionId;
        private String UserImage;
        private String AuthorName;
        private String AddTime;
        private int Number;
        /**
         * Plain int with no range check and no named values here, so any value, including a
         * negative one, is stored as given.
         */
        private int ActionGener;
        /**
         * Null unless setFiction is called, so a chained read such as
         * getFiction().getFictionName() needs a null check first.
         */
        private FictionBean Fiction;

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }

        public String getFictionSectionId() {
            return FictionSectionId;
        }

        public void setFictionSectionId(String FictionSectionId) {
            this.FictionSectionId = FictionSectionId;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public int getActionGener() {
            return ActionGener;
        }

        public void setActionGener(int ActionGener) {
            this.ActionGener = ActionGener;
        }

        public FictionBean getFiction() {
            return Fiction;
        }

        public void setFiction(FictionBean Fiction) {
            this.Fiction = Fiction;
        }

        /**
         * All nine fields are Strings, including the three counts. They must be parsed before any
         * arithmetic, unlike the int counts in Author_Info_Data.ResultBean.FictionItemBean.
         */
        public static class FictionBean {

            private String FictionId;
            private String FictionName;
            /**
             * Held as text, so ordering compares characters rather than numbers. For example, "9"
             * sorts after "120" unless both are parsed to ints first.
             */
            private String ReadCount;
            private String PostCount;
            private String CollectCount;
            private String FictiomImage;
            /**
             * Separate from the enclosing record's AuthorName, so the two can differ; each must be
             * set on its own object.
             */
            private String AuthorName;
            private String SectionName;
            private String SectionContent;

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

            public String getReadCount() {
                return ReadCount;
            }

            public void setReadCount(String ReadCount) {
                this.ReadCount = ReadCount;
            }

            public String getPostCount() {
                return PostCount;
            }

            public void setPostCount(String PostCount) {
                this.PostCount = PostCount;
            }

            public String getCollectCount() {
                return CollectCount;
            }

            public void setCollectCount(String CollectCount) {
                this.CollectCount = CollectCount;
            }

            public String getFictiomImage() {
                return FictiomImage;
            }

            public void setFictiomImage(String FictiomImage) {
                this.FictiomImage = FictiomImage;
            }

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }

            public String getSectionName() {
                return SectionName;
            }

            public void setSectionName(String SectionName) {
                this.SectionName = SectionName;
            }

            public String getSectionContent() {
                return SectionContent;
            }

            public void setSectionContent(String SectionContent) {
                this.SectionContent = SectionContent;
            }
        }
    }
}
