/*
 * Holds a paged list of DataBean rows: row, page and total are untyped Objects kept as given. Each
 * row has string id and text fields, a long date field, a file URL string and a testingResult
 * string. Neither class defines toString, so printing either one gives the default
 * class-name-and-hash form.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class XinDianHistoryEntity extends Base {


    private Object row;
    private Object page;
    /**
     * Unlike WzplEntity, total here is an Object, so it may be null and needs a type check or cast
     * before use as a number.
     */
    private Object total;
    private List<DataBean> data;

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

        private String xindianId;
        /**
         * Primitive long, so it reads 0 rather than null when the value was never set.
         */
        private long xiedianJiancedate;
        private String xindianSjmbz;
        private String xindianSfid;
        private String xindianText;

        public String getXindianId() {
            return xindianId;
        }

        public void setXindianId(String xindianId) {
            this.xindianId = xindianId;
        }

        public String getXindianSjmbz() {
            return xindianSjmbz;
        }

        public void setXindianSjmbz(String xindianSjmbz) {
            this.xindianSjmbz = xindianSjmbz;
        }

        public long getXiedianJiancedate() {
            return xiedianJiancedate;
        }

        public void setXiedianJiancedate(long xiedianJiancedate) {
            this.xiedianJiancedate = xiedianJiancedate;
        }

        public String getXindianSfid() {
            return xindianSfid;
        }

        public void setXindianSfid(String xindianSfid) {
            this.xindianSfid = xindianSfid;
        }

        public String getXindianText() {
            return xindianText;
        }

        public void setXindianText(String xindianText) {
            this.xindianText = xindianText;
        }

        /**
         * fileidUrl and testingResult are declared after the accessors at the end of the class;
         * field order does not change how they are read or written here.
         */
        public String getFileidUrl() {
            return fileidUrl;
        }

        public void setFileidUrl(String fileidUrl) {
            this.fileidUrl = fileidUrl;
        }

        public String getTestingResult() {
            return testingResult;
        }

        public void setTestingResult(String testingResult) {
            this.testingResult = testingResult;
        }

        private String fileidUrl;
        private String testingResult;
    }
}
