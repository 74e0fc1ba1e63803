/*
 * Holds one record as a plain data object. The outer class wraps a single DataBean payload
 * alongside three untyped row, page and total values, and DataBean carries seven String fields and
 * one int. Values get in only through the setters and come back unchanged from the getters, with
 * no checks or conversion on either side. The outer toString embeds DataBean's own toString, so
 * logging the outer object prints the whole nested record on one line.
 */
package com.melvetor.medical.bean;

public class GoodFriendDetailsBean extends Base{

    /**
     * Null until setData is called; toString then prints the word null for it rather than failing,
     * because string concatenation turns a null reference into that text.
     */
    private DataBean data;


    @Override
    public String toString() {
        return "GoodFriendDetailsBean{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Declared after toString, which still reads them because Java resolves fields by class
     * membership, not by text order. Typed as Object, so any value can be stored and callers must
     * cast what the getter returns; a wrong cast fails with ClassCastException at the caller.
     */
    private Object row;
    private Object page;
    private Object total;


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

    public static class DataBean {

        private String goodfriendDwellerAs;
        private String goodfriendFid;
        private String goodfriendDwellerId;
        private String goodfriendDwellerTx;
        private String goodfriendDwellerName;
        private String goodfriendDwellerPhone;
        private String goodfriendDwellerTimeline;
        /**
         * A primitive int, so it reads 0 until set and a stored 0 cannot be told apart from a
         * value never provided; the other DataBean fields are Strings that stay null instead.
         */
        private int goodfriendSchedule;

        /**
         * String fields are wrapped in single quotes and the int is not, so a null String prints
         * as 'null' while an unset goodfriendSchedule prints as 0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "goodfriendDwellerAs='" + goodfriendDwellerAs + '\'' +
                    ", goodfriendFid='" + goodfriendFid + '\'' +
                    ", goodfriendDwellerId='" + goodfriendDwellerId + '\'' +
                    ", goodfriendDwellerTx='" + goodfriendDwellerTx + '\'' +
                    ", goodfriendDwellerName='" + goodfriendDwellerName + '\'' +
                    ", goodfriendDwellerPhone='" + goodfriendDwellerPhone + '\'' +
                    ", goodfriendDwellerTimeline='" + goodfriendDwellerTimeline + '\'' +
                    ", goodfriendSchedule=" + goodfriendSchedule +
                    '}';
        }

        public String getGoodfriendDwellerAs() {
            return goodfriendDwellerAs;
        }

        public void setGoodfriendDwellerAs(String goodfriendDwellerAs) {
            this.goodfriendDwellerAs = goodfriendDwellerAs;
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

        public String getGoodfriendDwellerTx() {
            return goodfriendDwellerTx;
        }

        public void setGoodfriendDwellerTx(String goodfriendDwellerTx) {
            this.goodfriendDwellerTx = goodfriendDwellerTx;
        }

        public String getGoodfriendDwellerName() {
            return goodfriendDwellerName;
        }

        public void setGoodfriendDwellerName(String goodfriendDwellerName) {
            this.goodfriendDwellerName = goodfriendDwellerName;
        }

        public String getGoodfriendDwellerPhone() {
            return goodfriendDwellerPhone;
        }

        public void setGoodfriendDwellerPhone(String goodfriendDwellerPhone) {
            this.goodfriendDwellerPhone = goodfriendDwellerPhone;
        }

        public String getGoodfriendDwellerTimeline() {
            return goodfriendDwellerTimeline;
        }

        public void setGoodfriendDwellerTimeline(String goodfriendDwellerTimeline) {
            this.goodfriendDwellerTimeline = goodfriendDwellerTimeline;
        }

        public int getGoodfriendSchedule() {
            return goodfriendSchedule;
        }

        public void setGoodfriendSchedule(int goodfriendSchedule) {
            this.goodfriendSchedule = goodfriendSchedule;
        }
    }
}
