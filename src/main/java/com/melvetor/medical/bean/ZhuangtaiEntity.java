/*
 * Holds a result whose data part is a flat set of nine int counters in DataBean, alongside row,
 * page and total kept as untyped Object values. Everything is plain get and set with no checks or
 * copying, and toString nests the DataBean's string inside the outer one.
 */
package com.melvetor.medical.bean;

/**
 * Adds data, row, page and total to what Base provides; its toString does not call super, so
 * inherited state is left out of the string.
 */
public class ZhuangtaiEntity extends Base{
    @Override
    public String toString() {
        return "ZhuangtaiEntity{" +
                "data=" + data +
                ", row=" + row +
                ", page=" + page +
                ", total=" + total +
                '}';
    }

    private DataBean data;
    /**
     * row, page and total are Object, so they start as null, accept any type and print through
     * their own toString.
     */
    private Object row;
    private Object page;
    private Object total;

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
     * Counters stored as primitive ints, so each starts at 0 and an unset counter reads the same
     * as a real 0.
     */
    public static class DataBean {
        /**
         * Prints all nine counters unquoted in declaration order, for example qdNum=3, fxNum=0; a
         * DataBean never set on the outer entity shows there as data=null instead.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "qdNum=" + qdNum +
                    ", fxNum=" + fxNum +
                    ", nlz=" + nlz +
                    ", tw=" + tw +
                    ", xd=" + xd +
                    ", xt=" + xt +
                    ", xy=" + xy +
                    ", xys=" + xys +
                    ", bs=" + bs +
                    '}';
        }

        private int qdNum;
        private int fxNum;
        private int nlz;
        private int tw;
        private int xd;
        private int xt;
        private int xy;
        private int xys;
        private int bs;

        public int getQdNum() {
            return qdNum;
        }

        public void setQdNum(int qdNum) {
            this.qdNum = qdNum;
        }

        public int getFxNum() {
            return fxNum;
        }

        public void setFxNum(int fxNum) {
            this.fxNum = fxNum;
        }

        public int getNlz() {
            return nlz;
        }

        public void setNlz(int nlz) {
            this.nlz = nlz;
        }

        public int getTw() {
            return tw;
        }

        public void setTw(int tw) {
            this.tw = tw;
        }

        public int getXd() {
            return xd;
        }

        public void setXd(int xd) {
            this.xd = xd;
        }

        public int getXt() {
            return xt;
        }

        public void setXt(int xt) {
            this.xt = xt;
        }

        public int getXy() {
            return xy;
        }

        public void setXy(int xy) {
            this.xy = xy;
        }

        public int getXys() {
            return xys;
        }

        public void setXys(int xys) {
            this.xys = xys;
        }

        public int getBs() {
            return bs;
        }

        public void setBs(int bs) {
            this.bs = bs;
        }
    }
}
