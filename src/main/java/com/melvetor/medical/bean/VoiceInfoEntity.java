/*
 * Holds one record inside a wrapper. The outer class extends Base and adds data, row, page and
 * total, and the nested DataBean carries the record's own fields. Each setter stores its argument
 * as given and each getter returns it, with no checks, conversion or copying, so null and any
 * value pass straight through. The two toString methods chain: the outer one prints data through
 * DataBean.toString, which gives a one-line dump of every record field.
 */
package com.melvetor.medical.bean;

public class VoiceInfoEntity extends Base{

    /**
     * A single nested record, not a list. It stays null until setData is called, and toString then
     * prints data=null.
     */
    private DataBean data;
    /**
     * row, page and total are typed Object, so they can hold a value of any type. Callers must
     * test with instanceof or cast before using them as numbers.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Prints only the four fields declared here; nothing inherited from Base appears, since
     * super.toString() is not called. With every field unset it gives VoiceInfoEntity{data=null,
     * row=null, page=null, total=null}.
     */
    @Override
    public String toString() {
        return "VoiceInfoEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference it is given, so later changes to that DataBean show through getData.
     */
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
     * A static nested class, so it can be created as new VoiceInfoEntity.DataBean() without an
     * outer instance.
     */
    public static class DataBean {

        /**
         * String and Object fields start as null, while the int, long and double fields start at 0
         * or 0.0. An unset number therefore can't be told apart from a stored zero.
         */
        private String invoiceAddressId;
        private Object timeStamp;
        private String invoiceCreatedate;
        /**
         * invoiceUpdatetime is a long while invoiceCreatedate is a String, so the two can't be
         * compared without converting one of them.
         */
        private long invoiceUpdatetime;
        private String invoiceDwellerId;
        private int invoiceType;
        private Object ids;
        private Object ksrq;
        private Object jsrq;
        private Object pageNum;
        private Object pageSize;
        private String invoiceTt;
        private int invoiceZfType;
        private Object facilityOrdersCode;
        private String invoiceUrl;
        private String invoiceKhyh;
        private int invoiceTtType;
        private String invoiceFpbh;
        private String invoiceSh;
        private int invoicecFpzt;
        private String invoiceId;
        private String invoiceYhzh;
        private String invoiceQydh;
        private String invoiceQydz;
        /**
         * invoiceMoney is a double, so amounts are held as binary fractions; storing 0.1 + 0.2
         * prints as 0.30000000000000004.
         */
        private double invoiceMoney;

        /**
         * Lists all 25 fields, in an order that differs from declaration order. String fields are
         * wrapped in single quotes, except invoiceCreatedate, which is printed bare. A null String
         * in quotes shows as 'null', which looks the same as the text "null".
         */
        @Override
        public String toString() {
            // Numbers use Java's default formatting: invoiceMoney 100 prints as
            // invoiceMoney=100.0, and an unset invoiceType prints as invoiceType=0.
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
                    ", facilityOrdersCode=" + facilityOrdersCode +
                    ", ids=" + ids +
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

        /**
         * The accessor keeps the field's spelling with the extra c, so callers must use exactly
         * getInvoicecFpzt and setInvoicecFpzt.
         */
        public int getInvoicecFpzt() {
            return invoicecFpzt;
        }

        public void setInvoicecFpzt(int invoicecFpzt) {
            this.invoicecFpzt = invoicecFpzt;
        }

        /**
         * The Object-typed accessors from here on return whatever was stored, and their setters
         * accept any type without checking.
         */
        public Object getFacilityOrdersCode() {
            return facilityOrdersCode;
        }

        public void setFacilityOrdersCode(Object facilityOrdersCode) {
            this.facilityOrdersCode = facilityOrdersCode;
        }

        public Object getIds() {
            return ids;
        }

        public void setIds(Object ids) {
            this.ids = ids;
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

        /**
         * Each record has its own pageNum and pageSize, separate from row and page on the outer
         * class; nothing here keeps the two sets in step.
         */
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
