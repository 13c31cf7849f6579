/*
 * Response model for a work's chapter directory: an outer envelope with a status code, a message
 * and a ResultBean, which holds a count and a list of SectionItemBean rows. Every member is a
 * plain getter or setter with no checks, so values are stored and read back exactly as set. Unset
 * int fields read as 0 and unset objects and lists read as null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 作品章节目录 (api/writing/fiction/section). Result holds the published count and a page of
 * sections.
 */
public class Write_Book_Directory_ListData extends Data {

    /**
     * Stays 0 until a value is set, so 0 cannot be told apart from a missing code.
     */
    private int StatusCode;
    private String Message;
    /**
     * Null until setResult is called; callers must check before reading the count or sections.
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

    /**
     * Count and SectionItem are independent: nothing here keeps Count equal to the list's size.
     */
    public static class ResultBean {
        private int Count;
        /**
         * The setter stores the caller's list reference, and the getter hands back that same list,
         * so changes to it show through.
         */
        private List<SectionItemBean> SectionItem;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<SectionItemBean> getSectionItem() {
            return SectionItem;
        }

        public void setSectionItem(List<SectionItemBean> SectionItem) {
            this.SectionItem = SectionItem;
        }

        /**
         * One directory row; all four fields are optional and default to null or 0.
         */
        public static class SectionItemBean {
            private String SectionId;
            private String SectionName;
            /**
             * Word count of the section.
             */
            private int Character;
            /**
             * 2 已发布, 3 草稿, 4 待审核.
             */
            private int SectionStatus;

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

            /**
             * Returns the raw int; a row whose count was never set reads as 0 words.
             */
            public int getCharacter() {
                return Character;
            }

            public void setCharacter(int Character) {
                this.Character = Character;
            }

            /**
             * Returned as stored: nothing checks it against the statuses listed on the field, so
             * an unknown value passes through to the caller.
             */
            public int getSectionStatus() {
                return SectionStatus;
            }

            public void setSectionStatus(int SectionStatus) {
                this.SectionStatus = SectionStatus;
            }
        }
    }
}
