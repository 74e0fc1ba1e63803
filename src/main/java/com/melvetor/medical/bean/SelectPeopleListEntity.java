/*
 * Holds a result whose data slot is the DataBean nested in FaimalListEntity, together with untyped
 * row, page and total values, all read and written through plain accessors without checks. A
 * nested DataBean with five int counters and a list, and a nested ListBean with a boolean check
 * flag and several identifier, name and untyped fields, are declared here as well. Every class
 * prints itself through a concatenating toString, where null fields appear as the text null.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

public class SelectPeopleListEntity extends Base {

    /**
     * data is typed as FaimalListEntity.DataBean, not the DataBean declared further down, so
     * values passed to setData must be of that type.
     */
    private FaimalListEntity.DataBean data;
    /**
     * row, page and total are typed Object, so any value, including null, can be stored and is
     * returned as given.
     */
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // The label text comes from this literal, and each field is appended by concatenation, so
        // data prints through its own toString and null fields print as null.
        return "FaimalListEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    public FaimalListEntity.DataBean getData() {
        return data;
    }

    public void setData(FaimalListEntity.DataBean data) {
        this.data = data;
    }

    public Object getRow() {
        return row;
    }

    public void setRow(Object row) {
        this.row = row;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Implements Serializable, so Java serialization writes its fields; for a non-empty list to
     * serialize, both the list implementation and its FaimalListEntity.DataBean.ListBean elements
     * must be serializable too.
     */
    public static class DataBean implements Serializable{

        /**
         * The counters are primitive int, so they read 0 until set and wrap around on overflow
         * like any int.
         */
        private int myDj;
        private int myCount;
        private int myNlz;
        private int myJy;
        private int helpCount;//助力好友数量


        /**
         * Elements are FaimalListEntity's ListBean, not the ListBean nested below; getList hands
         * back the stored reference, so changes through it affect this object.
         */
        private List<FaimalListEntity.DataBean.ListBean> list;

        @Override
        public String toString() {
            // The int counters print as bare numbers and the list through its own toString, so an
            // empty bean prints as DataBean{myDj=0, myCount=0, myNlz=0, myJy=0, helpCount=0,
            // list=null}.
            return "DataBean{" +
                    "myDj=" + myDj +
                    ", myCount=" + myCount +
                    ", myNlz=" + myNlz +
                    ", myJy=" + myJy +
                    ", helpCount=" + helpCount +
                    ", list=" + list +
                    '}';
        }

        public int getMyDj() {
            return myDj;
        }

        public void setMyDj(int myDj) {
            this.myDj = myDj;
        }

        public int getMyCount() {
            return myCount;
        }

        public void setMyCount(int myCount) {
            this.myCount = myCount;
        }

        public int getMyNlz() {
            return myNlz;
        }

        public void setMyNlz(int myNlz) {
            this.myNlz = myNlz;
        }

        public int getMyJy() {
            return myJy;
        }

        public void setMyJy(int myJy) {
            this.myJy = myJy;
        }

        public int getHelpCount() {
            return helpCount;
        }

        public void setHelpCount(int helpCount) {
            this.helpCount = helpCount;
        }

        public List<FaimalListEntity.DataBean.ListBean> getList() {
            return list;
        }

        public void setList(List<FaimalListEntity.DataBean.ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * check is a plain boolean, so it starts false; its getter is named isCheck, following
             * the JavaBeans rule for boolean properties that bean tools look for.
             */
            private boolean check;
            private String goodfriendId;
            private String goodfriendDwellerAs;
            /**
             * The Object-typed fields here accept any value, while their String siblings accept
             * only strings; none of the setters check what they receive.
             */
            private Object goodfriendFidAs;
            private String goodfriendFid;
            private String goodfriendDwellerId;
            private Object goodfriendFtx;
            private Object goodfriendDwellerTx;
            private String goodfriendFname;
            private Object goodfriendDwellerName;

            @Override
            public String toString() {
                // check is declared first but printed last; String fields are quoted and Object
                // fields are not, so an entry with only goodfriendId x set starts
                // ListBean{goodfriendId='x', goodfriendDwellerAs='null', goodfriendFidAs=null and
                // ends with check=false}.
                return "ListBean{" +
                        "goodfriendId='" + goodfriendId + '\'' +
                        ", goodfriendDwellerAs='" + goodfriendDwellerAs + '\'' +
                        ", goodfriendFidAs=" + goodfriendFidAs +
                        ", goodfriendFid='" + goodfriendFid + '\'' +
                        ", goodfriendDwellerId='" + goodfriendDwellerId + '\'' +
                        ", goodfriendFtx=" + goodfriendFtx +
                        ", goodfriendDwellerTx=" + goodfriendDwellerTx +
                        ", goodfriendFname='" + goodfriendFname + '\'' +
                        ", goodfriendDwellerName=" + goodfriendDwellerName +
                        ", check=" + check +
                        '}';
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getGoodfriendId() {
                return goodfriendId;
            }

            public void setGoodfriendId(String goodfriendId) {
                this.goodfriendId = goodfriendId;
            }

            public String getGoodfriendDwellerAs() {
                return goodfriendDwellerAs;
            }

            public void setGoodfriendDwellerAs(String goodfriendDwellerAs) {
                this.goodfriendDwellerAs = goodfriendDwellerAs;
            }

            public Object getGoodfriendFidAs() {
                return goodfriendFidAs;
            }

            public void setGoodfriendFidAs(Object goodfriendFidAs) {
                this.goodfriendFidAs = goodfriendFidAs;
            }

            public String getGoodfriendFid() {
                return goodfriendFid;
            }

            public void setGoodfriendFid(String goodfriendFid) {
                this.goodfriendFid = goodfriendFid;
            }

            public String getGoodfriendDwellerId() {
                return goodfriendDwellerId;
            }

            public void setGoodfriendDwellerId(String goodfriendDwellerId) {
                this.goodfriendDwellerId = goodfriendDwellerId;
            }

            public Object getGoodfriendFtx() {
                return goodfriendFtx;
            }

            public void setGoodfriendFtx(Object goodfriendFtx) {
                this.goodfriendFtx = goodfriendFtx;
            }

            public Object getGoodfriendDwellerTx() {
                return goodfriendDwellerTx;
            }

            public void setGoodfriendDwellerTx(Object goodfriendDwellerTx) {
                this.goodfriendDwellerTx = goodfriendDwellerTx;
            }

            public String getGoodfriendFname() {
                return goodfriendFname;
            }

            public void setGoodfriendFname(String goodfriendFname) {
                this.goodfriendFname = goodfriendFname;
            }

            public Object getGoodfriendDwellerName() {
                return goodfriendDwellerName;
            }

            public void setGoodfriendDwellerName(Object goodfriendDwellerName) {
                this.goodfriendDwellerName = goodfriendDwellerName;
            }
        }
    }
}
