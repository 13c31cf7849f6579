/*
 * Holds a fiction list response as a status, a message and one ResultBean. The result carries two
 * summary ints, Complete and NotComplete, beside a List of items. The summaries are set on their
 * own and never recomputed from the list. Each item keeps its counts mostly as Strings, with two
 * int counters. The accessors only store and return values.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Write_Book_ListData extends Data{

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

    public static class ResultBean {
        /**
         * Set directly, not counted from Item, so these totals can disagree with the list's
         * contents and nothing here checks them.
         */
        private int Complete;
        private int NotComplete;
        /**
         * Null until setItem runs; the list reference is kept as given.
         */
        private List<ItemBean> Item;

        public int getComplete() {
            return Complete;
        }

        public void setComplete(int Complete) {
            this.Complete = Complete;
        }

        public int getNotComplete() {
            return NotComplete;
        }

        public void setNotComplete(int NotComplete) {
            this.NotComplete = NotComplete;
        }

        public List<ItemBean> getItem() {
            return Item;
        }

        public void setItem(List<ItemBean> Item) {
            this.Item = Item;
        }

        /**
         * Each item's FictionId is a String; Reader, Collect and Character are Strings too, unlike
         * the int Reader and Collect in Home_search_ListData.
         */
        public static class ItemBean {
            private String FictionId;
            private String FictionName;
            private String CategoryName;
            /**
             * Stored as text, so any sum or comparison across items needs parsing first.
             */
            private String Reader;
            private String Collect;
            private String Character;
            /**
             * Publish and NotPublish default to 0 and are independent; neither is derived from the
             * other or from Character.
             */
            private int Publish;
            private int NotPublish;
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

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String CategoryName) {
                this.CategoryName = CategoryName;
            }

            public String getReader() {
                return Reader;
            }

            public void setReader(String Reader) {
                this.Reader = Reader;
            }

            public String getCollect() {
                return Collect;
            }

            public void setCollect(String Collect) {
                this.Collect = Collect;
            }

            public String getCharacter() {
                return Character;
            }

            public void setCharacter(String Character) {
                this.Character = Character;
            }

            public int getPublish() {
                return Publish;
            }

            public void setPublish(int Publish) {
                this.Publish = Publish;
            }

            public int getNotPublish() {
                return NotPublish;
            }

            public void setNotPublish(int NotPublish) {
                this.NotPublish = NotPublish;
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
