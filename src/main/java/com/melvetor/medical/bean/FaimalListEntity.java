/*
 * Holds one response whose data is a single DataBean of counters plus a list of ListBean entries,
 * with row, page and total kept beside it as untyped Objects. DataBean's five counters are
 * primitive ints that read 0 until set, and its list is stored and returned by reference. ListBean
 * can only be built through its two-argument constructor, which fills goodfriendDwellerTx and
 * goodfriendDwellerName and leaves every other field at its default, including check as false. The
 * outer class, DataBean and ListBean each implement Serializable, and each toString prints its
 * children through theirs.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * data is a single object rather than a list, even though row, page and total sit alongside it.
 */
public class FaimalListEntity extends Base implements Serializable {
    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // Prints data first, which expands into DataBean.toString and into every ListBean in its
        // list.
        return "FaimalListEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Returns the stored DataBean itself, possibly null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * row, page and total are untyped and may be null; cast them before treating them as numbers.
     */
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
     * A counter block whose five int fields cannot be null, so a missing value and 0 look the
     * same.
     */
    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            // Every value prints bare because none is a String. list uses List.toString, which
            // calls ListBean.toString for each entry.
            return "DataBean{" +
                    "myDj=" + myDj +
                    ", myCount=" + myCount +
                    ", myNlz=" + myNlz +
                    ", myJy=" + myJy +
                    ", helpCount=" + helpCount +
                    ", list=" + list +
                    '}';
        }

        private int myDj;
        private int myCount;
        private int myNlz;
        private int myJy;
        private int helpCount;
        /**
         * Typed list of entries; it is null until set and is not copied on set or get.
         */
        private List<ListBean> list;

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

        /**
         * Returns the live list, so changing an entry's check flag through it changes the entry
         * held here.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Nested ListBean is declared Serializable itself, like its enclosing DataBean.
         */
        public static class ListBean implements Serializable {
            @Override
            public String toString() {
                // String fields are quoted, while Object, int and boolean fields are printed bare.
                // check appears last, after the two int fields.
                return "ListBean{" +
                        "goodfriendId='" + goodfriendId + '\'' +
                        ", goodfriendDwellerAs='" + goodfriendDwellerAs + '\'' +
                        ", goodfriendFidAs=" + goodfriendFidAs +
                        ", goodfriendFid='" + goodfriendFid + '\'' +
                        ", goodfriendDwellerId='" + goodfriendDwellerId + '\'' +
                        ", goodfriendFtx=" + goodfriendFtx +
                        ", goodfriendDwellerTx='" + goodfriendDwellerTx + '\'' +
                        ", goodfriendFname='" + goodfriendFname + '\'' +
                        ", goodfriendDwellerName=" + goodfriendDwellerName +
                        ", energytreeTreeJy=" + energytreeTreeJy +
                        ", energytreeDj=" + energytreeDj +
                        ", check=" + check +
                        '}';
            }

            private String goodfriendId;
            private String goodfriendDwellerAs;
            /**
             * goodfriendFidAs and goodfriendFtx are Object while their neighbours are String, so
             * values there need a type check before use.
             */
            private Object goodfriendFidAs;
            private String goodfriendFid;
            private String goodfriendDwellerId;
            private Object goodfriendFtx;
            private String goodfriendDwellerTx;
            private String goodfriendFname;
            /**
             * Two ints with no range check, both 0 unless set.
             */
            private int energytreeTreeJy;
            private int energytreeDj;
            /**
             * A plain mutable flag with no link to any other field. It is false after construction
             * and changes only through setCheck.
             */
            private boolean check;
            /**
             * Declared last, but set by the constructor together with goodfriendDwellerTx.
             */
            private String goodfriendDwellerName;

            /**
             * Declaring this constructor removes the implicit no-argument one, so code creating a
             * ListBean must pass both values, and either may be null. All other fields start at
             * null, 0 or false.
             */
            public ListBean(String goodfriendDwellerTx, String goodfriendDwellerName) {
                this.goodfriendDwellerTx = goodfriendDwellerTx;
                this.goodfriendDwellerName = goodfriendDwellerName;
            }

            public int getEnergytreeTreeJy() {
                return energytreeTreeJy;
            }

            public void setEnergytreeTreeJy(int energytreeTreeJy) {
                this.energytreeTreeJy = energytreeTreeJy;
            }

            public int getEnergytreeDj() {
                return energytreeDj;
            }

            public void setEnergytreeDj(int energytreeDj) {
                this.energytreeDj = energytreeDj;
            }

            /**
             * The boolean accessor uses the is prefix, so JavaBeans tooling sees a property named
             * check.
             */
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

            /**
             * Returns the value passed to the constructor unless setGoodfriendDwellerTx has
             * replaced it.
             */
            public String getGoodfriendDwellerTx() {
                return goodfriendDwellerTx;
            }

            public void setGoodfriendDwellerTx(String goodfriendDwellerTx) {
                this.goodfriendDwellerTx = goodfriendDwellerTx;
            }

            public String getGoodfriendFname() {
                return goodfriendFname;
            }

            public void setGoodfriendFname(String goodfriendFname) {
                this.goodfriendFname = goodfriendFname;
            }

            public String getGoodfriendDwellerName() {
                return goodfriendDwellerName;
            }

            /**
             * Overwrites the name supplied by the constructor; nothing keeps it non-null.
             */
            public void setGoodfriendDwellerName(String goodfriendDwellerName) {
                this.goodfriendDwellerName = goodfriendDwellerName;
            }
        }
    }
}
