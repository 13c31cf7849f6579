/*
 * Holds one response whose Result is a single section to read: its id, title, full text, a saved
 * read position, and the ids of the sections before and after it. A reader opens Content at the
 * stored position and moves through the book by the neighbour ids. Each response carries exactly
 * one section.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

/**
 * 章节内容 (api/fiction/section/content). Result is one section; the same shape as
 * Book_Read_StatusData's result, kept as its own class.
 */
public class Book_Read_Data extends Data {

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
        private String SectionId;
        private String Title;
        /**
         * The whole section text in one String. Its length bounds the useful values of
         * ReadTextLength: for a 5000-character section, 0 through 5000.
         */
        private String Content;
        /**
         * Where the reader stopped in this section; used as the page factory's start offset.
         */
        private int ReadTextLength;
        /**
         * Ids of the previous and next sections.
         */
        private String Pre;
        /**
         * Next is a String id of the same kind as SectionId, so moving forward means asking for
         * the section it names; Pre works the same way backward.
         */
        private String Next;

        public String getSectionId() {
            return SectionId;
        }

        public void setSectionId(String SectionId) {
            this.SectionId = SectionId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * An int offset into Content. It is 0 when unset, which starts reading at the first
         * character.
         */
        public int getReadTextLength() {
            return ReadTextLength;
        }

        public void setReadTextLength(int ReadTextLength) {
            this.ReadTextLength = ReadTextLength;
        }

        public String getPre() {
            return Pre;
        }

        public void setPre(String Pre) {
            this.Pre = Pre;
        }

        public String getNext() {
            return Next;
        }

        public void setNext(String Next) {
            this.Next = Next;
        }
    }
}
