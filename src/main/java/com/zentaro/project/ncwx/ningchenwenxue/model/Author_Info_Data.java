/*
 * Holds one ResultBean rather than a list, alongside a status code and a message. That single
 * record carries profile fields, several int counters and a list of FictionItemBean entries.
 * References run only downward: the outer object holds the record, the record holds the list, and
 * each entry is a flat set of ids, names, counts and text. No method computes, checks or copies
 * anything, so FictionCount is never compared with the size of FictionItem.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * Extends Data like the list-shaped classes here, but Result is a single object. Code written
 * against their getResult() cannot be reused unchanged.
 */
public class Author_Info_Data extends Data{

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called, and every profile read goes through it, so
     * getResult().getAuthorName() throws when no record was set.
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

    public static class ResultBean {

        private String AuthorId;
        private String AuthorName;
        private String UUID;
        /**
         * Its accessors are getLv and setLv, built from this lowercase field name, unlike the
         * capitalised fields around it.
         */
        private int lv;
        private int Vlevel;
        private int Energy;
        private String Martial;
        private String Moral;
        private String AuthotImage;
        /**
         * The five count fields from FansCount through FirendCount are ints defaulting to 0. A 0
         * read back therefore cannot distinguish an unset count from a real zero.
         */
        private int FansCount;
        private int AttentionCount;
        private int LeaveCount;
        private int FictionCount;
        private int FirendCount;
        /**
         * Held as an int rather than a boolean. The class defines no particular values and accepts
         * any int, so readers must compare against specific numbers themselves.
         */
        private int IsFirend;
        /**
         * Null until set. Its FictionItemBean entries hold int counts, unlike the String counts in
         * Author_Dynamic_ListData.ResultBean.FictionBean and BookCase_ListData.ResultBean.
         */
        private List<FictionItemBean> FictionItem;

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
        }

        public int getLv() {
            return lv;
        }

        public void setLv(int lv) {
            this.lv = lv;
        }

        public int getVlevel() {
            return Vlevel;
        }

        public void setVlevel(int Vlevel) {
            this.Vlevel = Vlevel;
        }

        public int getEnergy() {
            return Energy;
        }

        public void setEnergy(int Energy) {
            this.Energy = Energy;
        }

        public String getMartial() {
            return Martial;
        }

        public void setMartial(String Martial) {
            this.Martial = Martial;
        }

        public String getMoral() {
            return Moral;
        }

        public void setMoral(String Moral) {
            this.Moral = Moral;
        }

        public String getAuthotImage() {
            return AuthotImage;
        }

        public void setAuthotImage(String AuthotImage) {
            this.AuthotImage = AuthotImage;
        }

        public int getFansCount() {
            return FansCount;
        }

        public void setFansCount(int FansCount) {
            this.FansCount = FansCount;
        }

        public int getAttentionCount() {
            return AttentionCount;
        }

        public void setAttentionCount(int AttentionCount) {
            this.AttentionCount = AttentionCount;
        }

        public int getLeaveCount() {
            return LeaveCount;
        }

        public void setLeaveCount(int LeaveCount) {
            this.LeaveCount = LeaveCount;
        }

        public int getFictionCount() {
            return FictionCount;
        }

        public void setFictionCount(int FictionCount) {
            this.FictionCount = FictionCount;
        }

        public int getFirendCount() {
            return FirendCount;
        }

        public void setFirendCount(int FirendCount) {
            this.FirendCount = FirendCount;
        }

        public int getIsFirend() {
            return IsFirend;
        }

        public void setIsFirend(int IsFirend) {
            this.IsFirend = IsFirend;
        }

        public List<FictionItemBean> getFictionItem() {
            return FictionItem;
        }

        /**
         * Keeps the caller's list itself, so adding to that list later also changes what
         * getFictionItem() returns.
         */
        public void setFictionItem(List<FictionItemBean> FictionItem) {
            this.FictionItem = FictionItem;
        }

        /**
         * Static nested two levels deep, so an instance is built as new
         * Author_Info_Data.ResultBean.FictionItemBean() with no enclosing instance.
         */
        public static class FictionItemBean {

            private String FictionId;
            private String FictionName;
            /**
             * Int counts allow direct arithmetic, but a sum can overflow. For example, 2000000000
             * plus 200000000 exceeds 2147483647 and wraps to -2094967296 unless a long is used.
             */
            private int ReadCount;
            private int PostCount;
            private int CollectCount;
            private String FictiomImage;
            /**
             * Kept as a String, so no date parsing or time-zone handling happens here, and sorting
             * items by it compares text.
             */
            private String UpdateTime;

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

            public int getCollectCount() {
                return CollectCount;
            }

            public void setCollectCount(int CollectCount) {
                this.CollectCount = CollectCount;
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
        }
    }
}
