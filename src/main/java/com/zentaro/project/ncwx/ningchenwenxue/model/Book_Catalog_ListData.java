/*
 * Holds one response whose Result lists a book's sections in the order received. Each section has
 * an id, a name, a character count and a read flag. Nothing here sorts, numbers or groups the
 * sections, so a catalog shows them exactly as the list holds them.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 书籍目录 (api/fiction/section/item). Result is a list of sections.
 */
public class Book_Catalog_ListData extends Data {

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

    public static class ResultBean {
        /**
         * SectionId is a String, not a number, so sections are matched by text comparison.
         */
        private String SectionId;
        private String SectionName;
        /**
         * CharacterCount is an int, so an unset value reads as 0 and the largest count it can hold
         * is 2,147,483,647.
         */
        private int CharacterCount;
        /**
         * 0 未读, 1 已读.
         */
        private int IsRead;

        public String getSectionId() {
            return SectionId;
        }

        public void setSectionId(String SectionId) {
            this.SectionId = SectionId;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public int getCharacterCount() {
            return CharacterCount;
        }

        public void setCharacterCount(int CharacterCount) {
            this.CharacterCount = CharacterCount;
        }

        /**
         * Returns the raw int with no check, so values other than 0 or 1 pass through. A caller
         * that tests for 1 treats any other value as unread.
         */
        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }
    }
}
