/*
 * Holds a paged list result: three untyped paging values and a list of DataBean records, each
 * stored and returned by reference through plain getters and setters. The outer toString prints
 * its own four fields and leaves out anything inherited from Base. Through List.toString it calls
 * DataBean.toString on every element, so one call renders the whole nested structure.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class FamilyListBean extends Base{

    /**
     * row, page and total are typed Object, so they accept any value and callers must cast or
     * convert them on read; each stays null until set.
     */
    private Object row;
    private Object page;
    private Object total;
    /**
     * setData does not copy the list and getData returns the same instance, so changes made by a
     * caller show up in this bean.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null, so this does not throw on an
        // empty bean.
        return "FamilyListBean{" +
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

    /**
     * One record in the list, with no validation, so any value, including null strings, is stored
     * as given.
     */
    public static class DataBean {

        private String jzrId;
        private String jzrCh;
        private String jzrName;
        private String jzrIdcard;
        private String jzrPhone;
        /**
         * jzrSex and jzrIshf are primitive ints, so an unset value reads as 0 and cannot be told
         * apart from an explicit 0; the two long fields likewise default to 0.
         */
        private int jzrSex;
        private int jzrIshf;
        private String jzrDwellerId;
        private long jzrCreatedate;
        private long jzrUpdatetime;
        private String patid;
        private Object blh;
        private Object pageNum;
        private Object pageSize;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, but patid, though a String, is printed
            // bare like the Object fields. A null jzrName therefore shows as 'null' and a null
            // patid as null.
            return "DataBean{" +
                    "jzrId='" + jzrId + '\'' +
                    ", jzrCh='" + jzrCh + '\'' +
                    ", jzrName='" + jzrName + '\'' +
                    ", jzrIdcard='" + jzrIdcard + '\'' +
                    ", jzrPhone='" + jzrPhone + '\'' +
                    ", jzrSex=" + jzrSex +
                    ", jzrIshf=" + jzrIshf +
                    ", jzrDwellerId='" + jzrDwellerId + '\'' +
                    ", jzrCreatedate=" + jzrCreatedate +
                    ", jzrUpdatetime=" + jzrUpdatetime +
                    ", patid=" + patid +
                    ", blh=" + blh +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

        public String getJzrId() {
            return jzrId;
        }

        public void setJzrId(String jzrId) {
            this.jzrId = jzrId;
        }

        public String getJzrCh() {
            return jzrCh;
        }

        public void setJzrCh(String jzrCh) {
            this.jzrCh = jzrCh;
        }

        public String getJzrName() {
            return jzrName;
        }

        public void setJzrName(String jzrName) {
            this.jzrName = jzrName;
        }

        public String getJzrIdcard() {
            return jzrIdcard;
        }

        public void setJzrIdcard(String jzrIdcard) {
            this.jzrIdcard = jzrIdcard;
        }

        public String getJzrPhone() {
            return jzrPhone;
        }

        public void setJzrPhone(String jzrPhone) {
            this.jzrPhone = jzrPhone;
        }

        public int getJzrSex() {
            return jzrSex;
        }

        public void setJzrSex(int jzrSex) {
            this.jzrSex = jzrSex;
        }

        public int getJzrIshf() {
            return jzrIshf;
        }

        public void setJzrIshf(int jzrIshf) {
            this.jzrIshf = jzrIshf;
        }

        public String getJzrDwellerId() {
            return jzrDwellerId;
        }

        public void setJzrDwellerId(String jzrDwellerId) {
            this.jzrDwellerId = jzrDwellerId;
        }

        public long getJzrCreatedate() {
            return jzrCreatedate;
        }

        public void setJzrCreatedate(long jzrCreatedate) {
            this.jzrCreatedate = jzrCreatedate;
        }

        public long getJzrUpdatetime() {
            return jzrUpdatetime;
        }

        public void setJzrUpdatetime(long jzrUpdatetime) {
            this.jzrUpdatetime = jzrUpdatetime;
        }

        public String getPatid() {
            return patid;
        }

        public void setPatid(String patid) {
            this.patid = patid;
        }

        public Object getBlh() {
            return blh;
        }

        public void setBlh(Object blh) {
            this.blh = blh;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }
    }
}
