/*
 * Holds the details of one order as a plain mutable bean: the outer class carries one DataBean
 * plus three untyped values named row, page and total, and the nested DataBean carries the order
 * record's own fields. Nothing is computed anywhere. Each getter returns the field as last set,
 * and each setter overwrites it with no check, so null, empty or negative values are kept exactly
 * as given. Callers fill the object through the setters and read it back through the getters. The
 * outer toString pulls in DataBean.toString, so printing the outer object shows both levels.
 */
package com.melvetor.medical.bean;

/**
 * Extends Base, so whatever Base declares is inherited as well; the four fields declared here are
 * private and reachable only through the accessors below.
 */
public class SrOrderDetailsEntity extends Base {

    /**
     * The only typed payload. It stays null until setData is called, and in that state toString
     * prints data=null.
     */
    private DataBean data;
    /**
     * row, page and total are declared as Object, so any value, such as an Integer, a String or a
     * map, can be stored. Callers must check the runtime type and cast it before doing arithmetic
     * or comparisons with it.
     */
    private Object row;
    private Object page;
    private Object total;

    /**
     * Builds the text by string concatenation, which turns a null field into the word null. data
     * is expanded through DataBean.toString, so the result nests one pair of braces inside
     * another, e.g. SrOrderDetailsEntity{data=DataBean{...}, row=null, page=null, total=null}.
     */
    @Override
    public String toString() {
        return "SrOrderDetailsEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned
     * DataBean are seen by this entity too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference without copying it; passing null clears the payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns whatever object was stored, or null if setRow was never called.
     */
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
     * Static nested class, so it can be created on its own without an outer SrOrderDetailsEntity.
     * It has only the implicit no-argument constructor, so each field starts at null, 0, 0L or 0.0
     * until its setter runs.
     */
    public static class DataBean {

        /**
         * Declared as Object, unlike the long-typed time fields below, so its concrete type is
         * whatever the caller stored, and reading it needs an instanceof check before any cast.
         */
        private Object timeStamp;
        private String privatedoctorId;
        private String privatedoctorDdh;
        private String privatedoctorXtbh;
        /**
         * The int fields default to 0, so a value of 0 cannot be told apart from one that was
         * never set.
         */
        private int privatedoctorJylx;
        private int privatedoctorZfqd;
        private int privatedoctorZflx;
        private String privatedoctorZfqdbh;
        private int privatedoctorDdzt;
        private int privatedoctorFkzt;
        /**
         * These two values are double, so binary rounding applies: adding 0.1 and 0.2 gives
         * 0.30000000000000004. toString prints the raw double, e.g. 12.0 rather than 12.
         */
        private double privatedoctorWzje;
        private double privatedoctorSfje;
        private String privatedoctorBz;
        /**
         * The long fields hold 64-bit values and default to 0L. privatedoctorWzStarttime further
         * down is an int, so it cannot hold anything above 2147483647.
         */
        private long privatedoctorUpdatetime;
        private long privatedoctorCratedate;
        private String privatedoctorSp;
        private String privatedoctorYsbh;
        private String privatedoctorJmid;
        private int privatedoctorWzlx;
        private int privatedoctorWzStarttime;
        private String privatedoctorDw;
        private long privatedoctorStarttime;
        private long privatedoctorEndtime;
        private String privatedoctorJzrxm;
        private String privatedoctorJzrid;
        private String privatedoctorZxys;
        private String privatedoctorZxks;
        private String privatedoctorZxhb;
        private int privatedoctorKdnlz;
        private int privatedoctorIsclose;
        private String privatedoctorBq;
        private String privatedoctorYsjb;
        private String privatedoctorFwdxid;
        /**
         * pageNum and pageSize sit in the same bean as the record fields. They are plain ints with
         * no range check, so zero or negative values are stored as given.
         */
        private int pageNum;
        private int pageSize;
        /**
         * syTime and time are Strings, unlike the long time fields above, so no parsing or format
         * check happens when they are set.
         */
        private String syTime;
        private String ch;
        private String time;
        private String ordersNumber;

        /**
         * Concatenates every field in declaration order. String fields are wrapped in single
         * quotes, so a null String prints as 'null' inside the quotes, while numbers and timeStamp
         * print bare, e.g. privatedoctorId='A1', privatedoctorJylx=0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", privatedoctorId='" + privatedoctorId + '\'' +
                    ", privatedoctorDdh='" + privatedoctorDdh + '\'' +
                    ", privatedoctorXtbh='" + privatedoctorXtbh + '\'' +
                    ", privatedoctorJylx=" + privatedoctorJylx +
                    ", privatedoctorZfqd=" + privatedoctorZfqd +
                    ", privatedoctorZflx=" + privatedoctorZflx +
                    ", privatedoctorZfqdbh='" + privatedoctorZfqdbh + '\'' +
                    ", privatedoctorDdzt=" + privatedoctorDdzt +
                    ", privatedoctorFkzt=" + privatedoctorFkzt +
                    ", privatedoctorWzje=" + privatedoctorWzje +
                    ", privatedoctorSfje=" + privatedoctorSfje +
                    ", privatedoctorBz='" + privatedoctorBz + '\'' +
                    ", privatedoctorUpdatetime=" + privatedoctorUpdatetime +
                    ", privatedoctorCratedate=" + privatedoctorCratedate +
                    ", privatedoctorSp='" + privatedoctorSp + '\'' +
                    ", privatedoctorYsbh='" + privatedoctorYsbh + '\'' +
                    ", privatedoctorJmid='" + privatedoctorJmid + '\'' +
                    ", privatedoctorWzlx=" + privatedoctorWzlx +
                    ", privatedoctorWzStarttime=" + privatedoctorWzStarttime +
                    ", privatedoctorDw='" + privatedoctorDw + '\'' +
                    ", privatedoctorStarttime=" + privatedoctorStarttime +
                    ", privatedoctorEndtime=" + privatedoctorEndtime +
                    ", privatedoctorJzrxm='" + privatedoctorJzrxm + '\'' +
                    ", privatedoctorJzrid='" + privatedoctorJzrid + '\'' +
                    ", privatedoctorZxys='" + privatedoctorZxys + '\'' +
                    ", privatedoctorZxks='" + privatedoctorZxks + '\'' +
                    ", privatedoctorZxhb='" + privatedoctorZxhb + '\'' +
                    ", privatedoctorKdnlz=" + privatedoctorKdnlz +
                    ", privatedoctorIsclose=" + privatedoctorIsclose +
                    ", privatedoctorBq='" + privatedoctorBq + '\'' +
                    ", privatedoctorYsjb='" + privatedoctorYsjb + '\'' +
                    ", privatedoctorFwdxid='" + privatedoctorFwdxid + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", syTime='" + syTime + '\'' +
                    ", ch='" + ch + '\'' +
                    ", time='" + time + '\'' +
                    ", ordersNumber='" + ordersNumber + '\'' +
                    '}';
        }

        /**
         * Returns the raw Object, so callers need to check its type before casting.
         */
        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPrivatedoctorId() {
            return privatedoctorId;
        }

        /**
         * Like the other setters here, this stores the argument as is, with no trimming and no
         * check for null or empty.
         */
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

        public String getPrivatedoctorZfqdbh() {
            return privatedoctorZfqdbh;
        }

        public void setPrivatedoctorZfqdbh(String privatedoctorZfqdbh) {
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
         * Returns the stored double unchanged; no rounding to a fixed number of decimals happens
         * in this bean.
         */
        public double getPrivatedoctorWzje() {
            return privatedoctorWzje;
        }

        public void setPrivatedoctorWzje(double privatedoctorWzje) {
            this.privatedoctorWzje = privatedoctorWzje;
        }

        public double getPrivatedoctorSfje() {
            return privatedoctorSfje;
        }

        public void setPrivatedoctorSfje(double privatedoctorSfje) {
            this.privatedoctorSfje = privatedoctorSfje;
        }

        public String getPrivatedoctorBz() {
            return privatedoctorBz;
        }

        public void setPrivatedoctorBz(String privatedoctorBz) {
            this.privatedoctorBz = privatedoctorBz;
        }

        /**
         * Returns the long exactly as stored; no unit or time-zone conversion happens in this
         * bean.
         */
        public long getPrivatedoctorUpdatetime() {
            return privatedoctorUpdatetime;
        }

        public void setPrivatedoctorUpdatetime(long privatedoctorUpdatetime) {
            this.privatedoctorUpdatetime = privatedoctorUpdatetime;
        }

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
         * Takes an int, so a caller holding a long must narrow it before calling, and values above
         * the int range wrap around during that narrowing.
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

        public String getPrivatedoctorJzrxm() {
            return privatedoctorJzrxm;
        }

        public void setPrivatedoctorJzrxm(String privatedoctorJzrxm) {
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

        public int getPrivatedoctorIsclose() {
            return privatedoctorIsclose;
        }

        /**
         * Any int is accepted, not only 0 or 1.
         */
        public void setPrivatedoctorIsclose(int privatedoctorIsclose) {
            this.privatedoctorIsclose = privatedoctorIsclose;
        }

        public String getPrivatedoctorBq() {
            return privatedoctorBq;
        }

        public void setPrivatedoctorBq(String privatedoctorBq) {
            this.privatedoctorBq = privatedoctorBq;
        }

        public String getPrivatedoctorYsjb() {
            return privatedoctorYsjb;
        }

        public void setPrivatedoctorYsjb(String privatedoctorYsjb) {
            this.privatedoctorYsjb = privatedoctorYsjb;
        }

        public String getPrivatedoctorFwdxid() {
            return privatedoctorFwdxid;
        }

        public void setPrivatedoctorFwdxid(String privatedoctorFwdxid) {
            this.privatedoctorFwdxid = privatedoctorFwdxid;
        }

        /**
         * Returns the stored int, or 0 if it was never set.
         */
        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * A pageSize of 0 is stored without complaint; code that divides by it must check for zero
         * itself.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getSyTime() {
            return syTime;
        }

        public void setSyTime(String syTime) {
            this.syTime = syTime;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getOrdersNumber() {
            return ordersNumber;
        }

        /**
         * Like every other setter in this bean, it keeps the argument as given, including null or
         * an empty string.
         */
        public void setOrdersNumber(String ordersNumber) {
            this.ordersNumber = ordersNumber;
        }
    }
}
