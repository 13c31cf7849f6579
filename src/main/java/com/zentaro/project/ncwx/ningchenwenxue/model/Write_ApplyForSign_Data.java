/*
 * Holds the signing-application reply: a status code, a message text and one result bean. The bean
 * combines the application status code, the signed-or-not code, an overall satisfied flag and a
 * list of condition beans, each a text plus its own met flag. The overall flag and the
 * per-condition flags are stored separately; nothing here derives one from the others.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 申请签约 (api/writing/fiction/sign). Result is the book's signing state with its conditions.
 */
public class Write_ApplyForSign_Data extends Data {

    private int StatusCode;
    private String Message;
    /**
     * One object, not a list; null until set.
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
         * 0 未申请, 1 审核中, 3 申请失败.
         */
        private int FictionApplyStatus;
        /**
         * 1 已签约, 2 未签约.
         */
        private int SignType;
        /**
         * Whether every condition is met. Accessors isIsSatisfy/setIsSatisfy.
         */
        private boolean IsSatisfy;
        /**
         * The signing conditions; the screen shows the first five.
         */
        private List<MsgBean> Msg;

        /**
         * An unset field reads 0, which matches 未申请; other values pass through unchanged.
         */
        public int getFictionApplyStatus() {
            return FictionApplyStatus;
        }

        public void setFictionApplyStatus(int FictionApplyStatus) {
            this.FictionApplyStatus = FictionApplyStatus;
        }

        /**
         * An unset field reads 0, which is neither 1 nor 2.
         */
        public int getSignType() {
            return SignType;
        }

        public void setSignType(int SignType) {
            this.SignType = SignType;
        }

        public boolean isIsSatisfy() {
            return IsSatisfy;
        }

        public void setIsSatisfy(boolean IsSatisfy) {
            this.IsSatisfy = IsSatisfy;
        }

        /**
         * Null until set; showing the first five needs a size check, since a list of 3 gives only
         * 3 rows.
         */
        public List<MsgBean> getMsg() {
            return Msg;
        }

        public void setMsg(List<MsgBean> Msg) {
            this.Msg = Msg;
        }

        public static class MsgBean {
            private String Msg;
            /**
             * Whether this condition is met.
             */
            private boolean Result;

            public String getMsg() {
                return Msg;
            }

            public void setMsg(String Msg) {
                this.Msg = Msg;
            }

            /**
             * Named isResult because the field is a boolean called Result; an unset flag reads
             * false.
             */
            public boolean isResult() {
                return Result;
            }

            public void setResult(boolean Result) {
                this.Result = Result;
            }
        }
    }
}
