/*
 * Holds a status code, a message and a single ResultBean for one comment. That record carries
 * author fields, text, counters, a section position and a list of ApplaudItemBean entries, each
 * holding a user id and a head image. Values only pass through getters and setters. Nothing ties
 * the Applaud counter to the size of ApplaudItem, or the Reply counter to any list.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Book_CommentDetail_titleData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * A single record rather than a list, so null here means no comment object at all, not an
     * empty result.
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

        private String AuthorId;
        private String AuthorHeadImage;
        private String AuthorName;
        private String PublishTime;
        private String Content;
        /**
         * Applaud and IsApplaud are separate ints, both defaulting to 0, so changing one through
         * its setter leaves the other untouched.
         */
        private int Applaud;
        private int IsApplaud;
        private int Reply;
        /**
         * Not checked against any section count; any int, including 0 or a negative value, is
         * stored.
         */
        private int SectionIndex;
        private String SectionName;
        /**
         * Any int is accepted. The same name and type appear in Book_Comment_ListData.ResultBean,
         * so a value can be copied across without conversion.
         */
        private int PostClass;
        /**
         * Null until set. The list reference is stored and returned as given, so adding an entry
         * through either reference changes both views.
         */
        private List<ApplaudItemBean> ApplaudItem;


        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
        }

        public String getAuthorHeadImage() {
            return AuthorHeadImage;
        }

        public void setAuthorHeadImage(String AuthorHeadImage) {
            this.AuthorHeadImage = AuthorHeadImage;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getApplaud() {
            return Applaud;
        }

        public void setApplaud(int Applaud) {
            this.Applaud = Applaud;
        }

        public int getIsApplaud() {
            return IsApplaud;
        }

        public void setIsApplaud(int IsApplaud) {
            this.IsApplaud = IsApplaud;
        }

        public int getReply() {
            return Reply;
        }

        public void setReply(int Reply) {
            this.Reply = Reply;
        }

        public int getSectionIndex() {
            return SectionIndex;
        }

        public void setSectionIndex(int SectionIndex) {
            this.SectionIndex = SectionIndex;
        }

        public String getSectionName() {
            return SectionName;
        }

        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        public int getPostClass() {
            return PostClass;
        }

        public void setPostClass(int PostClass) {
            this.PostClass = PostClass;
        }

        public List<ApplaudItemBean> getApplaudItem() {
            return ApplaudItem;
        }

        public void setApplaudItem(List<ApplaudItemBean> ApplaudItem) {
            this.ApplaudItem = ApplaudItem;
        }

        /**
         * Static nested record of two Strings with no reference back to the comment that holds it.
         */
        public static class ApplaudItemBean {

            private String UserId;
            private String UserHeadImage;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserHeadImage() {
                return UserHeadImage;
            }

            public void setUserHeadImage(String UserHeadImage) {
                this.UserHeadImage = UserHeadImage;
            }
        }
    }
}
