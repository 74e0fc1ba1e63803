/*
 * Holds one order record inside a wrapper: the outer object carries a single DataBean plus three
 * untyped slots named row, page and total. DataBean carries the record's flat fields, each with a
 * getter and setter that store and return the value as given. Nothing is computed or checked.
 * Printing the wrapper also prints the record, because the outer toString appends data and so
 * calls DataBean's toString. Both the wrapper and DataBean implement Serializable, so the wrapper
 * can be written with Java serialization only if whatever is placed in the Object-typed slots is
 * serializable too.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id, and copies serialized before the change then fail to
 * deserialize.
 */
public class ZxOrderDetailsBean extends Base implements Serializable{

    private DataBean data;
    /**
     * row, page and total are typed Object, so any value fits. A caller must cast them before
     * using them as a particular type, and toString prints them through String.valueOf, which
     * shows an unset slot as null.
     */
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // Fields are joined in declaration order. For example, with data unset and total set to
        // Integer 3, the result is ZxOrderDetailsBean{data=null, row=null, page=null, total=3}. A
        // non-null data is expanded by DataBean.toString.
        return "ZxOrderDetailsBean{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Returns the stored DataBean reference itself, not a copy, so setters called on the returned
     * object change what this wrapper holds.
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
     * Static nested class, so it can be created without an outer instance. Fields never set keep
     * Java defaults: null for String and Object, 0 for int, 0.0 for double.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed Object, like the paging fields below, so the value keeps whatever runtime type was
         * stored and must be cast on use.
         */
        private Object timeStamp;
        private String wzddbId;
        private String wzddbDdh;
        private String wzddbXtbh;
        /**
         * An int field that was never set reads as 0, so a stored 0 cannot be told apart from a
         * missing value. The same holds for every int field in this class.
         */
        private int wzddbJylx;
        /**
         * Declared int here, while ZxOrderDetailsEntity declares the same-named field as String,
         * so moving a value between the two classes needs a conversion.
         */
        private int wzddbZfqd;
        private int wzddbZflx;
        private String wzddbZfqdbh;
        private int wzddbDdzt;
        private int wzddbFkzt;
        /**
         * Double fields are printed by Double.toString, so 100 appears as 100.0 and 12.5 as 12.5.
         * The setters enforce no range, so negative values or NaN are stored unchanged.
         */
        private double wzddbWzje;
        private double wzddbSfje;
        private String wzddbBz;
        /**
         * wzddbUpdatetime, wzddbCratedate, wzddbWzStarttime and wzddbWzEndtime are String here but
         * long in ZxOrderDetailsEntity. This class neither parses nor formats them.
         */
        private String wzddbUpdatetime;
        private String wzddbCratedate;
        private String wzddbSp;
        private String wzddbYsbh;
        private String wzddbJmid;
        private int wzddbWzlx;
        private String wzddbWzStarttime;
        private String wzddbWzEndtime;
        private int wzddbWzsc;
        private String wzddbJzrxm;
        private String wzddbJzrid;
        private String wzddbZxys;
        private String wzddbZxks;
        private String wzddbZxhb;
        /**
         * A String here, but an int in ZxOrderDetailsEntity.
         */
        private String wzddbKdnlz;
        private int wzddbIsclose;
        private String wzddbFwdxid;
        private String wzddbDw;
        private String wzddbBq;
        private String wzddbJb;
        /**
         * invoiceId, invoiceUrl, invoiceType and wzddbIsvoice appear only in this class among the
         * order classes shown; ZxOrderDetailsEntity has no counterpart for them.
         */
        private String invoiceId;
        private String invoiceUrl;
        private int invoiceType;
        private int wzddbIsvoice;
        /**
         * pageNum and pageSize are Object here, so an unset value is null. In ZxOrderDetailsEntity
         * they are int and default to 0.
         */
        private Object pageNum;
        private Object pageSize;
        private String syTime;
        @Override
        public String toString() {
            // String fields are wrapped in single quotes, while numbers and Object fields are
            // bare. A null String concatenates as the text null, so an unset wzddbId prints as
            // wzddbId='null', exactly like a stored four-letter string "null". An unset wzddbJylx
            // prints as wzddbJylx=0.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", wzddbId='" + wzddbId + '\'' +
                    ", wzddbDdh='" + wzddbDdh + '\'' +
                    ", wzddbXtbh='" + wzddbXtbh + '\'' +
                    ", wzddbJylx=" + wzddbJylx +
                    ", wzddbZfqd=" + wzddbZfqd +
                    ", wzddbZflx=" + wzddbZflx +
                    ", wzddbZfqdbh='" + wzddbZfqdbh + '\'' +
                    ", wzddbDdzt=" + wzddbDdzt +
                    ", wzddbFkzt=" + wzddbFkzt +
                    ", wzddbWzje=" + wzddbWzje +
                    ", wzddbSfje=" + wzddbSfje +
                    ", wzddbBz='" + wzddbBz + '\'' +
                    ", wzddbUpdatetime='" + wzddbUpdatetime + '\'' +
                    ", wzddbCratedate='" + wzddbCratedate + '\'' +
                    ", wzddbSp='" + wzddbSp + '\'' +
                    ", wzddbYsbh='" + wzddbYsbh + '\'' +
                    ", wzddbJmid='" + wzddbJmid + '\'' +
                    ", wzddbWzlx=" + wzddbWzlx +
                    ", wzddbWzStarttime='" + wzddbWzStarttime + '\'' +
                    ", wzddbWzEndtime='" + wzddbWzEndtime + '\'' +
                    ", wzddbWzsc=" + wzddbWzsc +
                    ", wzddbJzrxm='" + wzddbJzrxm + '\'' +
                    ", wzddbJzrid='" + wzddbJzrid + '\'' +
                    ", wzddbZxys='" + wzddbZxys + '\'' +
                    ", wzddbZxks='" + wzddbZxks + '\'' +
                    ", wzddbZxhb='" + wzddbZxhb + '\'' +
                    ", wzddbKdnlz='" + wzddbKdnlz + '\'' +
                    ", wzddbIsclose=" + wzddbIsclose +
                    ", wzddbFwdxid='" + wzddbFwdxid + '\'' +
                    ", wzddbDw='" + wzddbDw + '\'' +
                    ", wzddbBq='" + wzddbBq + '\'' +
                    ", wzddbJb='" + wzddbJb + '\'' +
                    ", invoiceId='" + invoiceId + '\'' +
                    ", invoiceUrl='" + invoiceUrl + '\'' +
                    ", invoiceType=" + invoiceType +
                    ", wzddbIsvoice=" + wzddbIsvoice +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", syTime='" + syTime + '\'' +
                    '}';
        }

