/*
 * Holds a list of DataBean entries under three untyped paging values, on top of whatever Base
 * supplies, and passes every value through setters and getters unchanged. Neither class overrides
 * toString, so logging an instance shows only the class name and hash code.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class FriendApplyListBean extends Base {

    private Object row;
    private Object page;
    private Object total;
    /**
     * Null until setData runs; the reference passed in is kept, not copied.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Mixes String identifiers, int codes, and Object-typed date, timestamp and paging fields. The
     * Object fields keep whatever runtime type the setter received.
     */
    public static class DataBean {

        private String applyforId;
        private String applyforDwellerId;
        private String applyforFid;
        /**
         * This and applyforReadType are ints that read 0 when unset, so a 0 from the source and a
         * missing value look the same.
         */
        private int applyforType;
        /**
         * Typed as Object, not long, so callers must check the runtime type before treating it as
         * a number or as text.
         */
        private Object applyforCreatedate;
        private Object applyforUpdatetime;
        private int applyforReadType;
        private String dwellerHeathUrl;
        private String dwellerPhone;
        private String dwellerName;
        private Object timeStamp;
        /**
         * Each entry has its own pageSize and pageNum, separate from the paging values on the
         * outer class, and nothing keeps the two sets in step.
         */
        private Object pageSize;
        private Object pageNum;
        /**
         * Declared last, although its accessors come first in the class. It is a separate field
         * from applyforFid, and neither setter touches the other.
         */
        private String goodfriendFid;

        public String getGoodfriendFid() {
            return goodfriendFid;
        }

        public void setGoodfriendFid(String goodfriendFid) {
            this.goodfriendFid = goodfriendFid;
        }

        public Object getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Object timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getApplyforId() {
            return applyforId;
        }

        public void setApplyforId(String applyforId) {
            this.applyforId = applyforId;
        }

        public String getApplyforDwellerId() {
            return applyforDwellerId;
        }

        public void setApplyforDwellerId(String applyforDwellerId) {
            this.applyforDwellerId = applyforDwellerId;
        }

        public String getApplyforFid() {
            return applyforFid;
        }

        public void setApplyforFid(String applyforFid) {
            this.applyforFid = applyforFid;
        }

        public int getApplyforType() {
            return applyforType;
        }

        public void setApplyforType(int applyforType) {
            this.applyforType = applyforType;
        }

        public Object getApplyforCreatedate() {
            return applyforCreatedate;
        }

        public void setApplyforCreatedate(Object applyforCreatedate) {
            this.applyforCreatedate = applyforCreatedate;
        }

        public Object getApplyforUpdatetime() {
            return applyforUpdatetime;
        }

        public void setApplyforUpdatetime(Object applyforUpdatetime) {
            this.applyforUpdatetime = applyforUpdatetime;
        }

        public int getApplyforReadType() {
            return applyforReadType;
        }

        public void setApplyforReadType(int applyforReadType) {
            this.applyforReadType = applyforReadType;
        }

        public String getDwellerHeathUrl() {
            return dwellerHeathUrl;
        }

        public void setDwellerHeathUrl(String dwellerHeathUrl) {
            this.dwellerHeathUrl = dwellerHeathUrl;
        }

        public String getDwellerPhone() {
            return dwellerPhone;
        }

        public void setDwellerPhone(String dwellerPhone) {
            this.dwellerPhone = dwellerPhone;
        }

        public String getDwellerName() {
            return dwellerName;
        }

        public void setDwellerName(String dwellerName) {
            this.dwellerName = dwellerName;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }
    }
}
