/*
 * Carries a paged list of history entries whose fields use the tiwen prefix: TiWenHistoryEntity
 * keeps row, page and total as untyped Object values next to a list of DataBean entries, each
 * holding an id, a text value, a long date and a result string. There is no logic beyond getters,
 * setters and a toString that prints the list entry by entry.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class TiWenHistoryEntity extends Base {

    /**
     * Object-typed paging values, so any type or null may be stored; callers must check the
     * runtime type before casting.
     */
    private Object row;
    private Object page;
    private Object total;
    private List<DataBean> data;

    @Override
    public String toString() {
        return "TiWenHistoryEntity{" +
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

        private String tiwenId;
        /**
         * A String rather than a number, so the stored text is returned unchanged and must be
         * parsed by any caller needing arithmetic.
         */
        private String tiwenTws;
        /**
         * Primitive long: 0 when never set, never null.
         */
        private long tiwenJiancedate;
        private String testingResult;

        @Override
        public String toString() {
            return "DataBean{" +
                    "tiwenId='" + tiwenId + '\'' +
                    ", tiwenTws='" + tiwenTws + '\'' +
                    ", tiwenJiancedate=" + tiwenJiancedate +
                    ", testingResult='" + testingResult + '\'' +
                    '}';
        }

        public String getTiwenId() {
            return tiwenId;
        }

        public void setTiwenId(String tiwenId) {
            this.tiwenId = tiwenId;
        }

        public String getTiwenTws() {
            return tiwenTws;
        }

        public void setTiwenTws(String tiwenTws) {
            this.tiwenTws = tiwenTws;
        }

        public long getTiwenJiancedate() {
            return tiwenJiancedate;
        }

        public void setTiwenJiancedate(long tiwenJiancedate) {
            this.tiwenJiancedate = tiwenJiancedate;
        }

        public String getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(String testingResult) {
            this.testingResult = testingResult;
        }
    }
}
