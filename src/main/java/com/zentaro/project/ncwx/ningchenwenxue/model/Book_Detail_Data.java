/*
 * Holds one book's detail record as plain mutable state: an outer wrapper carries an int status
 * code, a message string and a single nested ResultBean, and that bean holds the book's counters,
 * texts and a list of FictionListBean entries. Callers reach the entries by going from
 * Book_Detail_Data to getResult() and then to getFictionList(). Every accessor only reads or
 * writes its own field, with no checks, copies or derived values, so whatever fills the object
 * decides what each field holds.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * StatusCode and Message sit beside Result at the wrapper level, so a caller can read the status
 * before touching Result, which stays null until setResult is called.
 */
public class Book_Detail_Data extends Data {
    /**
     * StatusCode is a primitive int, so it reads 0 until set, and a fresh object cannot be told
     * apart from one explicitly given a status of 0 by this field alone.
     */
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
     * ResultBean is a static nested class, so it can be created with new
     * Book_Detail_Data.ResultBean() without an outer instance. Its ints start at 0, and its
     * Strings and FictionList start at null.
     */
    public static class ResultBean {
        private String FictionId;
        private String AuthorId;
        private String FictionName;
        private int Reader;
        /**
         * A field named Character obscures java.lang.Character inside this class wherever a name
         * could be read as either. An expression such as Character.isDigit(c) written here would
         * resolve to this int field and fail to compile, so such code has to write
         * java.lang.Character in full.
         */
        private int Character;
        private String UpdateTime;
        private String FictionImage;
        private String UUID;
        private String UserImage;
        private String AuthorName;
        private int SerialNumber;

        public int getSerialNumber() {
            return SerialNumber;
        }

        public void setSerialNumber(int serialNumber) {
            // The parameter is lowercased, so the bare name SerialNumber here still means the
            // field, because Java names are case-sensitive. Renaming the parameter to SerialNumber
            // would turn this line into a self-assignment and leave the field at 0.
            SerialNumber = serialNumber;
        }

        private int Lv;
        private int Click;
        private int Collect;
        private int Foucs;
        private int Share;
        private String Intro;
        private String KeyWord;
        private int SectionIndex;
        private int EvalauteIndex;
        private String BookStatusName;
        private int PraiseCount;
        /**
         * IsPraise and IsCollect are ints, not booleans, so any int value is kept as given;
         * nothing here restricts them to 0 and 1.
         */
        private int IsPraise;
        private int IsCollect;
        /**
         * FictionList is null until setFictionList is called, and an empty list and a missing one
         * are different states, so code that iterates over it must check for null first.
         */
        private List<FictionListBean> FictionList;

        public String getFictionId() {
            return FictionId;
        }

        public void setFictionId(String FictionId) {
            this.FictionId = FictionId;
        }

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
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

        public int getCharacter() {
            return Character;
        }

        public void setCharacter(int Character) {
            this.Character = Character;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getFictionImage() {
            return FictionImage;
        }

        public void setFictionImage(String FictionImage) {
            this.FictionImage = FictionImage;
        }

        public String getUUID() {
            return UUID;
        }

        public void setUUID(String UUID) {
            this.UUID = UUID;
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

        public int getLv() {
            return Lv;
        }

        public void setLv(int Lv) {
            this.Lv = Lv;
        }

        public int getClick() {
            return Click;
        }

        public void setClick(int Click) {
            this.Click = Click;
        }

        public int getCollect() {
            return Collect;
        }

        public void setCollect(int Collect) {
            this.Collect = Collect;
        }

        public int getFoucs() {
            return Foucs;
        }

        public void setFoucs(int Foucs) {
            this.Foucs = Foucs;
        }

        public int getShare() {
            return Share;
        }

        public void setShare(int Share) {
            this.Share = Share;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public int getSectionIndex() {
            return SectionIndex;
        }

        public void setSectionIndex(int SectionIndex) {
            this.SectionIndex = SectionIndex;
        }

        public int getEvalauteIndex() {
            return EvalauteIndex;
        }

        public void setEvalauteIndex(int EvalauteIndex) {
            this.EvalauteIndex = EvalauteIndex;
        }

        public String getBookStatusName() {
            return BookStatusName;
        }

        public void setBookStatusName(String BookStatusName) {
            this.BookStatusName = BookStatusName;
        }

        public int getPraiseCount() {
            return PraiseCount;
        }

        public void setPraiseCount(int PraiseCount) {
            this.PraiseCount = PraiseCount;
        }

        public int getIsPraise() {
            return IsPraise;
        }

        public void setIsPraise(int IsPraise) {
            this.IsPraise = IsPraise;
        }

        public int getIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(int IsCollect) {
            this.IsCollect = IsCollect;
        }

        /**
         * This returns the stored reference itself, so adding or removing entries through the
         * result changes this bean's list. setFictionList shares the caller's list in the same
         * way.
         */
        public List<FictionListBean> getFictionList() {
            return FictionList;
        }

        public void setFictionList(List<FictionListBean> FictionList) {
            this.FictionList = FictionList;
        }

        /**
         * FictionListBean is static and nested inside ResultBean, and each instance is one entry
         * of FictionList. It carries only id, name, image and author name, all null until set.
         */
        public static class FictionListBean {
            private String FictionId;
            private String FictionName;
            private String FictionImage;
            private String AuthorName;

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

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }
        }
    }
}
