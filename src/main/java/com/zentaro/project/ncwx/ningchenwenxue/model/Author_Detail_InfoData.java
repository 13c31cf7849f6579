/*
 * Holds one response whose Result is a single author profile, not a list. The profile has the
 * NickName, SexName, Birthday, Signature and Certification strings and a nested list of community
 * rows. A screen reads getResult() once, fills its text from the strings and hands
 * getCommunityList() to whatever shows the communities. Unset fields stay null.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * 作者详情-资料 (api/author/info/comm). Result is one profile with the communities the author
 * belongs to.
 */
public class Author_Detail_InfoData extends Data {

    private int StatusCode;
    private String Message;
    /**
     * This is a single object, and it is null when no Result was set, so guard getResult() before
     * reading any of its fields.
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
        private String NickName;
        private String SexName;
        /**
         * Birthday is kept as a String, so no date parsing or format check happens here;
         * getBirthday returns whatever text arrived.
         */
        private String Birthday;
        private String Signature;
        private String Certification;
        /**
         * The list is null until set. Each entry holds its id, name and image as three Strings.
         */
        private List<CommunityListBean> CommunityList;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getSexName() {
            return SexName;
        }

        public void setSexName(String SexName) {
            this.SexName = SexName;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getSignature() {
            return Signature;
        }

        public void setSignature(String Signature) {
            this.Signature = Signature;
        }

        public String getCertification() {
            return Certification;
        }

        public void setCertification(String Certification) {
            this.Certification = Certification;
        }

        public List<CommunityListBean> getCommunityList() {
            return CommunityList;
        }

        public void setCommunityList(List<CommunityListBean> CommunityList) {
            this.CommunityList = CommunityList;
        }

        /**
         * One community of the author. ComId opens Campus_DetailActivity; ComName and ComImage
         * are what a row shows.
         */
        public static class CommunityListBean {
            /**
             * ComId is a String, not a number, so any id format fits without conversion and ids
             * compare as text.
             */
            private String ComId;
            private String ComName;
            private String ComImage;

            public String getComId() {
                return ComId;
            }

            public void setComId(String ComId) {
                this.ComId = ComId;
            }

            public String getComName() {
                return ComName;
            }

            public void setComName(String ComName) {
                this.ComName = ComName;
            }

            public String getComImage() {
                return ComImage;
            }

            public void setComImage(String ComImage) {
                this.ComImage = ComImage;
            }
        }
    }
}
