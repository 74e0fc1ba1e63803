/*
 * Holds a result whose data is a single DataBean with two int counters, beside untyped row, page
 * and total values; every member is a plain accessor or a toString that concatenates the fields.
 */
package com.melvetor.medical.bean;

public class NoticeEntity extends Base{


    /**
     * Null until setData is called, in which case toString prints data=null.
     */
    private DataBean data;
    private Object row;
    private Object page;
    private Object total;

    @Override
    public String toString() {
        return "NoticeEntity{" +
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
     * Both fields are int, so a DataBean that was never filled in reports 0 for each rather than
     * null, and toString prints them as bare numbers.
     */
    public static class DataBean {

        private int dwellerReminder;
        private int dwellerFamilyrl;

        @Override
        public String toString() {
            return "DataBean{" +
                    "dwellerReminder=" + dwellerReminder +
                    ", dwellerFamilyrl=" + dwellerFamilyrl +
                    '}';
        }

        public int getDwellerReminder() {
            return dwellerReminder;
        }

        public void setDwellerReminder(int dwellerReminder) {
            this.dwellerReminder = dwellerReminder;
        }

        public int getDwellerFamilyrl() {
            return dwellerFamilyrl;
        }

        public void setDwellerFamilyrl(int dwellerFamilyrl) {
            this.dwellerFamilyrl = dwellerFamilyrl;
        }
    }
}
