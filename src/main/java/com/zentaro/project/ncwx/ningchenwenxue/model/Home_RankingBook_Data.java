/*
 * Holds a ranking-page response as nested mutable beans: a status code, a message, and one
 * ResultBean grouping five independent lists. Four lists hold ranked entries, and the fifth holds
 * categories that each carry their own list of fictions. Every class only stores and returns what
 * its setters receive, with no validation, copying or derived values. Readers walk Result, then a
 * list, then its items, and must expect null at each step where a setter never ran.
 */
package com.zentaro.project.ncwx.ningchenwenxue.model;

import java.util.List;

/**
 * A new instance starts with StatusCode 0 and null Message and Result, and keeps those values
 * until the setters are called.
 */
public class Home_RankingBook_Data extends Data{

    /**
     * As an int this defaults to 0, so a status that was never set reads the same as a literal 0.
     */
    private int StatusCode;
    private String Message;
    /**
     * This is a single object here, whereas Home_Ranking_ListData keeps its Result as a List, so
     * code shared between the two responses cannot treat Result the same way.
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

    /**
     * Returns the stored reference itself, which is null until setResult is called.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * The five lists are stored independently; nothing ties their lengths, order or contents to
     * one another, and any of them may be null while others are filled.
     */
    public static class ResultBean {
        /**
         * Collect and DaShang use structurally identical element types, yet each has its own
         * nested class, so their lists are not interchangeable.
         */
        private List<CollectBean> Collect;
        private List<DaShangBean> DaShang;
        private List<MaWangBean> MaWang;
        private List<TuHaoBean> TuHao;
        private List<FictionClassItemBean> FictionClassItem;

