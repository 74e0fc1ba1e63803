/*
 * Holds one order record in a wrapper with the same layout as ZxOrderDetailsBean: a single
 * DataBean plus untyped row, page and total slots, with plain accessors and nested toString
 * output. The record types differ from that class. wzddbUpdatetime, wzddbCratedate,
 * wzddbWzStarttime and wzddbWzEndtime are long; wzddbZfqd is a String; wzddbKdnlz, pageNum and
 * pageSize are int. An ordersNumber field is added, and the invoice fields and wzddbIsvoice are
 * absent. Neither this class nor its DataBean declares Serializable itself.
 */
package com.melvetor.medical.bean;

/**
 * Only the Serializable declaration differs from ZxOrderDetailsBean's outer class; its fields and
 * accessors are the same.
 */
public class ZxOrderDetailsEntity extends Base {

    private DataBean data;
    /**
     * Untyped slots: a caller must cast them, and they print as null when unset.
     */
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        // Same format as the other wrapper but with this class name. For example, with only page
        // set to Integer 1, the result is ZxOrderDetailsEntity{data=null, row=null, page=1,
        // total=null}.
        return "ZxOrderDetailsEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    /**
     * Returns the held DataBean reference, so edits through it show in this wrapper.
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
     * Static nested class, distinct from ZxOrderDetailsBean.DataBean despite the shared simple
     * name, so imports must be qualified to tell them apart.
     */
    public static class DataBean {

        private Object timeStamp;
        private String wzddbId;
        private String wzddbDdh;
        private String wzddbXtbh;
        private int wzddbJylx;
        /**
         * A String here, while ZxOrderDetailsBean stores it as int.
         */
        private String wzddbZfqd;
        private int wzddbZflx;
        private String wzddbZfqdbh;
        private int wzddbDdzt;
        private int wzddbFkzt;
        private double wzddbWzje;
        private double wzddbSfje;
        private String wzddbBz;
        /**
         * These four long fields default to 0 when unset, and toString prints the raw number, for
         * example wzddbUpdatetime=0. No conversion to a date or text form happens here.
         */
        private long wzddbUpdatetime;
        private long wzddbCratedate;
        private String wzddbSp;
        private String wzddbYsbh;
        private String wzddbJmid;
        private int wzddbWzlx;
        private long wzddbWzStarttime;
        private long wzddbWzEndtime;
        private int wzddbWzsc;
        private String wzddbJzrxm;
        private String wzddbJzrid;
        private String wzddbZxys;
        private String wzddbZxks;
        private String wzddbZxhb;
        /**
         * Typed int here, so an unset value reads as 0 rather than null as in ZxOrderDetailsBean.
         */
        private int wzddbKdnlz;
        private int wzddbIsclose;
        private String wzddbFwdxid;
        private String wzddbDw;
        private String wzddbBq;
        private String wzddbJb;
        /**
         * Primitive int, so an unset page number or size reads as 0 and cannot be null.
         */
        private int pageNum;
        private int pageSize;
        private String syTime;
        /**
         * Present only in this class among the order records shown; it is printed last by
         * toString.
         */
        private String ordersNumber;

        @Override
        public String toString() {
            // String fields are single-quoted and numeric fields bare. A null String shows as
            // 'null', and unset long or int fields show as 0, for example pageSize=0.
            return "DataBean{" +
                    "timeStamp=" + timeStamp +
                    ", wzddbId='" + wzddbId + '\'' +
                    ", wzddbDdh='" + wzddbDdh + '\'' +
                    ", wzddbXtbh='" + wzddbXtbh + '\'' +
                    ", wzddbJylx=" + wzddbJylx +
                    ", wzddbZfqd='" + wzddbZfqd + '\'' +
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
                    ", wzddbWzsc=" + wzddbWzsc +
                    ", wzddbJzrxm='" + wzddbJzrxm + '\'' +
                    ", wzddbJzrid='" + wzddbJzrid + '\'' +
                    ", wzddbZxys='" + wzddbZxys + '\'' +
                    ", wzddbZxks='" + wzddbZxks + '\'' +
                    ", wzddbZxhb='" + wzddbZxhb + '\'' +
                    ", wzddbKdnlz=" + wzddbKdnlz +
                    ", wzddbIsclose=" + wzddbIsclose +
                    ", wzddbFwdxid='" + wzddbFwdxid + '\'' +
                    ", wzddbDw='" + wzddbDw + '\'' +
                    ", wzddbBq='" + wzddbBq + '\'' +
                    ", wzddbJb='" + wzddbJb + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", syTime='" + syTime + '\'' +
                    ", ordersNumber='" + ordersNumber + '\'' +
                    '}';
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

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

        public String getWzddbZfqd() {
            return wzddbZfqd;
        }

        public void setWzddbZfqd(String wzddbZfqd) {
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

        /**
         * Returns the stored long unchanged; any interpretation of the number is left to the
         * caller.
         */
        public long getWzddbUpdatetime() {
            return wzddbUpdatetime;
        }

        public void setWzddbUpdatetime(long wzddbUpdatetime) {
            this.wzddbUpdatetime = wzddbUpdatetime;
        }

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

        public void setWzddbWzEndtime(long wzddbWzEndtime) {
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

        public int getWzddbKdnlz() {
            return wzddbKdnlz;
        }

        public void setWzddbKdnlz(int wzddbKdnlz) {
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

        /**
         * Yields 0 until setPageNum is called.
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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getSyTime() {
            return syTime;
        }

        public void setSyTime(String syTime) {
            this.syTime = syTime;
        }

        /**
         * Returns null until setOrdersNumber is called.
         */
        public String getOrdersNumber() {
            return ordersNumber;
        }

        public void setOrdersNumber(String ordersNumber) {
            this.ordersNumber = ordersNumber;
        }
    }
}
