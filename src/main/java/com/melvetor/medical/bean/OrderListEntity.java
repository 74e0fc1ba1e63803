/*
 * Holds a paged list of entries: untyped row, page and total sit beside a list of DataBean
 * objects, each with string identifiers and names, a double amount, int type and paging values,
 * and a link string. Every method is a field accessor or a toString that concatenates fields, with
 * no parsing or checks.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * Neither this class nor its DataBean implements Serializable.
 */
public class OrderListEntity extends Base{

    private Object row;
    private Object page;
    private Object total;
    /**
     * Null until setData is called; getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        return "OrderListEntity{" +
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
     * One entry of the data list. orderPaymentType, orderType, pageNum and pageSize are int and
     * default to 0 when unset, so an unset value reads as 0.
     */
    public static class DataBean {

        @Override
        public String toString() {
            // orderMoney is appended through Double.toString, so 10 prints as 10.0 and 12.5 as
            // 12.5, while strings are quoted and ints printed bare.
            return "DataBean{" +
                    "orderId='" + orderId + '\'' +
                    ", orderNum='" + orderNum + '\'' +
                    ", orderOrgName='" + orderOrgName + '\'' +
                    ", orderOrgId='" + orderOrgId + '\'' +
                    ", orderOrgOfficeName='" + orderOrgOfficeName + '\'' +
                    ", orderPatientName='" + orderPatientName + '\'' +
                    ", orderMoney=" + orderMoney +
                    ", orderPaymentType=" + orderPaymentType +
                    ", updatetime='" + updatetime + '\'' +
                    ", dwellerId='" + dwellerId + '\'' +
                    ", dfurl='" + dfurl + '\'' +
                    ", orderType=" + orderType +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

        private String orderId;
        private String orderNum;
        private String orderOrgName;
        private String orderOrgId;
        private String orderOrgOfficeName;
        private String orderPatientName;
        /**
         * Held as a double, so setOrderMoney(10) stores 10.0 and getOrderMoney returns that value
         * unchanged; no rounding or currency handling happens here.
         */
        private double orderMoney;
        private int orderPaymentType;
        /**
         * updatetime is kept as the text it was set with; nothing here parses it into a date or
         * checks its format.
         */
        private String updatetime;
        private String dwellerId;
        /**
         * dfurl is declared apart from the other fields, with its accessors right after; its
         * position has no effect since no field has an initializer.
         */
        private String dfurl;

        public String getDfurl() {
            return dfurl;
        }

        public void setDfurl(String dfurl) {
            this.dfurl = dfurl;
        }

        private int orderType;
        /**
         * pageNum and pageSize are per-entry int values, separate from the outer row, page and
         * total, which are untyped Object.
         */
        private int pageNum;
        private int pageSize;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderOrgName() {
            return orderOrgName;
        }

        public void setOrderOrgName(String orderOrgName) {
            this.orderOrgName = orderOrgName;
        }

        public String getOrderOrgId() {
            return orderOrgId;
        }

        public void setOrderOrgId(String orderOrgId) {
            this.orderOrgId = orderOrgId;
        }

        public String getOrderOrgOfficeName() {
            return orderOrgOfficeName;
        }

        public void setOrderOrgOfficeName(String orderOrgOfficeName) {
            this.orderOrgOfficeName = orderOrgOfficeName;
        }

        public String getOrderPatientName() {
            return orderPatientName;
        }

        public void setOrderPatientName(String orderPatientName) {
            this.orderPatientName = orderPatientName;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public int getOrderPaymentType() {
            return orderPaymentType;
        }

        public void setOrderPaymentType(int orderPaymentType) {
            this.orderPaymentType = orderPaymentType;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getDwellerId() {
            return dwellerId;
        }

        public void setDwellerId(String dwellerId) {
            this.dwellerId = dwellerId;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
