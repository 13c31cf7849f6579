/*
 * Holds the community index: a wrapper with an int status code, a message and one nested
 * ResultBean, which carries an int AppyStatus and two lists, one of CommunityIndexListBean and one
 * of CommunityIndexListWangLuoBean. The two entry classes declare the same seven fields with the
 * same accessors yet are separate types, so each list must be filled and read with its own class.
 * Every accessor only stores or returns its field, and both lists are kept by reference and are
 * null until set.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * StatusCode reads 0 until set, which is the same value as an explicit 0.
 */
public class Campus_Main_ListData extends Data {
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
     * This ResultBean extends Data, as do both entry classes below it, so the wrapper, this bean
     * and each entry can all be handled through a Data reference.
     */
    public static class ResultBean extends Data{
        /**
         * AppyStatus is an int kept as given, starting at 0, with no range check.
         */
        private int AppyStatus;
        private List<CommunityIndexListBean> CommunityIndexList;
        /**
         * The field and its accessors spell the suffix Wangluo, while the element class spells it
         * WangLuo. The getter is therefore getCommunityIndexListWangluo, and a search using the
         * class name's spelling will not find it.
         */
        private List<CommunityIndexListWangLuoBean> CommunityIndexListWangluo;

        public int getAppyStatus() {
            return AppyStatus;
        }

        public void setAppyStatus(int AppyStatus) {
            this.AppyStatus = AppyStatus;
        }

        public List<CommunityIndexListBean> getCommunityIndexList() {
            return CommunityIndexList;
        }

        public void setCommunityIndexList(List<CommunityIndexListBean> CommunityIndexList) {
            this.CommunityIndexList = CommunityIndexList;
        }

        /**
         * This returns the stored list itself, not a copy, so edits made through it change this
         * bean. A list given to the setter stays shared with whoever passed it.
         */
        public List<CommunityIndexListWangLuoBean> getCommunityIndexListWangluo() {
            return CommunityIndexListWangluo;
        }

        public void setCommunityIndexListWangluo(List<CommunityIndexListWangLuoBean> CommunityIndexListWangluo) {
            this.CommunityIndexListWangluo = CommunityIndexListWangluo;
        }

        /**
         * CommunityIndexListWangLuoBean is field-for-field the same as CommunityIndexListBean, but
         * the two are related only through Data. An entry from one list cannot be added to the
         * other without building a new object and copying each field.
         */
        public static class CommunityIndexListWangLuoBean extends Data{
            private String Id;
            private String CommunityName;
            private String CommunitImage;
            private int Index;
            private int FictionCount;
            private int UserCount;
            private String SchoolName;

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

            public String getCommunitImage() {
                return CommunitImage;
            }

            public void setCommunitImage(String CommunitImage) {
                this.CommunitImage = CommunitImage;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }

            public int getFictionCount() {
                return FictionCount;
            }

            public void setFictionCount(int FictionCount) {
                this.FictionCount = FictionCount;
            }

            public int getUserCount() {
                return UserCount;
            }

            public void setUserCount(int UserCount) {
                this.UserCount = UserCount;
            }

            public String getSchoolName() {
                return SchoolName;
            }

            public void setSchoolName(String SchoolName) {
                this.SchoolName = SchoolName;
            }
        }

        /**
         * CommunityIndexListBean is the element type of CommunityIndexList. Its Strings start at
         * null and its ints at 0, and each setter stores its argument unchanged.
         */
        public static class CommunityIndexListBean extends Data{
            private String Id;
            private String CommunityName;
            private String CommunitImage;
            /**
             * Index, FictionCount and UserCount are plain ints with no lower bound, so negative
             * values are kept as given.
             */
            private int Index;
            private int FictionCount;
            private int UserCount;
            private String SchoolName;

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

            public String getCommunitImage() {
                return CommunitImage;
            }

            public void setCommunitImage(String CommunitImage) {
                this.CommunitImage = CommunitImage;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }

            public int getFictionCount() {
                return FictionCount;
            }

            public void setFictionCount(int FictionCount) {
                this.FictionCount = FictionCount;
            }

            public int getUserCount() {
                return UserCount;
            }

            public void setUserCount(int UserCount) {
                this.UserCount = UserCount;
            }

            public String getSchoolName() {
                return SchoolName;
            }

            public void setSchoolName(String SchoolName) {
                this.SchoolName = SchoolName;
            }
        }
    }
}
