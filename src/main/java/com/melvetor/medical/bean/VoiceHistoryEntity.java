/*
 * Holds a list of invoice records with untyped row, page and total values, under a class that
 * extends Base. The nested DataBean carries the same fields, with the same types, as
 * VoiceDetailsEntity.DataBean, plus dweller, creation and update values, paging ints, a URL, a
 * count and a code. Every accessor stores or returns its value unchanged, and nothing links the
 * outer paging values to the size of the list. No toString is declared here, so printing an
 * instance uses whatever toString it inherits.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class VoiceHistoryEntity extends Base{

    /**
     * row, page and total are Object and are neither parsed nor checked against data.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * The list is held by reference: setData keeps the caller's list and getData returns it, so
     * changes made through either show up here. It is null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
     * A static nested class, so instances can be created without an outer object, for example new
     * VoiceHistoryEntity.DataBean().
     */
    public static class DataBean {
        private Object timeStamp;
        private String invoiceId;
        private int invoiceType;
        private String invoiceTt;
        private int invoiceZfType;
        private String invoiceRunningNumber;
        private String invoicePictureUrl;
        private int invoiceTtType;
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
        private String invoiceDwellerId;
        private String invoiceCreatedate;
        /**
         * invoiceCreatedate is a String, but invoiceUpdatetime is a primitive long, so it defaults
         * to 0 and can never be null.
         */
        private long invoiceUpdatetime;
        private String invoiceFpbh;
        /**
         * Per-record int paging fields that default to 0, separate from the outer page and row.
         */
        private int pageNum;

        private int pageSize;

        /**
         * invoiceUrl is kept apart from invoicePictureUrl. Each has its own accessor pair, and
         * neither is derived from the other.
         */
        private String invoiceUrl;
        /**
         * fwdxnums is an int, so an unset value reads 0.
         */
        private int fwdxnums;
        private String sharecode;

        /**
         * The accessors are not in field order, but each one pairs with the field of the same name
         * and passes values through unchanged.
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

        public String getInvoiceDwellerId() {
            return invoiceDwellerId;
        }

        public void setInvoiceDwellerId(String invoiceDwellerId) {
            this.invoiceDwellerId = invoiceDwellerId;
        }

        public String getInvoiceCreatedate() {
            return invoiceCreatedate;
        }

        public void setInvoiceCreatedate(String invoiceCreatedate) {
            this.invoiceCreatedate = invoiceCreatedate;
        }

        public long getInvoiceUpdatetime() {
            return invoiceUpdatetime;
        }

        public void setInvoiceUpdatetime(long invoiceUpdatetime) {
            this.invoiceUpdatetime = invoiceUpdatetime;
        }

        public int getInvoiceZfType() {
            return invoiceZfType;
        }

        public void setInvoiceZfType(int invoiceZfType) {
            this.invoiceZfType = invoiceZfType;
        }

        public String getInvoiceFpbh() {
            return invoiceFpbh;
        }

        public void setInvoiceFpbh(String invoiceFpbh) {
            this.invoiceFpbh = invoiceFpbh;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public int getInvoiceTtType() {
            return invoiceTtType;
        }

        public void setInvoiceTtType(int invoiceTtType) {
            this.invoiceTtType = invoiceTtType;
        }

        /**
         * Returns the primitive double, so a record built without setInvoiceMoney reads 0.0 rather
         * than null.
         */
        public double getInvoiceMoney() {
            return invoiceMoney;
        }

        public void setInvoiceMoney(double invoiceMoney) {
            this.invoiceMoney = invoiceMoney;
        }

        public int getInvoicecFpzt() {
            return invoicecFpzt;
        }

        public void setInvoicecFpzt(int invoicecFpzt) {
            this.invoicecFpzt = invoicecFpzt;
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

        public String getInvoiceRunningNumber() {
            return invoiceRunningNumber;
        }

        public void setInvoiceRunningNumber(String invoiceRunningNumber) {
            this.invoiceRunningNumber = invoiceRunningNumber;
        }

        public String getJysj() {
            return jysj;
        }

        public void setJysj(String jysj) {
            this.jysj = jysj;
        }

        /**
         * sharecode is returned as stored, with no formatting or checks.
         */
        public String getSharecode() {
            return sharecode;
        }

        public void setSharecode(String sharecode) {
            this.sharecode = sharecode;
        }

        public String getInvoicePictureUrl() {
            return invoicePictureUrl;
        }

        public void setInvoicePictureUrl(String invoicePictureUrl) {
            this.invoicePictureUrl = invoicePictureUrl;
        }

        public int getFwdxnums() {
            return fwdxnums;
        }

        public void setFwdxnums(int fwdxnums) {
            this.fwdxnums = fwdxnums;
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
