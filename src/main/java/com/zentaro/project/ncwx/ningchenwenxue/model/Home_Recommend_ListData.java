/*
 * Holds a recommendation list response: a status, a message and a List of fiction entries, each
 * with counts, a collect flag, a position and a list of keys. Counts and the flag are kept as
 * Strings exactly as set, and only Index and the key type are ints. The accessors only store and
 * return values, and lists are held by reference.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Home_Recommend_ListData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * Null until setResult runs; an empty list and a missing list are different states here.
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
     * Describes one recommended fiction; Index defaults to 0 when unset and is not derived from
     * list order.
     */
    public static class ResultBean {
        private String FictionId;
        private String FictionName;
        private String FictionImage;
        private String AuthorName;
        /**
         * CharacterCount and ClickCount are Strings here, while Write_Essay_Book_ListData keeps
         * ClickCount as an int, so shared display code must handle both types.
         */
        private String CharacterCount;
        private String ClickCount;
        /**
         * A String rather than a boolean, stored without conversion.
         */
        private String IsCollect;
        private int Index;
        /**
         * Keeps the caller's list reference; elements must be this class's own KeysBean type.
         */
        private List<KeysBean> Keys;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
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

        public String getCharacterCount() {
            return CharacterCount;
        }

        public void setCharacterCount(String CharacterCount) {
            this.CharacterCount = CharacterCount;
        }

        public String getClickCount() {
            return ClickCount;
        }

        public void setClickCount(String ClickCount) {
            this.ClickCount = ClickCount;
        }

        public String getIsCollect() {
            return IsCollect;
        }

        public void setIsCollect(String IsCollect) {
            this.IsCollect = IsCollect;
        }

        public List<KeysBean> getKeys() {
            return Keys;
        }

        public void setKeys(List<KeysBean> Keys) {
            this.Keys = Keys;
        }

        /**
         * Same shape as the KeysBean classes in Home_RankingBook_Data but a separate type, so
         * lists cannot be passed between them.
         */
        public static class KeysBean {
            private String name;
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
