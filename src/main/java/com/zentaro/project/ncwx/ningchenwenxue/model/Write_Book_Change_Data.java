/*
 * Holds the reply with one section for the author's view: a status code, a message text and a bean
 * with the section name and its full text.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 章节内容-作者查看 (api/writing/fiction/section/item). Result is one section.
 */
public class Write_Book_Change_Data extends Data {

    private int StatusCode;
    private String Message;
    /**
     * One section, not a list; null until set.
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
        private String SectionName;
        /**
         * The content is kept whole as one string; it is not split into pages or paragraphs here.
         */
        private String SectionContent;

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public String getSectionContent() {
            return SectionContent;
        }

        public void setSectionContent(String SectionContent) {
            this.SectionContent = SectionContent;
        }
    }
}
