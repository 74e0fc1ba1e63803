/*
 * Holds a list of DataBean entries plus three untyped paging values, on top of whatever Base
 * supplies. The outer class and the nested DataBean both implement Serializable, so a whole
 * instance can go through Java serialization, list included, provided every stored value is itself
 * serializable. Each DataBean mixes String identifiers, int codes, two Object-typed fields and a
 * boolean selection flag that is kept only on the object and left out of toString.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyListDataBean extends Base implements Serializable {

    /**
     * Like page and total, this is typed as Object, so its runtime type is whatever the setter
     * received.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * Stored and returned by reference without copying. For Java serialization to succeed, the
     * list implementation and each element must be serializable, and DataBean is declared to be.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Uses the list's own toString for data, so the output grows with the number of entries;
        // fields inherited from Base are not included.
        return "FamilyListDataBean{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Declared Serializable so it can travel inside the outer list. An instance still fails with
     * NotSerializableException if goodfriendJurisdiction or goodfriendRcqx holds a
     * non-serializable object.
     */
    public static class DataBean implements Serializable {

        private String goodfriendId;
        private String goodfriendFid;
        private String goodfriendDwellerId;
        private String goodfriendDwellerAs;
        /**
         * This and the other int fields here default to 0 when never set, so a 0 from the source
         * looks the same as a missing value.
         */
        private int goodfriendDwellerCompletetype;
        private String goodfriendDwellerTx;
        private String goodfriendDwellerIdcard;
        private int goodfriendDwellerSex;
        private String goodfriendDwellerName;
        private String goodfriendDwellerPhone;
        private int goodfriendType;
        /**
         * Typed as Object, so the value is kept exactly as assigned and toString prints it through
         * its own toString.
         */
        private Object goodfriendJurisdiction;
        private Object goodfriendRcqx;
        /**
         * Selection flag kept only on this object. Only setCheck changes it, and toString leaves
         * it out.
         */
        private boolean isCheck;

        @Override
        public String toString() {
            // Prints goodfriendDwellerIdcard without the quotes used for the other String fields,
            // and omits isCheck.
            return "DataBean{" +
                    "goodfriendId='" + goodfriendId + '\'' +
                    ", goodfriendFid='" + goodfriendFid + '\'' +
                    ", goodfriendDwellerId='" + goodfriendDwellerId + '\'' +
                    ", goodfriendDwellerAs='" + goodfriendDwellerAs + '\'' +
                    ", goodfriendDwellerCompletetype=" + goodfriendDwellerCompletetype +
                    ", goodfriendDwellerTx='" + goodfriendDwellerTx + '\'' +
                    ", goodfriendDwellerIdcard=" + goodfriendDwellerIdcard +
                    ", goodfriendDwellerSex=" + goodfriendDwellerSex +
                    ", goodfriendDwellerName='" + goodfriendDwellerName + '\'' +
                    ", goodfriendDwellerPhone='" + goodfriendDwellerPhone + '\'' +
                    ", goodfriendType=" + goodfriendType +
                    ", goodfriendJurisdiction=" + goodfriendJurisdiction +
                    ", goodfriendRcqx=" + goodfriendRcqx +
                    '}';
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Returns this so calls can be chained: list.get(i).setCheck(true).isCheck() yields true.
         * The other setters in this class return nothing.
         */
        public DataBean setCheck(boolean check) {
            isCheck = check;
            return this;
        }

        public String getGoodfriendId() {
            return goodfriendId;
        }

        public void setGoodfriendId(String goodfriendId) {
            this.goodfriendId = goodfriendId;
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

        public String getGoodfriendDwellerAs() {
            return goodfriendDwellerAs;
        }

        public void setGoodfriendDwellerAs(String goodfriendDwellerAs) {
            this.goodfriendDwellerAs = goodfriendDwellerAs;
        }

        public int getGoodfriendDwellerCompletetype() {
            return goodfriendDwellerCompletetype;
        }

        public void setGoodfriendDwellerCompletetype(int goodfriendDwellerCompletetype) {
            this.goodfriendDwellerCompletetype = goodfriendDwellerCompletetype;
        }

        public String getGoodfriendDwellerTx() {
            return goodfriendDwellerTx;
        }

        public void setGoodfriendDwellerTx(String goodfriendDwellerTx) {
            this.goodfriendDwellerTx = goodfriendDwellerTx;
        }

        public String getGoodfriendDwellerIdcard() {
            return goodfriendDwellerIdcard;
        }

        public void setGoodfriendDwellerIdcard(String goodfriendDwellerIdcard) {
            this.goodfriendDwellerIdcard = goodfriendDwellerIdcard;
        }

        public int getGoodfriendDwellerSex() {
            return goodfriendDwellerSex;
        }

        public void setGoodfriendDwellerSex(int goodfriendDwellerSex) {
            this.goodfriendDwellerSex = goodfriendDwellerSex;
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

        public int getGoodfriendType() {
            return goodfriendType;
        }

        public void setGoodfriendType(int goodfriendType) {
            this.goodfriendType = goodfriendType;
        }

        public Object getGoodfriendJurisdiction() {
            return goodfriendJurisdiction;
        }

        public void setGoodfriendJurisdiction(Object goodfriendJurisdiction) {
            this.goodfriendJurisdiction = goodfriendJurisdiction;
        }

        public Object getGoodfriendRcqx() {
            return goodfriendRcqx;
        }

        public void setGoodfriendRcqx(Object goodfriendRcqx) {
            this.goodfriendRcqx = goodfriendRcqx;
        }
    }
}
