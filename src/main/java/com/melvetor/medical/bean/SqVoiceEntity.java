/*
 * Holds one record of String, numeric and untyped values in a nested DataBean, inside an outer
 * object that adds three untyped values beside it, and renders the whole tree as text. Values
 * enter only through the setters and leave through the getters. No method checks, converts or
 * copies anything, so each object holds exactly what it was last given. The outer toString pulls
 * in DataBean.toString through string concatenation, so printing the outer object prints every
 * DataBean field too, and an unset DataBean shows as data=null.
 */
package com.melvetor.medical.bean;

/**
 * Only the implicit no-argument constructor exists, so every reference field starts as null until
 * a setter runs.
 */
public class SqVoiceEntity extends Base {


    private DataBean data;
    /**
     * row, page and total are declared as Object, so they accept any value, such as an Integer, a
     * String or null. A caller reading them must check the runtime type or cast it.
     */
    private Object row;
    private Object page;
    private Object total;


    /**
     * String concatenation turns each field into text through String.valueOf, so a null field
     * prints as the word null instead of throwing. For example, with only data set, the result
     * ends in row=null, page=null, total=null}.
     */
    @Override
    public String toString() {
        return "SqVoiceEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Returns the same DataBean instance that was stored, not a copy, so changes made through the
     * returned object are seen by this entity.
     */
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
     * Static nested class, so it can be created on its own with new SqVoiceEntity.DataBean() and
     * attached later through setData.
     */
    public static class DataBean {

        private String invoiceSh;
        private Object timeStamp;
        private String invoiceId;
        /**
         * The int, long and double fields can never be null. Until their setters run they read as
         * 0, 0 and 0.0, which cannot be told apart from a real zero.
         */
        private int invoiceType;
        private String invoiceTt;
        private String invoiceKhyh;
        private String invoiceYhzh;
        private String invoiceQydz;
        private String invoiceQydh;
        private String invoiceDwellerId;
        private String invoiceCreatedate;
        private long invoiceUpdatetime;
        private int invoiceZfType;
        private String invoiceFpbh;
        private String invoiceUrl;
        private int invoiceTtType;
        private String invoiceAddressId;
        /**
         * Kept as a double, so decimal amounts are stored as the nearest binary value. toString
         * prints a whole amount such as 100 as 100.0 and 12.5 as 12.5.
         */
        private double invoiceMoney;
        private int invoicecFpzt;
        /**
         * ksrq, jsrq, pageNum and pageSize are untyped like the outer row, page and total, so any
         * value type passes through unchecked.
         */
        private Object ksrq;
        private Object jsrq;
        private Object pageNum;
        private Object pageSize;

        /**
         * Prints the fields in its own order rather than declaration order, with invoiceSh after
         * invoiceTt. Most String fields appear inside single quotes, so an empty one shows as ''
         * and a null one as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", invoiceId='" + invoiceId + '\'' +
                    ", invoiceType=" + invoiceType +
                    ", invoiceTt='" + invoiceTt + '\'' +
                    ", invoiceSh='" + invoiceSh + '\'' +
                    ", invoiceKhyh='" + invoiceKhyh + '\'' +
                    ", invoiceYhzh='" + invoiceYhzh + '\'' +
                    ", invoiceQydz='" + invoiceQydz + '\'' +
                    ", invoiceQydh='" + invoiceQydh + '\'' +
                    ", invoiceDwellerId='" + invoiceDwellerId + '\'' +
                    ", invoiceCreatedate=" + invoiceCreatedate +
                    ", invoiceUpdatetime=" + invoiceUpdatetime +
                    ", invoiceZfType=" + invoiceZfType +
                    ", invoiceFpbh='" + invoiceFpbh + '\'' +
                    ", invoiceUrl='" + invoiceUrl + '\'' +
                    ", invoiceTtType=" + invoiceTtType +
                    ", invoiceAddressId='" + invoiceAddressId + '\'' +
                    ", invoiceMoney=" + invoiceMoney +
                    ", invoicecFpzt=" + invoicecFpzt +
                    ", ksrq=" + ksrq +
                    ", jsrq=" + jsrq +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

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

        /**
         * Returns a primitive long, so 0 means either that the setter never ran or that it was
         * given 0.
         */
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

        public String getInvoiceAddressId() {
            return invoiceAddressId;
        }

        public void setInvoiceAddressId(String invoiceAddressId) {
            this.invoiceAddressId = invoiceAddressId;
        }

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

        public Object getKsrq() {
            return ksrq;
        }

        public void setKsrq(Object ksrq) {
            this.ksrq = ksrq;
        }

        public Object getJsrq() {
            return jsrq;
        }

        public void setJsrq(Object jsrq) {
            this.jsrq = jsrq;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }
    }
}
