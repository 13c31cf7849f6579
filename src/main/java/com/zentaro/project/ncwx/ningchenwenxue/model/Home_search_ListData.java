/*
 * Holds a search response whose single Result splits matches into two independent lists, fictions
 * and users. Either list may be null or empty regardless of the other. The nested beans only store
 * and return values, and list references are kept as given.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Home_search_ListData extends Data{

    private int StatusCode;
    private String Message;
    /**
     * A single object rather than a list, and it is null until setResult is called.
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
         * Fiction and User are filled independently, so a caller showing both must null-check each
         * one.
         */
        private List<FictionBean> Fiction;
        private List<UserBean> User;

        public List<FictionBean> getFiction() {
            return Fiction;
        }

        public void setFiction(List<FictionBean> Fiction) {
            this.Fiction = Fiction;
        }

        public List<UserBean> getUser() {
            return User;
        }

        public void setUser(List<UserBean> User) {
            this.User = User;
        }

        /**
         * User matches carry AuthorName and AuthorImage, not the UserName and HeadImage names used
         * by the ranking beans, so mapping them onto those beans needs explicit field copies.
         */
        public static class UserBean {
            private String UserId;
            private String AuthorName;
            private String AuthorImage;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }

            public String getAuthorImage() {
                return AuthorImage;
            }

            public void setAuthorImage(String AuthorImage) {
                this.AuthorImage = AuthorImage;
            }
        }

        /**
         * Reader, EvalauteIndex and Collect are ints defaulting to 0, so a missing count reads as
         * zero.
         */
        public static class FictionBean {
            private String FictionId;
            private String FictionName;
            private String AuthorName;
            /**
             * Reader and Collect are ints here, but Write_Book_ListData.ItemBean keeps the same
             * names as Strings, so values cannot be moved between the two without conversion.
             */
            private int Reader;
            private int EvalauteIndex;
            private int Collect;
            /**
             * Named Image here, where most other fiction beans use FictionImage.
             */
            private String Image;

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

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }

            public int getReader() {
                return Reader;
            }

            public void setReader(int Reader) {
                this.Reader = Reader;
            }

            public int getEvalauteIndex() {
                return EvalauteIndex;
            }

            public void setEvalauteIndex(int EvalauteIndex) {
                this.EvalauteIndex = EvalauteIndex;
            }

            public int getCollect() {
                return Collect;
            }

            public void setCollect(int Collect) {
                this.Collect = Collect;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }
        }
    }
}
