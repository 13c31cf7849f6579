/*
 * Holds a status code, a message and a list of groups; each group carries an integer Level, a
 * LevelName and its own list of fiction entries. Besides an id, name, image, author and click
 * count, each entry has a Level of its own. All members are unchecked getter and setter pairs, so
 * lists are null until set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Essay_Detail_Winning_ListData extends Data{

    private int StatusCode;
    private String Message;
    /**
     * Each element is one group, so callers iterate the groups first and then each group's
     * entries.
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

    public static class ResultBean {

        /**
         * The group Level and each entry's Level are separate fields; nothing here sets one from
         * the other or checks that they match.
         */
        private int Level;
        private String LevelName;
        /**
         * Null until setSolicitationBookPrizeList is called; the setter keeps the caller's list
         * rather than copying it.
         */
        private List<SolicitationBookPrizeListBean> SolicitationBookPrizeList;

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getLevelName() {
            return LevelName;
        }

        public void setLevelName(String LevelName) {
            this.LevelName = LevelName;
        }

        public List<SolicitationBookPrizeListBean> getSolicitationBookPrizeList() {
            return SolicitationBookPrizeList;
        }

        public void setSolicitationBookPrizeList(List<SolicitationBookPrizeListBean> SolicitationBookPrizeList) {
            this.SolicitationBookPrizeList = SolicitationBookPrizeList;
        }

        public static class SolicitationBookPrizeListBean {

            private String FictionId;
            private String FictionName;
            private String FictionImage;
            private String AuthorName;
            private int ClickCount;
            private int Level;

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

            public int getClickCount() {
                return ClickCount;
            }

            public void setClickCount(int ClickCount) {
                this.ClickCount = ClickCount;
            }

            public int getLevel() {
                return Level;
            }

            public void setLevel(int Level) {
                this.Level = Level;
            }
        }
    }
}
