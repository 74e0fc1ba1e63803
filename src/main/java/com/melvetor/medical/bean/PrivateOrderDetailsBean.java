/*
 * Holds a response envelope and one order record as plain mutable fields, with a getter and setter
 * per field and no other logic. The outer class carries a status code, a message, a success flag
 * and three untyped paging values, and reaches a nested DataBean through data. DataBean carries
 * the record's identifiers, integer codes, two amounts, long time values and invoice details.
 * Nothing is computed, validated or kept in step between fields: each setter stores its argument
 * and each getter returns the stored value, so any field never set keeps its Java default of 0,
 * 0L, 0.0, false or null.
 */
package com.melvetor.medical.bean;

/**
 * Instances start empty and are filled one setter at a time; there is no constructor taking
 * values, so callers must set every field they later read.
 */
public class PrivateOrderDetailsBean {

    /**
     * Primitive int, so an instance whose status was never set reports 0; no code here ties status
     * to ok or to msg.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so getData().getX() chains throw NullPointerException on
     * an envelope that has no record attached.
     */
    private DataBean data;
    /**
     * Row, page and total are typed Object, so they accept any value with no conversion, and
     * readers must cast or inspect the runtime type themselves.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * Primitive boolean defaulting to false, so an unset flag cannot be told apart from an
     * explicit false.
     */
    private boolean ok;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * PrivateOrderDetailsBean.DataBean() and attached later through setData.
     */
    public static class DataBean {

        private String privatedoctorId;
        private String privatedoctorDdh;
        private String privatedoctorXtbh;
        private int privatedoctorJylx;
        private int privatedoctorZfqd;
        private int privatedoctorZflx;
        /**
         * Like the other Object-typed fields in this class, it stores whatever it is given
         * unchanged, including null.
         */
        private Object privatedoctorZfqdbh;
        private int privatedoctorDdzt;
        private int privatedoctorFkzt;
        /**
         * Both amounts are doubles, and each has two setters, one taking double and one taking
         * int, that write this same field.
         */
        private double privatedoctorWzje;
        private double privatedoctorSfje;
        private String privatedoctorBz;
        private String privatedoctorSp;
        /**
         * Update and create times are longs and default to 0L when never set.
         */
        private long privatedoctorUpdatetime;
        private long privatedoctorCratedate;
        private String privatedoctorYsbh;
        private String privatedoctorJmid;
        private Object timeStamp;
        private int privatedoctorWzlx;
        /**
         * Declared int, so its range is narrower than the long start and end times that follow; a
         * value above 2147483647 cannot be held here.
         */
        private int privatedoctorWzStarttime;
        private String privatedoctorDw;
        private long privatedoctorStarttime;
        private long privatedoctorEndtime;
        private Object privatedoctorJzrxm;
        private String privatedoctorJzrid;
        private String privatedoctorZxys;
        private String privatedoctorZxks;
        private String privatedoctorZxhb;
        private int privatedoctorKdnlz;
        private int privatedoctorIsclose;
        private String privatedoctorBq;
        private String privatedoctorFwdxid;
        /**
         * These paging fields are independent of page, row and total on the outer class; no code
         * copies or compares them.
         */
        private Object pageNum;
        private Object pageSize;
        private String ch;
        private int privatedoctorTeamType;
        private String invoiceUrl;
        private String invoiceId;
        /**
         * Boxed Integer, so null (never set) stays distinct from 0, unlike the primitive int codes
         * above.
         */
        private Integer invoiceType;

        public int getPrivatedoctorTeamType() {
            return privatedoctorTeamType;
        }

