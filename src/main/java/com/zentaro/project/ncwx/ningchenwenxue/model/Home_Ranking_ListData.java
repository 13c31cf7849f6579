/*
 * Holds a ranking list response whose Result is a flat list of one wide item type. Each item
 * carries fiction fields (FictionId through IsSign) and user fields (UserId through UUID) side by
 * side. Nothing here marks which group a given item fills, so unset Strings stay null and unset
 * ints stay 0. Accessors only store and return the values they are given.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Home_Ranking_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * This is a List, unlike the single ResultBean in Home_RankingBook_Data, and it is null until
     * setResult is called.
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
     * Combines in one class fields that Home_RankingBook_Data spreads over separate beans. It uses
     * Unit where CollectBean and DaShangBean use Unity.
     */
    public static class ResultBean {
        private String FictionId;
        private String FictionName;
        private String AuthorName;
        private String Unit;
        private String FictionImage;
        /**
         * Kept as a String, so numeric sorting or arithmetic on read counts needs parsing.
         */
        private String ReadCount;
        private String ClassName;
        /**
         * A String rather than a boolean; this class does no conversion, so callers decide how to
         * read its text.
         */
        private String IsSign;
        private String UserId;
        private String UserName;
        /**
         * Defaults to 0 when unset, and nothing ties it to the item's position in Result.
         */
        private int Index;
        private String HeadImage;
        private String Energy;
        /**
         * Defaults to 0 when unset and is not checked against any range.
         */
        private int Lv;
        private String UUID;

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

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getFictionImage() {
            return FictionImage;
        }

        public void setFictionImage(String FictionImage) {
            this.FictionImage = FictionImage;
        }

        public String getReadCount() {
            return ReadCount;
        }

        public void setReadCount(String ReadCount) {
            this.ReadCount = ReadCount;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getIsSign() {
            return IsSign;
        }

        public void setIsSign(String IsSign) {
            this.IsSign = IsSign;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public void setHeadImage(String HeadImage) {
            this.HeadImage = HeadImage;
        }

        public String getEnergy() {
            return Energy;
        }

        public void setEnergy(String Energy) {
            this.Energy = Energy;
        }

        public int getLv() {
            return Lv;
        }

        public void setLv(int Lv) {
            this.Lv = Lv;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }
    }
}
