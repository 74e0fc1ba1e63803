/*
 * Holds a result with one DataBean of four numeric values plus untyped row, page and total, all
 * reached through plain getters and setters that do no checks and compute no values.
 */
package com.melvetor.medical.bean;

public class ShengYuNengliangEntity extends Base{

    /**
     * data stays null until setData is called, so callers must check it before reading the nested
     * numbers.
     */
    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        return "ShengYuNengliangEntity{" +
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

    public static class DataBean {

        private int mmb;
        /**
         * kdmmb is a double while mmb, nlz and kynl are int, so only it can hold a fraction; all
         * four read 0 until set.
         */
        private double kdmmb;
        private int nlz;
        private int kynl;

        @Override
        public String toString() {
            // A fresh DataBean prints as DataBean{mmb=0, kdmmb=0.0, nlz=0, kynl=0}, with the
            // double shown with its decimal part.
            return "DataBean{" +
                    "mmb=" + mmb +
                    ", kdmmb=" + kdmmb +
                    ", nlz=" + nlz +
                    ", kynl=" + kynl +
                    '}';
        }

        public int getMmb() {
            return mmb;
        }

        public void setMmb(int mmb) {
            this.mmb = mmb;
        }

        public double getKdmmb() {
            return kdmmb;
        }

        public void setKdmmb(double kdmmb) {
            this.kdmmb = kdmmb;
        }

        public int getNlz() {
            return nlz;
        }

        public void setNlz(int nlz) {
            this.nlz = nlz;
        }

        public int getKynl() {
            return kynl;
        }

        public void setKynl(int kynl) {
            this.kynl = kynl;
        }
    }
}