        public void setPrivatedoctorTeamType(int privatedoctorTeamType) {
            this.privatedoctorTeamType = privatedoctorTeamType;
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

        /**
         * Returns the boxed value as is; assigning it to an int when it is null throws
         * NullPointerException on unboxing.
         */
        public Integer getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(Integer invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * Double overload of this setter; a call with a double argument such as 30.5 binds here
         * and stores it unchanged.
         */
        public void setPrivatedoctorWzje(double privatedoctorWzje) {
            this.privatedoctorWzje = privatedoctorWzje;
        }

        /**
         * Double overload, matching the one for the other amount; a double argument binds here.
         */
        public void setPrivatedoctorSfje(double privatedoctorSfje) {
            this.privatedoctorSfje = privatedoctorSfje;
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPrivatedoctorId() {
            return privatedoctorId;
        }

        public void setPrivatedoctorId(String privatedoctorId) {
            this.privatedoctorId = privatedoctorId;
        }

        public String getPrivatedoctorDdh() {
            return privatedoctorDdh;
        }

        public void setPrivatedoctorDdh(String privatedoctorDdh) {
            this.privatedoctorDdh = privatedoctorDdh;
        }

        public String getPrivatedoctorXtbh() {
            return privatedoctorXtbh;
        }

        public void setPrivatedoctorXtbh(String privatedoctorXtbh) {
            this.privatedoctorXtbh = privatedoctorXtbh;
        }

        public int getPrivatedoctorJylx() {
            return privatedoctorJylx;
        }

        public void setPrivatedoctorJylx(int privatedoctorJylx) {
            this.privatedoctorJylx = privatedoctorJylx;
        }

        public int getPrivatedoctorZfqd() {
            return privatedoctorZfqd;
        }

        public void setPrivatedoctorZfqd(int privatedoctorZfqd) {
            this.privatedoctorZfqd = privatedoctorZfqd;
        }

        public int getPrivatedoctorZflx() {
            return privatedoctorZflx;
        }

        public void setPrivatedoctorZflx(int privatedoctorZflx) {
            this.privatedoctorZflx = privatedoctorZflx;
        }

        public Object getPrivatedoctorZfqdbh() {
            return privatedoctorZfqdbh;
        }

        public void setPrivatedoctorZfqdbh(Object privatedoctorZfqdbh) {
            this.privatedoctorZfqdbh = privatedoctorZfqdbh;
        }

        public int getPrivatedoctorDdzt() {
            return privatedoctorDdzt;
        }

        public void setPrivatedoctorDdzt(int privatedoctorDdzt) {
            this.privatedoctorDdzt = privatedoctorDdzt;
        }

        public int getPrivatedoctorFkzt() {
            return privatedoctorFkzt;
        }

        public void setPrivatedoctorFkzt(int privatedoctorFkzt) {
            this.privatedoctorFkzt = privatedoctorFkzt;
        }

        /**
         * Returns the double whichever overload set it, so a value set through the int setter
         * reads back with a fractional part of zero.
         */
        public double getPrivatedoctorWzje() {
            return privatedoctorWzje;
        }

        /**
         * Int overload writing the same double field; a call such as setPrivatedoctorWzje(30)
         * binds here because an int argument matches exactly, and 30 is widened to 30.0 on
         * assignment.
         */
        public void setPrivatedoctorWzje(int privatedoctorWzje) {
            this.privatedoctorWzje = privatedoctorWzje;
        }

        public double getPrivatedoctorSfje() {
            return privatedoctorSfje;
        }

        /**
         * Int overload for the second amount; setPrivatedoctorSfje(12) binds here and stores 12.0,
         * while setPrivatedoctorSfje(12.0) goes to the double overload, and both leave the same
         * value.
         */
        public void setPrivatedoctorSfje(int privatedoctorSfje) {
            this.privatedoctorSfje = privatedoctorSfje;
        }

        public String getPrivatedoctorBz() {
            return privatedoctorBz;
        }

        public void setPrivatedoctorBz(String privatedoctorBz) {
            this.privatedoctorBz = privatedoctorBz;
        }

        public long getPrivatedoctorUpdatetime() {
            return privatedoctorUpdatetime;
        }

        public void setPrivatedoctorUpdatetime(long privatedoctorUpdatetime) {
            this.privatedoctorUpdatetime = privatedoctorUpdatetime;
        }

        /**
         * The getter and setter keep the field's spelling, so any code that maps names to these
         * accessors must use Cratedate as written.
         */
        public long getPrivatedoctorCratedate() {
            return privatedoctorCratedate;
        }

        public void setPrivatedoctorCratedate(long privatedoctorCratedate) {
            this.privatedoctorCratedate = privatedoctorCratedate;
        }

        public String getPrivatedoctorSp() {
            return privatedoctorSp;
        }

        public void setPrivatedoctorSp(String privatedoctorSp) {
            this.privatedoctorSp = privatedoctorSp;
        }

        public String getPrivatedoctorYsbh() {
            return privatedoctorYsbh;
        }

        public void setPrivatedoctorYsbh(String privatedoctorYsbh) {
            this.privatedoctorYsbh = privatedoctorYsbh;
        }

        public String getPrivatedoctorJmid() {
            return privatedoctorJmid;
        }

        public void setPrivatedoctorJmid(String privatedoctorJmid) {
            this.privatedoctorJmid = privatedoctorJmid;
        }

        public int getPrivatedoctorWzlx() {
            return privatedoctorWzlx;
        }

        public void setPrivatedoctorWzlx(int privatedoctorWzlx) {
            this.privatedoctorWzlx = privatedoctorWzlx;
        }

        public int getPrivatedoctorWzStarttime() {
            return privatedoctorWzStarttime;
        }

        /**
         * Takes an int, so a long time value must be narrowed by the caller before it can be
         * stored here, unlike the start and end time setters.
         */
        public void setPrivatedoctorWzStarttime(int privatedoctorWzStarttime) {
            this.privatedoctorWzStarttime = privatedoctorWzStarttime;
        }

        public String getPrivatedoctorDw() {
            return privatedoctorDw;
        }

        public void setPrivatedoctorDw(String privatedoctorDw) {
            this.privatedoctorDw = privatedoctorDw;
        }

        public long getPrivatedoctorStarttime() {
            return privatedoctorStarttime;
        }

        public void setPrivatedoctorStarttime(long privatedoctorStarttime) {
            this.privatedoctorStarttime = privatedoctorStarttime;
        }

        public long getPrivatedoctorEndtime() {
            return privatedoctorEndtime;
        }

        public void setPrivatedoctorEndtime(long privatedoctorEndtime) {
            this.privatedoctorEndtime = privatedoctorEndtime;
        }

        /**
         * Returns Object, so callers must check the runtime type before using it as text or
         * anything else.
         */
        public Object getPrivatedoctorJzrxm() {
            return privatedoctorJzrxm;
        }

        public void setPrivatedoctorJzrxm(Object privatedoctorJzrxm) {
            this.privatedoctorJzrxm = privatedoctorJzrxm;
        }

        public String getPrivatedoctorJzrid() {
            return privatedoctorJzrid;
        }

        public void setPrivatedoctorJzrid(String privatedoctorJzrid) {
            this.privatedoctorJzrid = privatedoctorJzrid;
        }

        public String getPrivatedoctorZxys() {
            return privatedoctorZxys;
        }

        public void setPrivatedoctorZxys(String privatedoctorZxys) {
            this.privatedoctorZxys = privatedoctorZxys;
        }

        public String getPrivatedoctorZxks() {
            return privatedoctorZxks;
        }

        public void setPrivatedoctorZxks(String privatedoctorZxks) {
            this.privatedoctorZxks = privatedoctorZxks;
        }

        public String getPrivatedoctorZxhb() {
            return privatedoctorZxhb;
        }

        public void setPrivatedoctorZxhb(String privatedoctorZxhb) {
            this.privatedoctorZxhb = privatedoctorZxhb;
        }

        public int getPrivatedoctorKdnlz() {
            return privatedoctorKdnlz;
        }

        public void setPrivatedoctorKdnlz(int privatedoctorKdnlz) {
            this.privatedoctorKdnlz = privatedoctorKdnlz;
        }

        /**
         * Plain int code with no boolean view; callers compare the number themselves, and an unset
         * field reads 0.
         */
        public int getPrivatedoctorIsclose() {
            return privatedoctorIsclose;
        }

        public void setPrivatedoctorIsclose(int privatedoctorIsclose) {
            this.privatedoctorIsclose = privatedoctorIsclose;
        }

        public String getPrivatedoctorBq() {
            return privatedoctorBq;
        }

        public void setPrivatedoctorBq(String privatedoctorBq) {
            this.privatedoctorBq = privatedoctorBq;
        }

        public String getPrivatedoctorFwdxid() {
            return privatedoctorFwdxid;
        }

        public void setPrivatedoctorFwdxid(String privatedoctorFwdxid) {
            this.privatedoctorFwdxid = privatedoctorFwdxid;
        }

        public Object getPageNum() {
            return pageNum;
        }

        /**
         * Stores any object for the page number; nothing here checks that it is numeric or
         * positive.
         */
        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        /**
         * Same as pageNum: untyped, unchecked and unrelated to the outer class's page value.
         */
        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public String getCh() {
            return ch;
        }

        /**
         * Last accessor pair; like the rest it stores the reference it is given, null included,
         * with no trimming or validation.
         */
        public void setCh(String ch) {
            this.ch = ch;
        }
    }
}
