/*
 * Holds a paged list of DataBean rows: row, page and total are untyped Objects. Each row has four
 * strings (xueyaId, xueyaSsy, xueyaSzy, xueyaSjmbz), a long xueyaCeliangdatetime and a
 * testingResult string. The outer toString renders its rows through List.toString, which calls
 * DataBean.toString on each one.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class XueYaHistoryEntity extends Base {

    private Object row;
    private Object page;
    /**
     * An Object, so a caller must check its runtime type before treating it as a count; it is null
     * until set.
     */
    private Object total;
    private List<DataBean> data;

    @Override
    public String toString() {
        return "XueYaHistoryEntity{" +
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

        private String xueyaId;
        /**
         * xueyaSsy and xueyaSzy are separate strings with their own setters; nothing here checks
         * one against the other or parses either.
         */
        private String xueyaSsy;
        private String xueyaSzy;
        private String xueyaSjmbz;
        /**
         * Primitive long, so an unset value reads 0 rather than null.
         */
        private long xueyaCeliangdatetime;
        private String testingResult;

        @Override
        public String toString() {
            // Fields print in declaration order, for example xueyaSsy='a', xueyaSzy='b' in that
            // sequence; null strings appear inside quotes as 'null'.
            return "DataBean{" +
                    "xueyaId='" + xueyaId + '\'' +
                    ", xueyaSsy='" + xueyaSsy + '\'' +
                    ", xueyaSzy='" + xueyaSzy + '\'' +
                    ", xueyaSjmbz='" + xueyaSjmbz + '\'' +
                    ", xueyaCeliangdatetime=" + xueyaCeliangdatetime +
                    ", testingResult='" + testingResult + '\'' +
                    '}';
        }

        public String getXueyaId() {
            return xueyaId;
        }

        public void setXueyaId(String xueyaId) {
            this.xueyaId = xueyaId;
        }

        public String getXueyaSsy() {
            return xueyaSsy;
        }

        public void setXueyaSsy(String xueyaSsy) {
            this.xueyaSsy = xueyaSsy;
        }

        public String getXueyaSzy() {
            return xueyaSzy;
        }

        public void setXueyaSzy(String xueyaSzy) {
            this.xueyaSzy = xueyaSzy;
        }

        public String getXueyaSjmbz() {
            return xueyaSjmbz;
        }

        public void setXueyaSjmbz(String xueyaSjmbz) {
            this.xueyaSjmbz = xueyaSjmbz;
        }

        public long getXueyaCeliangdatetime() {
            return xueyaCeliangdatetime;
        }

        public void setXueyaCeliangdatetime(long xueyaCeliangdatetime) {
            this.xueyaCeliangdatetime = xueyaCeliangdatetime;
        }

        /**
         * Returned as stored and null when never set; no empty-string fallback is applied here as
         * in TodayRemindResult.Bean.
         */
        public String getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(String testingResult) {
            this.testingResult = testingResult;
        }
    }
}