        /**
         * Each accessor pair from here to the end of the class only reads or assigns its field,
         * with no null, range or format check.
         */
        public Object getTimeStamp() {
            return timeStamp;
        }

        /**
         * Accepts any Object, including null, and keeps it by reference.
         */
        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getWzddbId() {
            return wzddbId;
        }

        public void setWzddbId(String wzddbId) {
            this.wzddbId = wzddbId;
        }

        public String getWzddbDdh() {
            return wzddbDdh;
        }

        public void setWzddbDdh(String wzddbDdh) {
            this.wzddbDdh = wzddbDdh;
        }

        public String getWzddbXtbh() {
            return wzddbXtbh;
        }

        public void setWzddbXtbh(String wzddbXtbh) {
            this.wzddbXtbh = wzddbXtbh;
        }

        public int getWzddbJylx() {
            return wzddbJylx;
        }

        public void setWzddbJylx(int wzddbJylx) {
            this.wzddbJylx = wzddbJylx;
        }

        public int getWzddbZfqd() {
            return wzddbZfqd;
        }

        public void setWzddbZfqd(int wzddbZfqd) {
            this.wzddbZfqd = wzddbZfqd;
        }

        public int getWzddbZflx() {
            return wzddbZflx;
        }

        public void setWzddbZflx(int wzddbZflx) {
            this.wzddbZflx = wzddbZflx;
        }

        public String getWzddbZfqdbh() {
            return wzddbZfqdbh;
        }

        public void setWzddbZfqdbh(String wzddbZfqdbh) {
            this.wzddbZfqdbh = wzddbZfqdbh;
        }

        public int getWzddbDdzt() {
            return wzddbDdzt;
        }

        public void setWzddbDdzt(int wzddbDdzt) {
            this.wzddbDdzt = wzddbDdzt;
        }

        public int getWzddbFkzt() {
            return wzddbFkzt;
        }

        public void setWzddbFkzt(int wzddbFkzt) {
            this.wzddbFkzt = wzddbFkzt;
        }

        public double getWzddbWzje() {
            return wzddbWzje;
        }

        /**
         * The value is stored exactly as passed. There is no rounding, so 0.1 stays the nearest
         * binary double to 0.1.
         */
        public void setWzddbWzje(double wzddbWzje) {
            this.wzddbWzje = wzddbWzje;
        }

        public double getWzddbSfje() {
            return wzddbSfje;
        }

        public void setWzddbSfje(double wzddbSfje) {
            this.wzddbSfje = wzddbSfje;
        }