        public List<CollectBean> getCollect() {
            return Collect;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes to that list by
         * the caller show through getCollect.
         */
        public void setCollect(List<CollectBean> Collect) {
            this.Collect = Collect;
        }

        public List<DaShangBean> getDaShang() {
            return DaShang;
        }

        public void setDaShang(List<DaShangBean> DaShang) {
            this.DaShang = DaShang;
        }

        public List<MaWangBean> getMaWang() {
            return MaWang;
        }

        public void setMaWang(List<MaWangBean> MaWang) {
            this.MaWang = MaWang;
        }

        public List<TuHaoBean> getTuHao() {
            return TuHao;
        }

        public void setTuHao(List<TuHaoBean> TuHao) {
            this.TuHao = TuHao;
        }

        public List<FictionClassItemBean> getFictionClassItem() {
            return FictionClassItem;
        }

        public void setFictionClassItem(List<FictionClassItemBean> FictionClassItem) {
            this.FictionClassItem = FictionClassItem;
        }

        /**
         * Pairs a category id and name with the fictions under it, giving the deepest path Result,
         * then FictionClassItem, then FictionList, then each FictionListBean.
         */
        public static class FictionClassItemBean{
            /**
             * Defaults to 0 when unset, and nothing checks it against ClassName.
             */
            private int ClassId;
            private String ClassName;
            /**
             * Stays null for a category whose setter never ran, so iterate only after a null
             * check.
             */
            private List<FictionListBean> FictionList;

            public int getClassId() {
                return ClassId;
            }

            public void setClassId(int ClassId) {
                this.ClassId = ClassId;
            }

            public String getClassName() {
                return ClassName;
            }

            public void setClassName(String ClassName) {
                this.ClassName = ClassName;
            }

            public List<FictionListBean> getFictionList() {
                return FictionList;
            }

            public void setFictionList(List<FictionListBean> FictionList) {
                this.FictionList = FictionList;
            }

            /**
             * Three plain strings per fiction; FictionId is a String here even though ClassId one
             * level up is an int.
             */
            public static class FictionListBean{
                private String FictionId;
                private String FictionName;
                private String FictionImage;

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

                public String getFictionImage() {
                    return FictionImage;
                }

                public void setFictionImage(String FictionImage) {
                    this.FictionImage = FictionImage;
                }
            }
        }

        /**
         * A user entry in the TuHao list; Index is the only numeric field, and every other value
         * is kept as text.
         */
        public static class TuHaoBean {
            private String UserId;
            private String UserName;
            private String Signature;
            /**
             * Unit is free text stored as given; nothing here combines it with Index or any other
             * field.
             */
            private String Unit;
            /**
             * Defaults to 0 when unset, so an entry built without setIndex cannot be told apart
             * from one whose Index really is 0.
             */
            private int Index;
            private String HeadImage;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getSignature() {
                return Signature;
            }

            public void setSignature(String Signature) {
                this.Signature = Signature;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }

            public String getHeadImage() {
                return HeadImage;
            }

            public void setHeadImage(String HeadImage) {
                this.HeadImage = HeadImage;
            }
        }

        /**
         * Shares UserId, UserName, Unit, Index and HeadImage with TuHaoBean, adds Energy, UUID and
         * Lv, and drops Signature. It is a separate type, so a TuHaoBean list cannot hold these
         * entries.
         */
        public static class MaWangBean {
            /**
             * Energy is a String, so sorting or comparing entries by it needs parsing first, and a
             * non-numeric value would fail there rather than here.
             */
            private String Energy;
            private String UUID;
            private int Index;
            private String HeadImage;
            private String UserId;
            private String UserName;
            private String Unit;
            /**
             * Lv defaults to 0 when unset and has no range check.
             */
            private int Lv;

            public String getUserId() {
                return UserId;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }

            public String getUUID() {
                return UUID;
            }

            public void setUUID(String UUID) {
                this.UUID = UUID;
            }

            public String getHeadImage() {
                return HeadImage;
            }

            public void setHeadImage(String HeadImage) {
                this.HeadImage = HeadImage;
            }

            public String getEnergy() {
                return Energy;
            }

            public void setEnergy(String Energy) {
                this.Energy = Energy;
            }

            public int getLv() {
                return Lv;
            }

            public void setLv(int Lv) {
                this.Lv = Lv;
            }
        }

        /**
         * Has exactly the same fields as CollectBean. Note the field is spelled Unity here, while
         * the user beans use Unit, so a shared accessor cannot cover both.
         */
        public static class DaShangBean {
            private String FictionId;
            private String FictionName;
            private String Unity;
            private int Index;
            private String HeadImage;
            private String Intro;
            private String AuthorName;
            /**
             * Null until setKeys runs; the nested KeysBean below is the only element type
             * accepted.
             */
            private List<KeysBean> Keys;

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

            public String getUnity() {
                return Unity;
            }

            public void setUnity(String Unity) {
                this.Unity = Unity;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }

            public String getHeadImage() {
                return HeadImage;
            }

            public void setHeadImage(String HeadImage) {
                this.HeadImage = HeadImage;
            }

            public String getIntro() {
                return Intro;
            }

            public void setIntro(String Intro) {
                this.Intro = Intro;
            }

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }

            public List<KeysBean> getKeys() {
                return Keys;
            }

            public void setKeys(List<KeysBean> Keys) {
                this.Keys = Keys;
            }

            /**
             * Distinct from CollectBean.KeysBean and from the KeysBean in Home_Recommend_ListData
             * even though all three have the same shape, so converting between them means copying
             * name and type field by field.
             */
            public static class KeysBean {
                private String name;
                /**
                 * No meaning is assigned to its values in this class; it defaults to 0 when unset.
                 */
                private int type;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Same fields as DaShangBean but a different type, so code handling both lists must be
         * written twice or go through a common adapter.
         */
        public static class CollectBean {
            private String FictionId;
            private String FictionName;
            private String Unity;
            private int Index;
            private String HeadImage;
            private String Intro;
            private String AuthorName;
            /**
             * Holds CollectBean.KeysBean elements only; a List of DaShangBean.KeysBean will not
             * compile here.
             */
            private List<KeysBean> Keys;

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

            public String getUnity() {
                return Unity;
            }

            public void setUnity(String Unity) {
                this.Unity = Unity;
            }

            public int getIndex() {
                return Index;
            }

            public void setIndex(int Index) {
                this.Index = Index;
            }

            public String getHeadImage() {
                return HeadImage;
            }

            public void setHeadImage(String HeadImage) {
                this.HeadImage = HeadImage;
            }

            public String getIntro() {
                return Intro;
            }

            public void setIntro(String Intro) {
                this.Intro = Intro;
            }

            public String getAuthorName() {
                return AuthorName;
            }

            public void setAuthorName(String AuthorName) {
                this.AuthorName = AuthorName;
            }

            public List<KeysBean> getKeys() {
                return Keys;
            }

            public void setKeys(List<KeysBean> Keys) {
                this.Keys = Keys;
            }

            /**
             * Separate from DaShangBean.KeysBean despite identical fields, so each list keeps its
             * own key objects.
             */
            public static class KeysBean {
                private String name;
                private int type;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
