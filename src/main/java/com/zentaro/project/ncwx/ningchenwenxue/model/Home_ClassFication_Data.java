package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 全部分类 (api/Gener/getAllClass). Result holds the category groups; screens read the first two.
 * The whole object and its beans travel in Intent extras, so all of them are Serializable.
 */
public class Home_ClassFication_Data extends Data {

    private int StatusCode;
    private String Message;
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

    public static class ResultBean extends Data {
        private List<ItemBean> Item;

        public List<ItemBean> getItem() {
            return Item;
        }

        public void setItem(List<ItemBean> Item) {
            this.Item = Item;
        }

        public static class ItemBean extends Data {
            private int Id;
            private String ClassName;
            /**
             * Local choice state of the tag, not sent by the server.
             */
            private boolean flag;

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

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }
    }
}
