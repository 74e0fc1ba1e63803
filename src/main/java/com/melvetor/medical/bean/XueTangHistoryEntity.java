/*
 * Holds a paged list of DataBean rows: row, page and total are untyped Objects. Each row has a
 * string id, a string xuetangXtz, an int xuetangClsd, a long date field and a testingResult
 * string. Both classes override toString, so one call prints a whole page, with the outer class
 * delegating to List.toString for the rows.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class XueTangHistoryEntity extends Base {

    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    @Override
    public String toString() {
        // A null data list prints as data=null and an empty one as data=[]; any rows in between
        // print through DataBean.toString.
        return "XueTangHistoryEntity{" +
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String xuetangId;
        private String xuetangXtz;
        /**
         * Primitive int, so it reads 0 when never set, and an unset value cannot be told apart
         * from a real zero.
         */
        private int xuetangClsd;
        private long xuetangJiancedate;
        private String testingResult;

        @Override
        public String toString() {
            // Quotes the string fields only, for example xuetangId='5', xuetangClsd=2; a null
            // string still prints inside quotes as 'null'.
            return "DataBean{" +
                    "xuetangId='" + xuetangId + '\'' +
                    ", xuetangXtz='" + xuetangXtz + '\'' +
                    ", xuetangClsd=" + xuetangClsd +
                    ", xuetangJiancedate=" + xuetangJiancedate +
                    ", testingResult='" + testingResult + '\'' +
                    '}';
        }

        public String getXuetangId() {
            return xuetangId;
        }

        public void setXuetangId(String xuetangId) {
            this.xuetangId = xuetangId;
        }

        /**
         * xuetangXtz is kept as a String, so any numeric comparison needs parsing first.
         */
        public String getXuetangXtz() {
            return xuetangXtz;
        }

        public void setXuetangXtz(String xuetangXtz) {
            this.xuetangXtz = xuetangXtz;
        }

        public int getXuetangClsd() {
            return xuetangClsd;
        }

        public void setXuetangClsd(int xuetangClsd) {
            this.xuetangClsd = xuetangClsd;
        }

        public long getXuetangJiancedate() {
            return xuetangJiancedate;
        }

        public void setXuetangJiancedate(long xuetangJiancedate) {
            this.xuetangJiancedate = xuetangJiancedate;
        }

        public String getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(String testingResult) {
            this.testingResult = testingResult;
        }
    }
}
