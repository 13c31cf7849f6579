/*
 * Holds the details of a single fiction as a status, a message and one ResultBean. The result
 * pairs coded values with their display names, for example Category with CategoryName and
 * FictionStatus with FictionStatusName, and keeps two boolean flags. Each pair is stored
 * separately and never checked for agreement. The accessors only store and return values.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

public class Write_Book_Detail_Data extends Data {

    private int StatusCode;
    private String Message;
    /**
     * A single object, null until setResult is called.
     */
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
     * Numeric and boolean fields default to 0 and false when unset, so an unset flag reads as
     * false.
     */
    public static class ResultBean {
        private String FictionId;
        private String FictionName;
        private String FictionImage;
        private String Intro;
        /**
         * Category and CategoryName are set separately, so changing one does not update the other.
         */
        private int Category;
        private String CategoryName;
        /**
         * FictionKey is a single String, unlike the Keys lists of the home beans, and is stored
         * without splitting or parsing.
         */
        private String FictionKey;
        /**
         * Because the field is a boolean named IsPublish, the usual is-prefix accessor convention
         * yields isIsPublish and setIsPublish below.
         */
        private boolean IsPublish;
        private String PublishName;
        /**
         * FictionStatus and FictionStatusName are stored independently, like Category and
         * CategoryName.
         */
        private int FictionStatus;
        private String FictionStatusName;
        /**
         * Defaults to false when unset; its accessor is isAuthentiction, spelled as the field is.
         */
        private boolean Authentiction;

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

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getCategory() {
            return Category;
        }

        public void setCategory(int Category) {
            this.Category = Category;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getFictionKey() {
            return FictionKey;
        }

        public void setFictionKey(String FictionKey) {
            this.FictionKey = FictionKey;
        }

        public boolean isIsPublish() {
            return IsPublish;
        }

        public void setIsPublish(boolean IsPublish) {
            this.IsPublish = IsPublish;
        }

        public String getPublishName() {
            return PublishName;
        }

        public void setPublishName(String PublishName) {
            this.PublishName = PublishName;
        }

        public int getFictionStatus() {
            return FictionStatus;
        }

        public void setFictionStatus(int FictionStatus) {
            this.FictionStatus = FictionStatus;
        }

        public String getFictionStatusName() {
            return FictionStatusName;
        }

        public void setFictionStatusName(String FictionStatusName) {
            this.FictionStatusName = FictionStatusName;
        }

        public boolean isAuthentiction() {
            return Authentiction;
        }

        public void setAuthentiction(boolean Authentiction) {
            this.Authentiction = Authentiction;
        }
    }
}
