/*
 * Holds a paged list result: row, page and total are kept as untyped Object values, and data holds
 * a list of DataBean entries. Each DataBean is a flat getter/setter record of per-item values.
 * Both classes override toString to build a readable text form by string concatenation, and
 * PhbEntity's text embeds the list's own string form.
 */
package com.melvetor.medical.bean;

import java.util.List;

/**
 * toString below prints only the four fields declared in this class, not any state inherited from
 * Base.
 */
public class PhbEntity extends Base {
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an empty instance renders
        // as PhbEntity{row=null, page=null, total=null, data=null}.
        return "PhbEntity{" +
                "row=" + row +
                ", page=" + page +
                ", total=" + total +
                ", data=" + data +
                '}';
    }

    private Object row;
    private Object page;
    private Object total;
    /**
     * The list reference is stored as given, with no copy, so changes made through the caller's
     * list are seen by getData() and the reverse.
     */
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

    /**
     * Assigns the reference directly; passing null clears the list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created without any PhbEntity instance.
     */
    public static class DataBean {

        /**
         * An explicit public no-argument constructor; fields keep their type defaults until set.
         */
        public DataBean() {
        }

        private String orgUrl;

        private String orgName;
        private String orgLevelName;
        private String orgType;
        private Object orgLongitude;
        private Object orgLatitude;
        /**
         * Starts at 0.0, which cannot be told apart from an explicit distance of zero.
         */
        private double orgDistance;
        private int orgGhl;
        private String orgHpl;
        private String orgId;
        private String orgCode;
        private Object pageNum;
        private Object pageSize;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and other fields are not; a null orgName
            // prints as orgName='null'. orgCode is not part of this text.
            return "DataBean{" +
                    "orgUrl='" + orgUrl + '\'' +
                    ", orgName='" + orgName + '\'' +
                    ", orgLevelName='" + orgLevelName + '\'' +
                    ", orgType='" + orgType + '\'' +
                    ", orgLongitude=" + orgLongitude +
                    ", orgLatitude=" + orgLatitude +
                    ", orgDistance=" + orgDistance +
                    ", orgGhl=" + orgGhl +
                    ", orgHpl='" + orgHpl + '\'' +
                    ", orgId='" + orgId + '\'' +
                    ", pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    '}';
        }

        /**
         * Returns null until setOrgCode is called.
         */
        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgUrl() {
            return orgUrl;
        }

        public void setOrgUrl(String orgUrl) {
            this.orgUrl = orgUrl;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgLevelName() {
            return orgLevelName;
        }

        public void setOrgLevelName(String orgLevelName) {
            this.orgLevelName = orgLevelName;
        }

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public Object getOrgLongitude() {
            return orgLongitude;
        }

        public void setOrgLongitude(Object orgLongitude) {
            this.orgLongitude = orgLongitude;
        }

        public Object getOrgLatitude() {
            return orgLatitude;
        }

        public void setOrgLatitude(Object orgLatitude) {
            this.orgLatitude = orgLatitude;
        }

        public double getOrgDistance() {
            return orgDistance;
        }

        public void setOrgDistance(double orgDistance) {
            this.orgDistance = orgDistance;
        }

        public int getOrgGhl() {
            return orgGhl;
        }

        public void setOrgGhl(int orgGhl) {
            this.orgGhl = orgGhl;
        }

        public String getOrgHpl() {
            return orgHpl;
        }

        public void setOrgHpl(String orgHpl) {
            this.orgHpl = orgHpl;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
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
