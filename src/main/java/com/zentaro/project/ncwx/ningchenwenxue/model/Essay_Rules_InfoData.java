/*
 * Holds one response whose Result describes a single writing contest: a cover image, a title, a
 * status label, intro text and a list of rule entries. Each entry pairs a ConfigName heading with
 * its ConfigContent text. A screen receives the entries in list order, since neither field carries
 * a position of its own.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 征文规则 (api/writing/solicitation/info/config). Result is one contest with its rule entries.
 */
public class Essay_Rules_InfoData extends Data {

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

    public static class ResultBean {
        /**
         * FileImage is kept as a plain String, and nothing here checks that it names a usable
         * image.
         */
        private String FileImage;
        private String Title;
        /**
         * StatusName is display text rather than a code, so a caller that branches on the status
         * must compare strings.
         */
        private String StatusName;
        private String Intro;
        /**
         * The list is null until set, so guard it before iterating over the rule entries.
         */
        private List<SolicitationConfigListBean> SolicitationConfigList;

        public String getFileImage() {
            return FileImage;
        }

        public void setFileImage(String FileImage) {
            this.FileImage = FileImage;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public List<SolicitationConfigListBean> getSolicitationConfigList() {
            return SolicitationConfigList;
        }

        public void setSolicitationConfigList(List<SolicitationConfigListBean> SolicitationConfigList) {
            this.SolicitationConfigList = SolicitationConfigList;
        }

        /**
         * One rule entry made of two Strings with no order number, so its position in the list is
         * its only order.
         */
        public static class SolicitationConfigListBean {
            private String ConfigName;
            private String ConfigContent;

            public String getConfigName() {
                return ConfigName;
            }

            public void setConfigName(String ConfigName) {
                this.ConfigName = ConfigName;
            }

            public String getConfigContent() {
                return ConfigContent;
            }

            public void setConfigContent(String ConfigContent) {
                this.ConfigContent = ConfigContent;
            }
        }
    }
}
