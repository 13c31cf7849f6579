/*
 * Holds one response whose Result is a list of groups, each holding category items with an int Id,
 * a ClassName and a subscribe flag. Because the screen toggles IsCheck on these items in place,
 * the same objects carry both the server's data and the screen's selection state.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 订阅分类 (api/Gener/getAllGener). Result holds the category groups; the screen reads the
 * first two.
 */
public class DingYue_LoadData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * No group carries a name or id of its own, so a group's position in this list is the only way
     * to tell it apart from the others.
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
        private List<ItemBean> Item;

        public List<ItemBean> getItem() {
            return Item;
        }

        public void setItem(List<ItemBean> Item) {
            this.Item = Item;
        }

        public static class ItemBean {
            /**
             * Id is an int, while most ids in these models are Strings. An unset Id reads as 0.
             */
            private int Id;
            private String ClassName;
            /**
             * Whether the user subscribes to this category; the screen toggles it.
             * Accessors isIsCheck/setIsCheck.
             */
            private boolean IsCheck;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
            }

            /**
             * The boolean getter for IsCheck. It returns false when the flag was never set, so an
             * item starts unchecked unless true was supplied.
             */
            public boolean isIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(boolean IsCheck) {
                this.IsCheck = IsCheck;
            }
        }
    }
}
