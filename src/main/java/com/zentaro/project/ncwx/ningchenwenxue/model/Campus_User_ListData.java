/*
 * Holds a status code, a message and a single result object; that result carries an integer Role
 * and a list of user entries. Each user entry has an id, an author name and image, a fiction name,
 * an integer UserRole and two boolean flags. Only unchecked getters and setters exist, so Result
 * and CommunityUserList are null until set, ints default to 0 and flags to false.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

public class Campus_User_ListData extends Data{

    private int StatusCode;
    private String Message;
    /**
     * This is a single object, not a list, so callers reach the users through getResult() and then
     * getCommunityUserList(), and must check each step for null.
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
         * Role on the result and UserRole on each entry are separate ints; no code here derives
         * one from the other.
         */
        private int Role;
        private List<CommunityUserListBean> CommunityUserList;

        public int getRole() {
            return Role;
        }

        public void setRole(int Role) {
            this.Role = Role;
        }

        public List<CommunityUserListBean> getCommunityUserList() {
            return CommunityUserList;
        }

        public void setCommunityUserList(List<CommunityUserListBean> CommunityUserList) {
            this.CommunityUserList = CommunityUserList;
        }

        public static class CommunityUserListBean {

            private int UserRole;
            /**
             * The accessor pair is isIsAuthentication and setIsAuthentication, and both must keep
             * the doubled prefix to stay matched.
             */
            private boolean IsAuthentication;
            private boolean Attention;
            private String FictionName;
            private String UserId;
            private String AuthorName;
            private String AuthorImage;

            public int getUserRole() {
                return UserRole;
            }

            public void setUserRole(int UserRole) {
                this.UserRole = UserRole;
            }

            /**
             * Under JavaBeans naming, this accessor exposes a property called isAuthentication,
             * because the is prefix is stripped only once.
             */
            public boolean isIsAuthentication() {
                return IsAuthentication;
            }

            public void setIsAuthentication(boolean IsAuthentication) {
                this.IsAuthentication = IsAuthentication;
            }

            public boolean isAttention() {
                return Attention;
            }

            public void setAttention(boolean Attention) {
                this.Attention = Attention;
            }

            public String getFictionName() {
                return FictionName;
            }

            public void setFictionName(String FictionName) {
                this.FictionName = FictionName;
            }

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
    }
}
