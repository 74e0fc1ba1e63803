/*
 * Holds one paged response in the same shape as PjEntity: three Object paging values plus a list
 * of DataBean records whose fields all carry the privatedoctor prefix, with plain getters, setters
 * and a nested toString. Both the outer class and DataBean implement Serializable, so a whole bean
 * can be written with Java serialization, provided every object actually stored in it is
 * serializable too. Values pass through unchanged, and no setter checks ranges or relates the
 * amounts, int codes or long times to one another.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers the fields declared here; fields inherited from Base are written only if
 * Base itself implements Serializable. No serialVersionUID is declared, so the JVM derives one
 * from the class structure. Adding, removing or retyping a field then makes previously serialized
 * instances fail to read back with InvalidClassException.
 */
public class PrivateOrderBean extends Base implements Serializable {

    /**
     * Declared as Object, so serializing the bean throws NotSerializableException if the runtime
     * value placed here does not implement Serializable. The same holds for page and total.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * The list implementation must itself be serializable, along with its DataBean elements; an
     * ArrayList, for example, qualifies. A null list serializes as null.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Builds its text by concatenation, so nulls print as null and data delegates to each
        // DataBean's toString. No field is quoted at this level.
        return "PrivateOrderBean{" +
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

    /**
     * Returns the stored list, not a copy, so changes made through it alter this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference, so later changes made through either reference are
     * visible to both.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record that is Serializable in its own right, so a single record can be
     * serialized without the outer bean.
     */
    public static class DataBean implements Serializable {

        /**
         * Object-typed, like pageNum and pageSize below, so serializing the record needs the
         * stored value to be serializable.
         */
        private Object timeStamp;
        private String privatedoctorId;
        private String privatedoctorDdh;
        private String privatedoctorXtbh;
        /**
         * The int fields in this record are primitives, so each reads 0 until set and accepts any
         * int without a range check.
         */
        private int privatedoctorJylx;
        private int privatedoctorZfqd;
        private int privatedoctorZflx;
        private String privatedoctorZfqdbh;
        private int privatedoctorDdzt;
        private int privatedoctorFkzt;
        /**
         * Amounts are doubles, so fractional values carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. toString prints 12000000.0 as 1.2E7. Nothing ties this value to
         * privatedoctorSfje.
         */
        private double privatedoctorWzje;
        private double privatedoctorSfje;
        private String privatedoctorBz;
        /**
         * Stored as long, so values above 2147483647 fit here, unlike in the int
         * privatedoctorWzStarttime below. An unset value reads 0.
         */
        private long privatedoctorUpdatetime;
        private long privatedoctorCratedate;
        private String privatedoctorSp;
        private String privatedoctorYsbh;
        private String privatedoctorJmid;
        private int privatedoctorWzlx;
        /**
         * Declared int, not long like the other time-named fields, so a value past 2147483647
         * cannot be stored here. Narrowing a long with a cast to set it wraps around; for example,
         * (int) 2147483648L gives -2147483648.
         */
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
        /**
         * Object rather than int, unlike PjEntity's DataBean, so an unset page number reads null
         * instead of 0. A numeric value must also be cast before any arithmetic.
         */
        private Object pageNum;
        private Object pageSize;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and numbers are appended bare. A null
            // privatedoctorId therefore prints as privatedoctorId='null', and an unset long time
            // prints as 0.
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
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        /**
         * Any object is accepted here; if it is not serializable, writing this record fails even
         * though DataBean implements Serializable.
         */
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

        public double getPrivatedoctorWzje() {
            return privatedoctorWzje;
        }

        /**
         * Accepts any double, including negative values and NaN, because the setter does no check.
         */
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

        /**
         * No setter compares privatedoctorStarttime with privatedoctorEndtime, so an end value
         * below the start is stored as given.
         */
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
         * privatedoctorIsclose is an int, not a boolean, so any int value is accepted and stored
         * unchanged.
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

        public Object getPageNum() {
            return pageNum;
        }

        /**
         * Accepts any object, including null or a String, and getPageNum returns it uncast.
         */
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
