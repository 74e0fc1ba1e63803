/*
 * Carries one response whose data part holds four int values named mmb, kdmmb, nlz and kynl, next
 * to untyped row, page and total values. Everything is exposed through plain getters and setters
 * that store and return values unchanged, with no checks.
 */
package com.melvetor.medical.bean;

public class MmbYeEntity extends Base{

    private DataBean data;
    /**
     * Typed Object, so any value or null is accepted and callers must cast it themselves.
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
     * Its int fields default to 0, so a value that was never set reads the same as an explicit 0.
     */
    public static class DataBean {

        private int mmb;
        private int kdmmb;
        private int nlz;
        private int kynl;

        public int getMmb() {
            return mmb;
        }

        public void setMmb(int mmb) {
            this.mmb = mmb;
        }

        public int getKdmmb() {
            return kdmmb;
        }

        public void setKdmmb(int kdmmb) {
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
