/*
 * Holds a single DataBean record, not a list, together with untyped row, page and total values,
 * under a class that extends Base. The nested DataBean keeps invoice fields as Strings, ints and a
 * double, each with a getter and setter that pass the value through unchanged. toString on both
 * classes prints every field, and the outer string renders the nested record through
 * DataBean.toString.
 */
package com.melvetor.medical.bean;

public class VoiceDetailsEntity extends Base {

    /**
     * A single object rather than a list. A null here prints as data=null, and getData returns
     * null until setData is called.
     */
    private DataBean data;
    /**
     * row, page and total are Object, so their type depends on whatever was stored; read them with
     * a check or cast.
     */
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        return "VoiceDetailsEntity{" +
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

    public static class DataBean {

        private Object timeStamp;
        private String invoiceId;
        /**
         * The int fields here default to 0 when never set, so an unset type and a type of 0 look
         * the same.
         */
        private int invoiceType;
        private String invoiceTt;
        private int invoiceZfType;
        private String invoiceRunningNumber;
        private String invoicePictureUrl;
        private int invoiceTtType;
        /**
         * A primitive double, so it can never be null and defaults to 0.0. Binary floating point
         * may not hold decimal amounts exactly: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double invoiceMoney;
        private int invoicecFpzt;
        private String invoiceSh;
        private String invoiceKhyh;
        private String invoiceYhzh;
        private String invoiceQydz;
        private String invoiceQydh;
        private String spmc;
        private String orderNum;
        private String jysj;

        @Override
        public String toString() {
            // String fields print inside single quotes, so a null invoiceId shows as
            // invoiceId='null'. Numbers print bare, so an invoiceMoney of 12.5 shows as
            // invoiceMoney=12.5.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", invoiceId='" + invoiceId + '\'' +
                    ", invoiceType=" + invoiceType +
                    ", invoiceTt='" + invoiceTt + '\'' +
                    ", invoiceZfType=" + invoiceZfType +
                    ", invoiceRunningNumber='" + invoiceRunningNumber + '\'' +
                    ", invoicePictureUrl='" + invoicePictureUrl + '\'' +
                    ", invoiceTtType=" + invoiceTtType +
                    ", invoiceMoney=" + invoiceMoney +
                    ", invoicecFpzt=" + invoicecFpzt +
                    ", invoiceSh='" + invoiceSh + '\'' +
                    ", invoiceKhyh='" + invoiceKhyh + '\'' +
                    ", invoiceYhzh='" + invoiceYhzh + '\'' +
                    ", invoiceQydz='" + invoiceQydz + '\'' +
                    ", invoiceQydh='" + invoiceQydh + '\'' +
                    ", spmc='" + spmc + '\'' +
                    ", orderNum='" + orderNum + '\'' +
                    ", jysj=" + jysj +
                    '}';
        }

        /**
         * timeStamp is typed Object, so this getter returns whatever was stored, with no
         * conversion to a date or number.
         */
        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceTt() {
            return invoiceTt;
        }

        public void setInvoiceTt(String invoiceTt) {
            this.invoiceTt = invoiceTt;
        }

        public int getInvoiceZfType() {
            return invoiceZfType;
        }

        public void setInvoiceZfType(int invoiceZfType) {
            this.invoiceZfType = invoiceZfType;
        }

        public String getInvoiceRunningNumber() {
            return invoiceRunningNumber;
        }

        public void setInvoiceRunningNumber(String invoiceRunningNumber) {
            this.invoiceRunningNumber = invoiceRunningNumber;
        }

        public String getInvoicePictureUrl() {
            return invoicePictureUrl;
        }

        public void setInvoicePictureUrl(String invoicePictureUrl) {
            this.invoicePictureUrl = invoicePictureUrl;
        }

        public int getInvoiceTtType() {
            return invoiceTtType;
        }

        public void setInvoiceTtType(int invoiceTtType) {
            this.invoiceTtType = invoiceTtType;
        }

        public double getInvoiceMoney() {
            return invoiceMoney;
        }

        /**
         * Stores the amount as given. Negative values and NaN are accepted because no check is
         * made.
         */
        public void setInvoiceMoney(double invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public int getInvoicecFpzt() {
            return invoicecFpzt;
        }

        public void setInvoicecFpzt(int invoicecFpzt) {
            this.invoicecFpzt = invoicecFpzt;
        }

        public String getInvoiceSh() {
            return invoiceSh;
        }

        public void setInvoiceSh(String invoiceSh) {
            this.invoiceSh = invoiceSh;
        }

        public String getInvoiceKhyh() {
            return invoiceKhyh;
        }

        public void setInvoiceKhyh(String invoiceKhyh) {
            this.invoiceKhyh = invoiceKhyh;
        }

        public String getInvoiceYhzh() {
            return invoiceYhzh;
        }

        public void setInvoiceYhzh(String invoiceYhzh) {
            this.invoiceYhzh = invoiceYhzh;
        }

        public String getInvoiceQydz() {
            return invoiceQydz;
        }

        public void setInvoiceQydz(String invoiceQydz) {
            this.invoiceQydz = invoiceQydz;
        }

        public String getInvoiceQydh() {
            return invoiceQydh;
        }

        public void setInvoiceQydh(String invoiceQydh) {
            this.invoiceQydh = invoiceQydh;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * jysj is a String and is returned as stored; no date parsing happens here.
         */
        public String getJysj() {
            return jysj;
        }

        public void setJysj(String jysj) {
            this.jysj = jysj;
        }
    }
}
