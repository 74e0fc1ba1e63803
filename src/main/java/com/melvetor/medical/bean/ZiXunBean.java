/*
 * Models a paged result: the outer bean holds a DataBean plus three untyped values row, page and
 * total, and DataBean holds paging numbers, an untyped timeStamp and a list of ListBean rows, each
 * a flat record of strings, ints, longs, doubles and a few Object fields. All three classes
 * implement Serializable, so the tree can go through Java object serialization as long as each
 * value stored in an Object field or in the list is serializable too. Each toString delegates
 * downward, so printing the outer bean renders each row of the list. Nothing is validated or
 * computed; getters return what setters stored.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's shape; adding, removing or retyping a field changes it, and earlier serialized forms
 * then fail to load. Fields declared in Base are written only if Base is itself Serializable;
 * otherwise Base needs an accessible no-arg constructor, which rebuilds its state when reading.
 */
public class ZiXunBean extends  Base implements Serializable {

    private DataBean data;
    /**
     * row, page and total are Object, so their runtime type is whatever was stored; callers must
     * check it before casting, and because they are serialized with the bean, a value that is not
     * serializable makes writing fail with NotSerializableException.
     */
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // Concatenating data calls DataBean.toString, which prints the list and so each ListBean,
        // making the string grow with the row count; a null data prints as the word null instead
        // of throwing.
        return "ZiXunBean{" +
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

    /**
     * Static nested, so it needs no outer instance; the outer bean's serialized form includes it
     * through data.
     */
    public static class DataBean implements Serializable{

        /**
         * Object rather than long as in ZhuanJiaNewSBean.DataBean, so a missing value stays null
         * instead of reading 0.
         */
        private Object timeStamp;
        /**
         * These int paging values default to 0 when never set; they are separate from the Object
         * pageNum and pageSize carried on each ListBean, and no code keeps the two in step.
         */
        private int pageNum;
        private int pageSize;
        /**
         * Serialized together with DataBean, so the List implementation stored here must itself be
         * serializable.
         */
        private List<ListBean> list;


