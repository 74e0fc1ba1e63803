/*
 * Holds a Serializable response: a DataBean with four int counters under data, plus row, page and
 * total kept as untyped Object. toString prints these four fields and delegates the data part to
 * DataBean.toString.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 说明：急救积分返回
 */
public class JsEntity extends Base implements Serializable {

    private DataBean data;
    /**
     * Object fields take any value; Java serialization of this object fails with
     * NotSerializableException if one holds a non-serializable value at that time.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Prints only these four fields, not those inherited from Base.
     */
    @Override
    public String toString() {
        return "JsEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
     * Also Serializable, since data is written along with the outer object, and a non-null
     * DataBean without it would make serialization throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        @Override
        public String toString() {
            return "DataBean{" +
                    "hyDj=" + hyDj +
                    ", myNlz=" + myNlz +
                    ", myJy=" + myJy +
                    ", helpCount=" + helpCount +
                    '}';
        }

        /**
         * Primitive ints, so counters never set read as 0.
         */
        private int hyDj;
        private int myNlz;
        private int myJy;
        private int helpCount;

        public int getHyDj() {
            return hyDj;
        }

        public void setHyDj(int hyDj) {
            this.hyDj = hyDj;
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
    }
}
