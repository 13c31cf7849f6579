/*
 * Holds one community detail record: a wrapper with an int status code, a message and a single
 * nested ResultBean, which holds names, texts, counters and two lists, one of ExcellentFictionBean
 * and one of UserItemBean. Callers go from getResult() to getExcellentFiction() or getUserItem()
 * to reach the entries. Every accessor only stores or returns its field, so Result, each String
 * and each list are null until set, ints read 0 and booleans read false.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * StatusCode is primitive, so an object whose status was never set reads 0 just like one that was
 * set to 0.
 */
public class Campus_Detail_Data extends Data {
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

    /**
     * This ResultBean is a static nested class that does not extend Data, unlike the ResultBean in
     * Campus_Detail_Info_Data. Code that takes a Data therefore accepts the Campus_Detail_Data
     * wrapper but not this inner bean.
     */
    public static class ResultBean {
        private String Id;
        private String CommunityName;
        private String SchoolName;
        private String Image;
        private int Index;
        private String Intro;
        private int UserCount;
        private int FictionCount;
        /**
         * UserStatus, Type and Role are raw ints with no range checks, so any int, including a
         * negative one, is kept as given.
         */
        private int UserStatus;
        private int Type;
        private String GongGao;
        private int Role;
        private int ApplyUserCount;
        /**
         * Both lists are stored by reference: the getters return the same list object, so a caller
         * that edits the returned list edits this bean's state. A list passed to a setter stays
         * shared with the caller.
         */
        private List<ExcellentFictionBean> ExcellentFiction;
        private List<UserItemBean> UserItem;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public String getSchoolName() {
            return SchoolName;
        }

        public void setSchoolName(String SchoolName) {
            this.SchoolName = SchoolName;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public String getIntro() {
            return Intro;
        }

        public void setIntro(String Intro) {
            this.Intro = Intro;
        }

        public int getUserCount() {
            return UserCount;
        }

        public void setUserCount(int UserCount) {
            this.UserCount = UserCount;
        }

        public int getFictionCount() {
            return FictionCount;
        }

        public void setFictionCount(int FictionCount) {
            this.FictionCount = FictionCount;
        }

        public int getUserStatus() {
            return UserStatus;
        }

        public void setUserStatus(int UserStatus) {
            this.UserStatus = UserStatus;
        }

        public int getRole() {
            return Role;
        }

        public void setRole(int role) {
            // The parameter differs from the field only in case, so the bare Role here is the
            // field. Naming the parameter Role would make this a self-assignment and leave the
            // field at 0.
            Role = role;
        }

        public int getApplyUserCount() {
            return ApplyUserCount;
        }

        public void setApplyUserCount(int applyUserCount) {
            // The same case-only distinction applies here as in setRole: ApplyUserCount is the
            // field and applyUserCount is the argument.
            ApplyUserCount = applyUserCount;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getGongGao() {
            return GongGao;
        }

        public void setGongGao(String GongGao) {
            this.GongGao = GongGao;
        }

        public List<ExcellentFictionBean> getExcellentFiction() {
            return ExcellentFiction;
        }

        public void setExcellentFiction(List<ExcellentFictionBean> ExcellentFiction) {
            this.ExcellentFiction = ExcellentFiction;
        }

        public List<UserItemBean> getUserItem() {
            return UserItem;
        }

        public void setUserItem(List<UserItemBean> UserItem) {
            this.UserItem = UserItem;
        }

        /**
         * ExcellentFictionBean is the static nested entry type for ExcellentFiction. It repeats
         * FictionId, FictionName and AuthorName from other beans but is its own class, so moving
         * values between them means copying field by field.
         */
        public static class ExcellentFictionBean {
            private String FictionId;
            private String FictionName;
            private String Image;
            private String AuthorName;
            /**
             * BookStatus is an int code kept as given, and no mapping to a name is made here.
             */
            private int BookStatus;
            /**
             * addtime and timeinfo are lowercase fields, so their accessors are getAddtime and
             * getTimeinfo. Both hold plain Strings, and nothing here parses or checks them as
             * times.
             */
            private String addtime;
            private String timeinfo;
            private int Reader;
            private int EvalauteIndex;
            private int Collect;

            public int getBookStatus() {
                return BookStatus;
            }

            public void setBookStatus(int BookStatus) {
                this.BookStatus = BookStatus;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getTimeinfo() {
                return timeinfo;
            }

            public void setTimeinfo(String timeinfo) {
                this.timeinfo = timeinfo;
            }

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
        }

        /**
         * UserItemBean is the static nested entry type for UserItem. Its two boolean flags stay
         * false until set.
         */
        public static class UserItemBean {
            private String UserId;
            private String FictionName;
            private String AuthorName;
            private String AuthorImage;
            /**
             * Boolean getters use the is prefix, so the reader for IsAuthentication is
             * isIsAuthentication and the reader for Attention is isAttention. A caller looking for
             * getAttention will not find it.
             */
            private boolean Attention;
            private boolean IsAuthentication;
            private int UserRole;

            public int getUserRole() {
                return UserRole;
            }

            public void setUserRole(int userRole) {
                // This setter uses this. even though the parameter already differs from the field
                // in case; either form writes the field.
                this.UserRole = userRole;
            }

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