        @Override
        public String toString() {
            // The list prints through the List's own toString, which calls each ListBean.toString
            // in order, giving text such as list=[ListBean{...}, ListBean{...}], or list=null when
            // unset.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", list=" + list +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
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

        /**
         * Returns the stored list itself, not a copy; edits through it change this DataBean, and
         * null comes back when nothing was set.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flat row record; only the String, Integer and Object fields can be null, while the int,
         * long and double fields fall back to 0 or 0.0 when never set.
         */
        public static class ListBean implements Serializable{

            private String invoiceId;
            private String invoiceUrl;
            /**
             * A boxed Integer, unlike the other whole-number fields, so it can be null; unboxing a
             * null getInvoiceType() into an int throws NullPointerException.
             */
            private Integer invoiceType;
            /**
             * Declared first among the wzddb fields, yet toString appends it last, after syTime.
             */
            private String wzddbDw;
            private String wzddbId;
            private String wzddbDdh;
            private String wzddbXtbh;
            private int wzddbJylx;
            private int wzddbZfqd;
            private int wzddbZflx;
            private String wzddbZfqdbh;
            private int wzddbDdzt;
            private int wzddbFkzt;
            /**
             * wzddbWzje and wzddbSfje are independent doubles; no method compares them or derives
             * one from the other.
             */
            private double wzddbWzje;
            private double wzddbSfje;
            private String wzddbBz;
            private long wzddbUpdatetime;
            private long wzddbCratedate;
            private String wzddbSp;
            private String wzddbYsbh;
            private String wzddbJmid;
            private int wzddbWzlx;
            private long wzddbWzStarttime;
            private long wzddbWzEndtime;
            private String wzddbWzsc;
            private String wzddbJzrxm;
            private String wzddbJzrid;
            private String wzddbZxys;
            private String wzddbZxks;
            private String wzddbZxhb;
            /**
             * wzddbKdnlz, wzddbJb, pageNum, pageSize and syTime are Object, so they must hold
             * serializable values whenever the bean is written.
             */
            private Object wzddbKdnlz;
            private int wzddbIsclose;
            private String wzddbBq;
            private Object wzddbJb;
            private Object pageNum;
            private Object pageSize;
            private Object syTime;

            @Override
            public String toString() {
                // String fields are wrapped in single quotes while numbers and Object fields are
                // not, so a null wzddbId prints as wzddbId='null' but a null invoiceType prints as
                // invoiceType=null. Field order follows the declarations except wzddbDw, which is
                // appended at the end.
                return "ListBean{" +
                        "invoiceId='" + invoiceId + '\'' +
                        ", invoiceUrl='" + invoiceUrl + '\'' +
                        ", invoiceType=" + invoiceType +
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
                        ", wzddbUpdatetime=" + wzddbUpdatetime +
                        ", wzddbCratedate=" + wzddbCratedate +
                        ", wzddbSp='" + wzddbSp + '\'' +
                        ", wzddbYsbh='" + wzddbYsbh + '\'' +
                        ", wzddbJmid='" + wzddbJmid + '\'' +
                        ", wzddbWzlx=" + wzddbWzlx +
                        ", wzddbWzStarttime=" + wzddbWzStarttime +
                        ", wzddbWzEndtime=" + wzddbWzEndtime +
                        ", wzddbWzsc='" + wzddbWzsc + '\'' +
                        ", wzddbJzrxm='" + wzddbJzrxm + '\'' +
                        ", wzddbJzrid='" + wzddbJzrid + '\'' +
                        ", wzddbZxys='" + wzddbZxys + '\'' +
                        ", wzddbZxks='" + wzddbZxks + '\'' +
                        ", wzddbZxhb='" + wzddbZxhb + '\'' +
                        ", wzddbKdnlz=" + wzddbKdnlz +
                        ", wzddbIsclose=" + wzddbIsclose +
                        ", wzddbBq='" + wzddbBq + '\'' +
                        ", wzddbJb=" + wzddbJb +
                        ", pageNum=" + pageNum +
                        ", pageSize=" + pageSize +
                        ", syTime=" + syTime +
                        ", wzddbDw='" + wzddbDw + '\'' +
                        '}';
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
             * Returns the boxed value as stored; comparing two results with == compares
             * references, which is only dependable for the small cached range of Integer values,
             * so check for null and use equals or intValue.
             */
            public Integer getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(Integer invoiceType) {
                this.invoiceType = invoiceType;
            }

            public String getWzddbDw() {
                return wzddbDw;
            }

            public void setWzddbDw(String wzddbDw) {
                this.wzddbDw = wzddbDw;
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

            public long getWzddbUpdatetime() {
                return wzddbUpdatetime;
            }

            public void setWzddbUpdatetime(long wzddbUpdatetime) {
                this.wzddbUpdatetime = wzddbUpdatetime;
            }

            /**
             * Like wzddbUpdatetime, a raw long stored as given; the bean applies no unit or
             * time-zone conversion.
             */
            public long getWzddbCratedate() {
                return wzddbCratedate;
            }

            public void setWzddbCratedate(long wzddbCratedate) {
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

            public long getWzddbWzStarttime() {
                return wzddbWzStarttime;
            }

            public void setWzddbWzStarttime(long wzddbWzStarttime) {
                this.wzddbWzStarttime = wzddbWzStarttime;
            }

            public long getWzddbWzEndtime() {
                return wzddbWzEndtime;
            }

            /**
             * Accepts any long, including one earlier than wzddbWzStarttime; no ordering between
             * start and end is enforced.
             */
            public void setWzddbWzEndtime(long wzddbWzEndtime) {
                this.wzddbWzEndtime = wzddbWzEndtime;
            }

            public String getWzddbWzsc() {
                return wzddbWzsc;
            }

            public void setWzddbWzsc(String wzddbWzsc) {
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

            public Object getWzddbKdnlz() {
                return wzddbKdnlz;
            }

            public void setWzddbKdnlz(Object wzddbKdnlz) {
                this.wzddbKdnlz = wzddbKdnlz;
            }

            /**
             * An int, not a boolean, so any value is accepted; the bean gives no meaning to
             * particular numbers.
             */
            public int getWzddbIsclose() {
                return wzddbIsclose;
            }

            public void setWzddbIsclose(int wzddbIsclose) {
                this.wzddbIsclose = wzddbIsclose;
            }

            public String getWzddbBq() {
                return wzddbBq;
            }

            public void setWzddbBq(String wzddbBq) {
                this.wzddbBq = wzddbBq;
            }

            public Object getWzddbJb() {
                return wzddbJb;
            }

            public void setWzddbJb(Object wzddbJb) {
                this.wzddbJb = wzddbJb;
            }

            /**
             * Distinct from DataBean.getPageNum(): this one is a per-row Object that may be null,
             * while the DataBean value is an int.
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

            /**
             * Stays null unless set; its runtime type is whatever the setter last received, so
             * cast only after checking it.
             */
            public Object getSyTime() {
                return syTime;
            }

            public void setSyTime(Object syTime) {
                this.syTime = syTime;
            }
        }
    }
}
