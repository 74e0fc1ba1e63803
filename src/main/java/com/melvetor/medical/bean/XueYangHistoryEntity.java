/*
 * Holds a paged list of DataBean rows: row, page and total are untyped Objects. Each row has three
 * strings (xueyangId, xueyangSjxyz, xueyangSjmbz), a long xueyangJiancedate and a testingResult
 * string. The outer toString prints the four fields and reaches each row's toString through
 * List.toString.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class XueYangHistoryEntity extends Base {

    private Object row;
    private Object page;
    private Object total;
    /**
     * Holds the list reference as passed to setData, so later changes to that list show here; null
     * until set.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // For example, when only data was set to an empty list this prints
        // XueYangHistoryEntity{row=null, page=null, total=null, data=[]}.
        return "XueYangHistoryEntity{" +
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

        private String xueyangId;
        /**
         * Stored as a String with no parsing, so a numeric check must parse it first and handle
         * null.
         */
        private String xueyangSjxyz;
        private String xueyangSjmbz;
        /**
         * Primitive long, so it reads 0 when never set.
         */
        private long xueyangJiancedate;
        private String testingResult;

        @Override
        public String toString() {
            // Single quotes wrap only the string fields; xueyangJiancedate prints as a bare
            // number, for example xueyangJiancedate=0 when unset.
            return "DataBean{" +
                    "xueyangId='" + xueyangId + '\'' +
                    ", xueyangSjxyz='" + xueyangSjxyz + '\'' +
                    ", xueyangSjmbz='" + xueyangSjmbz + '\'' +
                    ", xueyangJiancedate=" + xueyangJiancedate +
                    ", testingResult='" + testingResult + '\'' +
                    '}';
        }

        public String getXueyangId() {
            return xueyangId;
        }

        public void setXueyangId(String xueyangId) {
            this.xueyangId = xueyangId;
        }

        public String getXueyangSjxyz() {
            return xueyangSjxyz;
        }

        public void setXueyangSjxyz(String xueyangSjxyz) {
            this.xueyangSjxyz = xueyangSjxyz;
        }

        public String getXueyangSjmbz() {
            return xueyangSjmbz;
        }

        public void setXueyangSjmbz(String xueyangSjmbz) {
            this.xueyangSjmbz = xueyangSjmbz;
        }

        public long getXueyangJiancedate() {
            return xueyangJiancedate;
        }

        public void setXueyangJiancedate(long xueyangJiancedate) {
            this.xueyangJiancedate = xueyangJiancedate;
        }

        public String getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(String testingResult) {
            this.testingResult = testingResult;
        }
    }
}