        public String getWzddbBz() {
            return wzddbBz;
        }

        public void setWzddbBz(String wzddbBz) {
            this.wzddbBz = wzddbBz;
        }

        public String getWzddbUpdatetime() {
            return wzddbUpdatetime;
        }

        public void setWzddbUpdatetime(String wzddbUpdatetime) {
            this.wzddbUpdatetime = wzddbUpdatetime;
        }

        public String getWzddbCratedate() {
            return wzddbCratedate;
        }

        public void setWzddbCratedate(String wzddbCratedate) {
            this.wzddbCratedate = wzddbCratedate;
        }

        public String getWzddbSp() {
            return wzddbSp;
        }

        public void setWzddbSp(String wzddbSp) {
            this.wzddbSp = wzddbSp;
        }

        public String getWzddbYsbh() {
            return wzddbYsbh;
        }

        public void setWzddbYsbh(String wzddbYsbh) {
            this.wzddbYsbh = wzddbYsbh;
        }

        public String getWzddbJmid() {
            return wzddbJmid;
        }

        public void setWzddbJmid(String wzddbJmid) {
            this.wzddbJmid = wzddbJmid;
        }

        public int getWzddbWzlx() {
            return wzddbWzlx;
        }

        public void setWzddbWzlx(int wzddbWzlx) {
            this.wzddbWzlx = wzddbWzlx;
        }

        public String getWzddbWzStarttime() {
            return wzddbWzStarttime;
        }

        public void setWzddbWzStarttime(String wzddbWzStarttime) {
            this.wzddbWzStarttime = wzddbWzStarttime;
        }

        public String getWzddbWzEndtime() {
            return wzddbWzEndtime;
        }

        public void setWzddbWzEndtime(String wzddbWzEndtime) {
            this.wzddbWzEndtime = wzddbWzEndtime;
        }

        public int getWzddbWzsc() {
            return wzddbWzsc;
        }

        public void setWzddbWzsc(int wzddbWzsc) {
            this.wzddbWzsc = wzddbWzsc;
        }

        public String getWzddbJzrxm() {
            return wzddbJzrxm;
        }

        public void setWzddbJzrxm(String wzddbJzrxm) {
            this.wzddbJzrxm = wzddbJzrxm;
        }

        public String getWzddbJzrid() {
            return wzddbJzrid;
        }

        public void setWzddbJzrid(String wzddbJzrid) {
            this.wzddbJzrid = wzddbJzrid;
        }

        public String getWzddbZxys() {
            return wzddbZxys;
        }

        public void setWzddbZxys(String wzddbZxys) {
            this.wzddbZxys = wzddbZxys;
        }

        public String getWzddbZxks() {
            return wzddbZxks;
        }

        public void setWzddbZxks(String wzddbZxks) {
            this.wzddbZxks = wzddbZxks;
        }

        public String getWzddbZxhb() {
            return wzddbZxhb;
        }

        public void setWzddbZxhb(String wzddbZxhb) {
            this.wzddbZxhb = wzddbZxhb;
        }

        public String getWzddbKdnlz() {
            return wzddbKdnlz;
        }

        public void setWzddbKdnlz(String wzddbKdnlz) {
            this.wzddbKdnlz = wzddbKdnlz;
        }

        public int getWzddbIsclose() {
            return wzddbIsclose;
        }

        public void setWzddbIsclose(int wzddbIsclose) {
            this.wzddbIsclose = wzddbIsclose;
        }

        public String getWzddbFwdxid() {
            return wzddbFwdxid;
        }

        public void setWzddbFwdxid(String wzddbFwdxid) {
            this.wzddbFwdxid = wzddbFwdxid;
        }

        public String getWzddbDw() {
            return wzddbDw;
        }

        public void setWzddbDw(String wzddbDw) {
            this.wzddbDw = wzddbDw;
        }

        public String getWzddbBq() {
            return wzddbBq;
        }

        public void setWzddbBq(String wzddbBq) {
            this.wzddbBq = wzddbBq;
        }

        public String getWzddbJb() {
            return wzddbJb;
        }

        public void setWzddbJb(String wzddbJb) {
            this.wzddbJb = wzddbJb;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * Returns 0 when the field was never set, as for the other int flags.
         */
        public int getWzddbIsvoice() {
            return wzddbIsvoice;
        }

        public void setWzddbIsvoice(int wzddbIsvoice) {
            this.wzddbIsvoice = wzddbIsvoice;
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

        public String getSyTime() {
            return syTime;
        }

        /**
         * Accepts null; toString then shows syTime='null'.
         */
        public void setSyTime(String syTime) {
            this.syTime = syTime;
        }
    }
}
